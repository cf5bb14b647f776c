/*
 * Checks the Room database the app ships with. The bundled file opens at version 3, the book and
 * verse queries return the expected rows, concurrent first calls share one instance, and a version
 * 2 file migrates to 3 keeping its data. Queries return Flows, which first() collects on the test
 * thread. Tests that need the app running call AppRun.start(); the others reset the singleton
 * themselves.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import app.bible.BookKey;
import app.bible.HolyBibleVerse;
import app.bible.dao.BibleDao;

import java.io.File;
import java.io.InputStream;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.CyclicBarrier;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class DatabaseTest {
    @Test
    public void bundledDatabaseOpensThroughTheApplication() {
        MainActivity activity = AppRun.start();
        AppDatabase database = ((BibleApplication) activity.getApplication()).getDatabase();
        // The bundled file reports version 3, and the query returns the 13 rows of chapter 1 of 2
        // JOHN.
        assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals(13, first(database.bibleDao().findVerses("2 JOHN", 1)).size());
    }

    @Test
    public void testamentRangesAndOneRowPerChapter() {
        AppRun.start();
        BibleDao dao = AppDatabase.companion.getInstance(RuntimeEnvironment.getApplication()).bibleDao();
        List<BookKey> old = first(dao.getOldTestamentKeys());
        List<BookKey> fresh = first(dao.getNewTestamentKeys());
        assertEquals(39, old.size());
        assertEquals("GENESIS", old.get(0).name);
        assertEquals("MALACHI", old.get(38).name);
        assertEquals(27, fresh.size());
        assertEquals("MATTHEW", fresh.get(0).name);
        assertEquals("REVELATION", fresh.get(26).name);
        // findVersesByBook yields one row per chapter, in order, so JONAH maps to chapters 1 to 4
        // and the one-chapter 2 JOHN maps to [1].
        assertEquals(Arrays.asList(1, 2, 3, 4), chapters(first(dao.findVersesByBook("JONAH"))));
        assertEquals(Arrays.asList(1), chapters(first(dao.findVersesByBook("2 JOHN"))));
    }

    @Test
    public void firstCallsAtOnceAllGetTheSameDatabase() throws Exception {
        // Clearing the singleton makes all eight threads go through the creation path, and the
        // barrier releases them together so their first calls overlap.
        AppDatabase.instance = null;
        CyclicBarrier together = new CyclicBarrier(8);
        Callable<AppDatabase> open = () -> {
            together.await();
            return AppDatabase.companion.getInstance(RuntimeEnvironment.getApplication());
        };
        ExecutorService threads = Executors.newFixedThreadPool(8);
        List<Future<AppDatabase>> opened = threads.invokeAll(Collections.nCopies(8, open));
        for (Future<AppDatabase> database : opened) {
            // invokeAll has already waited for every task, so each result must be the one instance
            // left in the field.
            assertSame(AppDatabase.instance, database.get());
        }
        threads.shutdown();
    }

    @Test
    public void migrationMovesAVersionTwoFileToThreeKeepingItsRows() throws Exception {
        AppDatabase.instance = null;
        Context context = RuntimeEnvironment.getApplication();
        // Copying the bundled asset to the path Room uses makes getInstance open an existing file
        // rather than create one.
        File file = context.getDatabasePath("app_database");
        file.getParentFile().mkdirs();
        try (InputStream in = context.getAssets().open("databases/GNB.sqlite")) {
            Files.copy(in, file.toPath());
        }
        try (SQLiteDatabase old = SQLiteDatabase.openDatabase(file.getPath(), null, SQLiteDatabase.OPEN_READWRITE)) {
            old.execSQL("DROP TABLE t_bbe");
            // Recreates t_bbe in the older layout with one row whose values the migration must
            // carry over: t becomes nivVerse, kjv becomes kjvVerse, and id 7 is kept.
            old.execSQL("CREATE TABLE t_bbe (b TEXT, c INTEGER, v INTEGER, t TEXT, kjv TEXT, id INTEGER PRIMARY KEY)");
            old.execSQL("INSERT INTO t_bbe VALUES (?, ?, ?, ?, ?, ?)", new Object[] {"JONAH", 1, 1, "modern", "king james", 7});
            // Marking the file as version 2 makes Room run the migration to 3 when it opens the
            // file.
            old.setVersion(2);
        }
        AppDatabase database = AppDatabase.companion.getInstance(context);
        List<HolyBibleVerse> rows = first(database.bibleDao().findVerses("JONAH", 1));
        assertEquals(3, database.getOpenHelper().getReadableDatabase().getVersion());
        assertEquals(1, rows.size());
        assertEquals(7, rows.get(0).id);
        assertEquals("modern", rows.get(0).nivVerse);
        assertEquals("king james", rows.get(0).kjvVerse);
        database.close();
    }

    /**
     * Runs Flow.first inside runBlocking, passing the lambda as the suspend block, so the test
     * thread blocks until the first emission.
     */
    private static <T> T first(Flow<T> flow) {
        try {
            return BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, continuation) -> FlowKt.first(flow, continuation));
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
    }

    /**
     * Reduces verse rows to their chapter numbers, keeping their order.
     */
    private static List<Integer> chapters(List<HolyBibleVerse> rows) {
        List<Integer> chapters = new ArrayList<>();
        for (HolyBibleVerse row : rows) {
            chapters.add(row.chapter);
        }
        return chapters;
    }
}
