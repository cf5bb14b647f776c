/*
 * Declares the Room database that exposes BibleDao, with a process-wide accessor that builds it at
 * most once from a bundled SQLite asset. getInstance uses double-checked locking on the volatile
 * instance field. Concurrent first calls therefore build a single database, and later calls return
 * the cached object without taking the lock.
 */
package com.obtarel.goodnewsbible;

import android.content.Context;

import app.bible.dao.BibleDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

import kotlin.jvm.internal.DefaultConstructorMarker;
import f.n.c.j;

public abstract class AppDatabase extends RoomDatabase {

    /**
     * Written only inside the synchronized block; volatile so a thread reading it without the lock
     * sees a fully built database.
     */
    public static volatile AppDatabase instance;

    public abstract BibleDao bibleDao();

    public static final Companion companion = new Companion(null);

    public static final class Companion {

        public Companion(DefaultConstructorMarker marker) {
        }

        public final AppDatabase getInstance(Context context) {
            j.e(context, "context");
            AppDatabase instance = AppDatabase.instance;
            if (instance == null) {
                synchronized(this) {
                    instance = AppDatabase.instance;
                    if (instance == null) {
// Build the database from the bundled asset and store it for later uses
                        RoomDatabase.Builder<AppDatabase> builder = Room.databaseBuilder(context, AppDatabase.class,
                                "app_database");
                        // Room copies this bundled file into place when no app_database file
                        // exists yet, then opens that copy.
                        builder.createFromAsset("databases/GNB.sqlite");
                        RoomDatabase database = builder.build();
                        j.d(database, "databaseBuilder(\n       \u2026                 .build()");
                        instance = (AppDatabase) database;
                        AppDatabase.instance = instance;
                    }
                }
            }
            return instance;
        }
    }
}
