// Stand-in for Room's cursor helper as the decompiled DAO calls it by its shrunken name; hands on to androidx.room.util.CursorUtil.
package c.q.v;

import android.database.Cursor;

import androidx.room.util.CursorUtil;

public final class b_2 {
    private b_2() {
    }

    public static int j(Cursor cursor, String column) {
        return CursorUtil.getColumnIndexOrThrow(cursor, column);
    }
}
