package com.obtarel.goodnewsbible;

import android.app.Application;

import d.c.b.b.a.n;

import f.c_2;
import f.g_2;
import f.n.b.a;
import f.n.c.j;
import f.n.c.k;

public final class BibleApplication extends Application {

    public final c_2 database;

    public BibleApplication() {
        DatabaseInitializer initializer = new DatabaseInitializer();
        j.e(initializer, "initializer");
        database = new g_2<>(initializer, null, 2);
    }

    /**
     * The first call runs DatabaseInitializer, which goes through AppDatabase.getInstance rather
     * than building its own database.
     */
    public final AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        n.l(this);
    }

    // Lazily opens the database the first time it is requested
    final class DatabaseInitializer extends k<AppDatabase> implements a<AppDatabase> {
        public DatabaseInitializer() {
            super(0);
        }

        @Override
        public final AppDatabase b() {
            // The Application is passed as context, so the database holds no reference to an
            // activity.
            return AppDatabase.companion.getInstance(BibleApplication.this);
        }
    }
}
