/*
 * Checks that launching MainActivity lands on the welcome screen with both testament buttons, a
 * daily tip taken from the book-name array, and the version dialog already open.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.widget.TextView;

import java.util.Arrays;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {
    @Test
    public void mainActivityOpensTheWelcomeScreen() {
        MainActivity activity = AppRun.start();
        assertEquals(R.id.welcomeFragment, AppRun.navController(activity).getCurrentDestination().getId());
        assertEquals("Old Testament", ((TextView) activity.findViewById(R.id.old_testament)).getText().toString());
        assertEquals("New Testament", ((TextView) activity.findViewById(R.id.new_testament)).getText().toString());
        String tip = ((TextView) activity.findViewById(R.id.daily_tip_text)).getText().toString();
        // The tip must equal one of the entries in R.array.books; the failure message shows the
        // tip.
        assertTrue(tip, Arrays.asList(activity.getResources().getStringArray(R.array.books)).contains(tip));
        AlertDialog dialog = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertEquals("Choose Bible Version", shadowOf(dialog).getTitle().toString());
    }
}
