/*
 * Exercises the TextHelper static helpers directly. It checks the arithmetic result for fixed
 * inputs, and an error whose message joins its three parts and keeps the given cause. It also
 * checks a map copy that neither follows later changes to its source nor accepts changes itself,
 * reading back a binder written to a Parcel, and a warning log built from a prefix and a number.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;

import android.os.Parcel;
import android.util.Log;

import app.text.TextHelper;

import com.google.android.gms.dynamic.ObjectWrapper;

import d.c.b.b.h.a.d00;

import java.util.HashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class LibraryTest {
    @Test
    public void textHelperDoesWhatItsNamesSay() {
        assertEquals(10f, TextHelper.scaleAndOffset(5, 2, 3, 1), 0f);
        Throwable cause = new IllegalStateException();
        d00 error = TextHelper.createErrorResult("a", 12, "b", cause);
        assertEquals("a12b", error.getMessage());
        assertSame(cause, error.getCause());
        HashMap<String, String> source = new HashMap<>(Map.of("k", "v"));
        Map copy = TextHelper.copyUnmodifiable(source);
        source.clear();
        assertEquals(Map.of("k", "v"), copy);
        assertThrows(UnsupportedOperationException.class, () -> copy.clear());
        Parcel parcel = Parcel.obtain();
        parcel.writeStrongBinder(ObjectWrapper.wrap("verse").asBinder());
        // Rewinding to position 0 makes readBinder start at the binder just written.
        parcel.setDataPosition(0);
        assertEquals("verse", ObjectWrapper.unwrap(TextHelper.readBinder(parcel)));
        TextHelper.logWarning("level ", 3, "Quiz");
        ShadowLog.LogItem log = ShadowLog.getLogsForTag("Quiz").get(0);
        assertEquals(Log.WARN, log.type);
        assertEquals("level 3", log.msg);
    }
}
