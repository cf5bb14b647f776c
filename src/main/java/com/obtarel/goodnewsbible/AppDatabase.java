package com.obtarel.goodnewsbible;

import android.content.Context;

import app.bible.dao.BibleDao;

import c.s.n;

import f.n.c.f_2;
import f.n.c.j;

public abstract class AppDatabase extends n {

    /**
     * Volatile so a reference written inside the lock is seen by threads that read it without
     * taking the lock.
     */
    public static volatile AppDatabase instance;

    public abstract BibleDao getBibleDao();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(f_2 marker) {
        }

        public final AppDatabase getInstance(Context context) {
            j.e(context, "context");
            // Read once into a local, so the null test and the return work on the same value.
            AppDatabase instance = AppDatabase.instance;
            if (instance == null) {
                synchronized(this) {
// Build the database from the bundled asset and store it for later uses
                    n.a builder = c.q.v.b_2.h(context, AppDatabase.class,
                            "app_database");
                    builder.m = "databases/GNB.sqlite";
                    n database = builder.b();
                    j.d(database, "databaseBuilder(\n       \u2026                 .build()");
                    instance = (AppDatabase) database;
                    AppDatabase.instance = instance;
                }
            }
            return instance;
        }
    }
}
