/*
 * Implements the Bible data access contract on a Room database. Each read builds a RoomSQLiteQuery
 * with its arguments bound and hands it to a private Callable that turns the cursor rows into
 * entity objects. CoroutinesRoom.createFlow reruns that Callable whenever a listed table changes,
 * so one query object lives as long as its flow. Writes wrap an insert or delete Callable in a
 * transaction and run it through CoroutinesRoom.execute. The two insert adapters and the deletion
 * adapter are built once in the constructor and shared by every later write.
 */
package app.bible.dao;

import android.database.Cursor;

import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import app.bible.BookKey;
import app.bible.HolyBibleVerse;
import app.bible.LevelHolder;
import app.bible.SavedVerse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BibleDaoImpl implements BibleDao {
    /**
     * Every query, flow and transaction in this class runs against this one database; the adapters
     * below are bound to it too.
     */
    public final RoomDatabase database;

    /**
     * Built once and reused by every insertBookmark call, so the compiled insert statement can be
     * shared.
     */
    public final EntityInsertionAdapter<SavedVerse> bookmarkInsertionAdapter;

    public final EntityInsertionAdapter<LevelHolder> quizLevelInsertionAdapter;

    /**
     * Supplies the shared DELETE statement that DeleteBookmarkCallable acquires and binds by hand.
     */
    public final EntityDeletionOrUpdateAdapter<SavedVerse> bookmarkDeletionAdapter;

    /**
     * Maps a SavedVerse onto the six sb_bookmarks columns, in the order id, b, c, v, t, d.
     */
    private class BookmarkInsertionAdapter extends EntityInsertionAdapter {
        public BookmarkInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            // nullif(?, 0) stores an id of 0 as NULL and keeps any other id as given. OR IGNORE
            // skips, without an error, a row that breaks a table constraint, for example one whose
            // id is already present.
            return "INSERT OR IGNORE INTO `sb_bookmarks` (`id`,`b`,`c`,`v`,`t`,`d`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object object) {
            SavedVerse savedVerse = (SavedVerse)object;
            // The placeholders are numbered from 1 in the order the columns appear in createQuery,
            // so the bind indexes must follow that order.
            statement.bindLong(1, savedVerse.id);
            String str = savedVerse.name;
            // A null string field is bound as SQL NULL. The int fields chapter and verseNumber are
            // always bound as numbers.
            if (str == null) {
                statement.bindNull(2);
            } else {
                statement.bindString(2, str);
            }
            statement.bindLong(3, savedVerse.chapter);
            statement.bindLong(4, savedVerse.verseNumber);
            String str2 = savedVerse.verse;
            if (str2 == null) {
                statement.bindNull(5);
            } else {
                statement.bindString(5, str2);
            }
            String str3 = savedVerse.date;
            if (str3 == null) {
                statement.bindNull(6);
            } else {
                statement.bindString(6, str3);
            }
        }
    }

    /**
     * Writes a single level string into quiz_level. Because of OR IGNORE, a row that breaks a
     * constraint is dropped without an error.
     */
    private class QuizLevelInsertionAdapter extends EntityInsertionAdapter {
        public QuizLevelInsertionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "INSERT OR IGNORE INTO `quiz_level` (`level`) VALUES (?)";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, Object object) {
            // A null level is bound as SQL NULL and is not turned into an empty string.
            String str = ((LevelHolder)object).level;
            if (str == null) {
                statement.bindNull(1);
            } else {
                statement.bindString(1, str);
            }
        }
    }

    /**
     * Only the id reaches the WHERE clause. A SavedVerse with an id that no row has deletes
     * nothing and raises no error.
     */
    private class BookmarkDeletionAdapter extends EntityDeletionOrUpdateAdapter<SavedVerse> {
        public BookmarkDeletionAdapter(RoomDatabase database) {
            super(database);
        }

        @Override
        public String createQuery() {
            return "DELETE FROM `sb_bookmarks` WHERE `id` = ?";
        }

        @Override
        public void bind(SupportSQLiteStatement statement, SavedVerse savedVerse) {
            statement.bindLong(1, savedVerse.id);
        }
    }

    /**
     * Turns every sb_bookmarks row into a SavedVerse. The flow built in getAllBookmarks calls this
     * again after each change to that table.
     */
    private class BookmarksCallable implements Callable<List<SavedVerse>> {
        /**
         * The same bound query is reused on every rerun of call(), so it cannot be released when
         * call() returns.
         */
        public final RoomSQLiteQuery query;

        public BookmarksCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<SavedVerse> call() {
            // The cursor is opened before the try, and the finally closes it after the rows are
            // copied, even if reading a row throws.
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                // The column indexes are fetched once, before the row loop, and every row reuses
                // them.
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int dateColumn = c.q.v.b_2.j(cursor, "d");
                // The list is sized to the row count up front. With no rows the result is an empty
                // list, never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // The constructor arguments follow the table's column order. The text columns
                    // b, t and d map to null when the cell is NULL. The id, c and v columns are
                    // read straight with getInt.
                    arrayList.add(new SavedVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        /**
         * The pooled query goes back to Room only when this callable is garbage collected, which
         * ties its lifetime to the flow that holds it.
         */
        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Reads t_bbe rows into HolyBibleVerse objects, with kjv as the sixth field. It serves both
     * the text search and findVersesByBook.
     */
    private class VerseListCallable implements Callable<List<HolyBibleVerse>> {
        public final RoomSQLiteQuery query;

        public VerseListCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<HolyBibleVerse> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int kjvColumn = c.q.v.b_2.j(cursor, "kjv");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new HolyBibleVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(kjvColumn) ? null : cursor.getString(kjvColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Row mapping is the same as in VerseListCallable. This callable is used only by
     * searchVersesKjv.
     */
    private class KjvSearchCallable implements Callable<List<HolyBibleVerse>> {
        public final RoomSQLiteQuery query;

        public KjvSearchCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<HolyBibleVerse> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int kjvColumn = c.q.v.b_2.j(cursor, "kjv");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new HolyBibleVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(kjvColumn) ? null : cursor.getString(kjvColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Row mapping is the same as in VerseListCallable. This callable backs findVerses.
     */
    private class VersesCallable implements Callable<List<HolyBibleVerse>> {
        public final RoomSQLiteQuery query;

        public VersesCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<HolyBibleVerse> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int kjvColumn = c.q.v.b_2.j(cursor, "kjv");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new HolyBibleVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(kjvColumn) ? null : cursor.getString(kjvColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Builds a BookKey from columns b and n, with n mapping to null when the cell is NULL.
     * getNewTestamentKeys uses it.
     */
    private class NewTestamentKeysCallable implements Callable<List<BookKey>> {
        public final RoomSQLiteQuery query;

        public NewTestamentKeysCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<BookKey> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int nameColumn = c.q.v.b_2.j(cursor, "n");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new BookKey(cursor.getInt(bookColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Has the same b and n mapping as NewTestamentKeysCallable, but serves getOldTestamentKeys.
     */
    private class OldTestamentKeysCallable implements Callable<List<BookKey>> {
        public final RoomSQLiteQuery query;

        public OldTestamentKeysCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<BookKey> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int nameColumn = c.q.v.b_2.j(cursor, "n");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new BookKey(cursor.getInt(bookColumn), cursor.isNull(nameColumn) ? null : cursor.getString(nameColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * The query selects just the level column, so each row is read by position 0 and not by name.
     */
    private class QuizLevelsCallable implements Callable<List<LevelHolder>> {
        public final RoomSQLiteQuery query;

        public QuizLevelsCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<LevelHolder> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // A NULL level becomes a LevelHolder holding null, so a NULL stored in
                    // quiz_level reaches callers as one such entry.
                    arrayList.add(new LevelHolder(cursor.isNull(0) ? null : cursor.getString(0)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Row mapping is the same as in VerseListCallable. This callable backs findVersesByChapter.
     */
    private class VersesByChapterCallable implements Callable<List<HolyBibleVerse>> {
        public final RoomSQLiteQuery query;

        public VersesByChapterCallable(RoomSQLiteQuery statement) {
            this.query = statement;
        }

        public List<HolyBibleVerse> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int kjvColumn = c.q.v.b_2.j(cursor, "kjv");
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new HolyBibleVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(kjvColumn) ? null : cursor.getString(kjvColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.release();
        }
    }

    /**
     * Runs one bookmark insert inside a transaction. insertBookmark supplies the bookmark and runs
     * this callable through CoroutinesRoom.execute.
     */
    private class InsertBookmarkCallable implements Callable<Unit> {
        public final SavedVerse savedVerse;

        public InsertBookmarkCallable(SavedVerse savedVerse) {
            this.savedVerse = savedVerse;
        }

        public Unit call() {
            // This is Room's guard against running this blocking body inside a suspending
            // transaction. It comes before beginTransaction.
            BibleDaoImpl.this.database.assertNotSuspendingTransaction();
            BibleDaoImpl.this.database.beginTransaction();
            try {
                BibleDaoImpl.this.bookmarkInsertionAdapter.insert(this.savedVerse);
                // The transaction is marked successful only after the insert returns. If the
                // insert throws, this line is skipped and endTransaction rolls the work back.
                BibleDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                // The finally ends the transaction on both paths: it commits when
                // setTransactionSuccessful ran and rolls back when it did not.
                BibleDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Follows the same transaction steps as InsertBookmarkCallable, writing through
     * quizLevelInsertionAdapter.
     */
    private class InsertQuizLevelCallable implements Callable<Unit> {
        public final LevelHolder levelHolder;

        public InsertQuizLevelCallable(LevelHolder levelHolder) {
            this.levelHolder = levelHolder;
        }

        public Unit call() {
            BibleDaoImpl.this.database.assertNotSuspendingTransaction();
            BibleDaoImpl.this.database.beginTransaction();
            try {
                BibleDaoImpl.this.quizLevelInsertionAdapter.insert(this.levelHolder);
                BibleDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                BibleDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * Does not call the adapter's own bind. It acquires the adapter's shared statement and binds
     * the bookmark id to placeholder 1 itself.
     */
    private class DeleteBookmarkCallable implements Callable<Unit> {
        public final SavedVerse savedVerse;

        public DeleteBookmarkCallable(SavedVerse savedVerse) {
            this.savedVerse = savedVerse;
        }

        public Unit call() {
            BibleDaoImpl.this.database.assertNotSuspendingTransaction();
            BibleDaoImpl.this.database.beginTransaction();
            try {
                SharedSQLiteStatement deletionStatement = BibleDaoImpl.this.bookmarkDeletionAdapter;
                SavedVerse verse = this.savedVerse;
                // The acquired statement belongs to the shared adapter and has to be handed back
                // on every path, or the next deletion cannot reuse it.
                SupportSQLiteStatement statement = deletionStatement.acquire();
                try {
                    statement.bindLong(1, verse.id);
                    statement.executeUpdateDelete();
                } catch (Throwable e) {
                    deletionStatement.release(statement);
                    throw e;
                }
                // hand the shared statement back after a successful delete
                deletionStatement.release(statement);
                // Reached only after executeUpdateDelete has returned, including the case where no
                // row matched the id.
                BibleDaoImpl.this.database.setTransactionSuccessful();
                return Unit.INSTANCE;
            } finally {
                BibleDaoImpl.this.database.endTransaction();
            }
        }
    }

    /**
     * The adapters are created here against roomDatabase, so a single instance should be built per
     * database and then shared.
     */
    public BibleDaoImpl(RoomDatabase roomDatabase) {
        this.database = roomDatabase;
        new AtomicBoolean(false);
        this.bookmarkInsertionAdapter = new BookmarkInsertionAdapter(roomDatabase);
        this.quizLevelInsertionAdapter = new QuizLevelInsertionAdapter(roomDatabase);
        this.bookmarkDeletionAdapter = new BookmarkDeletionAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteBookmark(SavedVerse savedVerse, Continuation<? super Unit> continuation) {
        // The true argument asks CoroutinesRoom to run the callable in a transaction context. The
        // return value follows the suspend convention described in BibleDao.
        return CoroutinesRoom.execute(this.database, true, new DeleteBookmarkCallable(savedVerse), continuation);
    }

    @Override
    public Flow<List<SavedVerse>> getAllBookmarks() {
        // d is compared as text, so DESC gives reverse string order and not parsed dates. A table
        // with no rows gives an empty list.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT*FROM sb_bookmarks ORDER BY d DESC ", 0);
        // Listing sb_bookmarks makes the flow re-query after each insertBookmark or
        // deleteBookmark, because both write to that table.
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"sb_bookmarks"}, new BookmarksCallable(query));
    }

    @Override
    public Flow<List<HolyBibleVerse>> findVerses(String book, int chapter) {
        // SQLite matches column names without regard to case, so C is the c column read back by
        // the callable. The book is bound as a string and the chapter as an integer.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_bbe WHERE b = ? AND C= ?", 2);
        query.bindString(1, book);
        query.bindLong(2, chapter);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"t_bbe"}, new VersesCallable(query));
    }

    @Override
    public Flow<List<HolyBibleVerse>> searchVersesKjv(String search) {
        // The search string is wrapped in % on both sides, so it matches anywhere in kjv. For
        // example, "love" also matches "beloved". A % or _ inside search also works as a wildcard,
        // and SQLite's default LIKE ignores case only for ASCII letters.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_bbe WHERE kjv LIKE '%' || ? || '%'", 1);
        query.bindString(1, search);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"t_bbe"}, new KjvSearchCallable(query));
    }

    @Override
    public Flow<List<HolyBibleVerse>> searchVersesByText(String search) {
        // This does the same substring match as searchVersesKjv, but over the t column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM t_bbe WHERE t LIKE '%' || ? || '%'", 1);
        query.bindString(1, search);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"t_bbe"}, new VerseListCallable(query));
    }

    @Override
    public Object insertBookmark(SavedVerse savedVerse, Continuation<? super Unit> continuation) {
        // The bookmark's id decides the outcome. An id of 0 makes a new row, and an id that
        // collides is ignored by OR IGNORE.
        return CoroutinesRoom.execute(this.database, true, new InsertBookmarkCallable(savedVerse), continuation);
    }

    @Override
    public Object insertQuizLevel(LevelHolder levelHolder, Continuation<? super Unit> continuation) {
        // If a level breaks a quiz_level constraint, it is dropped by OR IGNORE and no exception
        // reaches the caller.
        return CoroutinesRoom.execute(this.database, true, new InsertQuizLevelCallable(levelHolder), continuation);
    }

    @Override
    public Flow<List<HolyBibleVerse>> findVersesByChapter(String book, int chapter) {
        // This uses the same filter as findVerses. The only difference is the callable,
        // VersesByChapterCallable.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT*FROM t_bbe WHERE b= ? AND C = ?", 2);
        query.bindString(1, book);
        query.bindLong(2, chapter);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"t_bbe"}, new VersesByChapterCallable(query));
    }

    @Override
    public Flow<List<BookKey>> getNewTestamentKeys() {
        // BETWEEN includes both ends, so b runs from 40 through 66: at most 27 distinct book
        // numbers. DISTINCT * drops only rows that are identical in every column.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT * FROM key_english WHERE b BETWEEN 40 AND 66 ", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"key_english"}, new NewTestamentKeysCallable(query));
    }

    @Override
    public Flow<List<LevelHolder>> getQuizLevels() {
        // DISTINCT collapses repeated levels into one row, and it treats NULLs as equal, so at
        // most one null entry comes back.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT DISTINCT level FROM quiz_level", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"quiz_level"}, new QuizLevelsCallable(query));
    }

    @Override
    public Flow<List<HolyBibleVerse>> findVersesByBook(String book) {
        // GROUP BY C gives one row per chapter of the book. SQLite chooses which verse's columns
        // stand for each group, so callers should rely on the chapter value only.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT* FROM T_BBE WHERE b = ? GROUP BY C", 1);
        query.bindString(1, book);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"T_BBE"}, new VerseListCallable(query));
    }

    @Override
    public Flow<List<BookKey>> getOldTestamentKeys() {
        // The range runs from 1 through 39 inclusive, so at most 39 keys come back. There is no
        // DISTINCT, so rows repeated in key_english appear more than once.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT  * FROM key_english WHERE b BETWEEN 1 AND 39", 0);
        return CoroutinesRoom.createFlow(this.database, false, new String[]{"key_english"}, new OldTestamentKeysCallable(query));
    }
}
