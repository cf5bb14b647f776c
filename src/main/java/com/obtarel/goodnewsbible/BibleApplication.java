/*
 * Application class that initializes the Mobile Ads SDK at startup and exposes the shared
 * AppDatabase. The database is not touched in onCreate: the first getDatabase call runs
 * DatabaseInitializer, which delegates to AppDatabase.companion.getInstance with the application
 * as context.
 */
package com.obtarel.goodnewsbible;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.jvm.functions.Function0;
import f.n.c.j;
import kotlin.jvm.internal.Lambda;

public final class BibleApplication extends Application {

    private final Lazy database;

    public BibleApplication() {
        DatabaseInitializer initializer = new DatabaseInitializer();
        j.e(initializer, "initializer");
        // Kotlin's default lazy is synchronized, so the initializer runs once and every later
        // getValue returns the same database.
        database = LazyKt.lazy(initializer);
    }

    public final AppDatabase getDatabase() {
        return (AppDatabase) database.getValue();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        MobileAds.initialize(this);
    }

    // Lazily opens the database the first time it is requested
    final class DatabaseInitializer extends Lambda<AppDatabase> implements Function0<AppDatabase> {
        public DatabaseInitializer() {
            super(0);
        }

        @Override
        public final AppDatabase invoke() {
            return AppDatabase.companion.getInstance(BibleApplication.this);
        }
    }
}
