// Stand-in for Room's database helper as the decompiled code calls it by its shrunken name; hands on to androidx.room.util.DBUtil.
package c.s.w;

import android.database.Cursor;
import android.os.CancellationSignal;

import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteQuery;

public final class b_2 {
    private b_2() {
    }

    public static void a(SupportSQLiteDatabase database) {
        DBUtil.dropFtsSyncTriggers(database);
    }

    public static Cursor b(RoomDatabase database, SupportSQLiteQuery query, boolean maybeCopy, CancellationSignal signal) {
        return DBUtil.query(database, query, maybeCopy, signal);
    }
}
