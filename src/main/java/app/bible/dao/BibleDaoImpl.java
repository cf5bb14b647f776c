package app.bible.dao;

import android.database.Cursor;

import c.s.e_2;
import c.s.h;
import c.s.i;
import c.s.n;
import c.s.p;
import c.s.s;
import c.u.a.f_2;

import app.bible.BookKey;
import app.bible.HolyBibleVerse;
import app.bible.LevelHolder;
import app.bible.SavedVerse;

import f.j;
import f.l.d_2;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.atomic.AtomicBoolean;

public final class BibleDaoImpl implements BibleDao {
    public final n database;

    public final i<SavedVerse> bookmarkInsertionAdapter;

    public final i<LevelHolder> quizLevelInsertionAdapter;

    public final h<SavedVerse> bookmarkDeletionAdapter;

    private class BookmarkInsertionAdapter extends i {
        public BookmarkInsertionAdapter(n database) {
            super(database);
        }

        @Override
        public String c() {
            // An id of 0 is bound as NULL rather than as a real key. OR IGNORE drops a row that
            // breaks a key or unique constraint, so the call does not throw.
            return "INSERT OR IGNORE INTO `sb_bookmarks` (`id`,`b`,`c`,`v`,`t`,`d`) VALUES (nullif(?, 0),?,?,?,?,?)";
        }

        @Override
        public void e(f_2 statement, Object object) {
            SavedVerse savedVerse = (SavedVerse)object;
            // Bind indices are 1-based and follow the column list above: 1 id, 2 b, 3 c, 4 v, 5 t,
            // 6 d. Reordering that list means renumbering these calls.
            statement.D(1, savedVerse.id);
            String str = savedVerse.name;
            // A null string takes the q() path instead of being passed to k(), so absent text is
            // stored as NULL.
            if (str == null) {
                statement.q(2);
            } else {
                statement.k(2, str);
            }
            statement.D(3, savedVerse.chapter);
            statement.D(4, savedVerse.verseNumber);
            String str2 = savedVerse.verse;
            if (str2 == null) {
                statement.q(5);
            } else {
                statement.k(5, str2);
            }
            String str3 = savedVerse.date;
            if (str3 == null) {
                statement.q(6);
            } else {
                statement.k(6, str3);
            }
        }
    }

    private class QuizLevelInsertionAdapter extends i {
        public QuizLevelInsertionAdapter(n database) {
            super(database);
        }

        @Override
        public String c() {
            // A level that clashes with a constraint is skipped silently. getQuizLevels also
            // collapses duplicates with DISTINCT.
            return "INSERT OR IGNORE INTO `quiz_level` (`level`) VALUES (?)";
        }

        @Override
        public void e(f_2 statement, Object object) {
            String str = ((LevelHolder)object).level;
            if (str == null) {
                statement.q(1);
            } else {
                statement.k(1, str);
            }
        }
    }

    private class BookmarkDeletionAdapter extends h<SavedVerse> {
        public BookmarkDeletionAdapter(n database) {
            super(database);
        }

        @Override
        public String c() {
            // Only the id of the given SavedVerse is used. Its other fields can differ from the
            // stored row and the row is still removed.
            return "DELETE FROM `sb_bookmarks` WHERE `id` = ?";
        }
    }

    private class BookmarksCallable implements Callable<List<SavedVerse>> {
        public final p query;

        public BookmarksCallable(p statement) {
            this.query = statement;
        }

        public List<SavedVerse> call() {
            // Columns are looked up by name, so the order of columns that SELECT * returns does
            // not matter. The cursor is closed in finally, even when building a row throws.
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                int idColumn = c.q.v.b_2.j(cursor, "id");
                int bookColumn = c.q.v.b_2.j(cursor, "b");
                int chapterColumn = c.q.v.b_2.j(cursor, "c");
                int verseColumn = c.q.v.b_2.j(cursor, "v");
                int textColumn = c.q.v.b_2.j(cursor, "t");
                int dateColumn = c.q.v.b_2.j(cursor, "d");
                // The list is sized from the row count, so an empty result gives an empty list,
                // never null.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    // Text columns are checked for NULL so they come through as null. The int
                    // columns are read directly.
                    arrayList.add(new SavedVerse(cursor.getInt(idColumn), cursor.isNull(bookColumn) ? null : cursor.getString(bookColumn), cursor.getInt(chapterColumn), cursor.getInt(verseColumn), cursor.isNull(textColumn) ? null : cursor.getString(textColumn), cursor.isNull(dateColumn) ? null : cursor.getString(dateColumn)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        /**
         * The query is held for every run of call(), so it is released only when this object is
         * collected, not after a run.
         */
        public void finalize() {
            this.query.i();
        }
    }

    private class VerseListCallable implements Callable<List<HolyBibleVerse>> {
        public final p query;

        public VerseListCallable(p statement) {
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
            this.query.i();
        }
    }

    private class KjvSearchCallable implements Callable<List<HolyBibleVerse>> {
        public final p query;

        public KjvSearchCallable(p statement) {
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
            this.query.i();
        }
    }

    private class VersesCallable implements Callable<List<HolyBibleVerse>> {
        public final p query;

        public VersesCallable(p statement) {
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
            this.query.i();
        }
    }

    private class NewTestamentKeysCallable implements Callable<List<BookKey>> {
        public final p query;

        public NewTestamentKeysCallable(p statement) {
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
            this.query.i();
        }
    }

    private class OldTestamentKeysCallable implements Callable<List<BookKey>> {
        public final p query;

        public OldTestamentKeysCallable(p statement) {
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
            this.query.i();
        }
    }

    private class QuizLevelsCallable implements Callable<List<LevelHolder>> {
        public final p query;

        public QuizLevelsCallable(p statement) {
            this.query = statement;
        }

        public List<LevelHolder> call() {
            Cursor cursor = c.s.w.b_2.b(BibleDaoImpl.this.database, this.query, false, null);
            try {
                // The query selects only level, so it is read by position 0 instead of by name.
                ArrayList arrayList = new ArrayList(cursor.getCount());
                while (cursor.moveToNext()) {
                    arrayList.add(new LevelHolder(cursor.isNull(0) ? null : cursor.getString(0)));
                }
                return arrayList;
            } finally {
                cursor.close();
            }
        }

        public void finalize() {
            this.query.i();
        }
    }

    private class VersesByChapterCallable implements Callable<List<HolyBibleVerse>> {
        public final p query;

        public VersesByChapterCallable(p statement) {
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
            this.query.i();
        }
    }

    private class InsertBookmarkCallable implements Callable<j> {
        public final SavedVerse savedVerse;

        public InsertBookmarkCallable(SavedVerse savedVerse) {
            this.savedVerse = savedVerse;
        }

        public j call() {
            // n() is reached only if the insert did not throw. j() runs on every path, including
            // failure.
            BibleDaoImpl.this.database.a();
            BibleDaoImpl.this.database.i();
            try {
                BibleDaoImpl.this.bookmarkInsertionAdapter.f(this.savedVerse);
                BibleDaoImpl.this.database.n();
                return j.a;
            } finally {
                BibleDaoImpl.this.database.j();
            }
        }
    }

    private class InsertQuizLevelCallable implements Callable<j> {
        public final LevelHolder levelHolder;

        public InsertQuizLevelCallable(LevelHolder levelHolder) {
            this.levelHolder = levelHolder;
        }

        public j call() {
            // n() is reached only if the insert did not throw. j() runs on every path, including
            // failure.
            BibleDaoImpl.this.database.a();
            BibleDaoImpl.this.database.i();
            try {
                BibleDaoImpl.this.quizLevelInsertionAdapter.f(this.levelHolder);
                BibleDaoImpl.this.database.n();
                return j.a;
            } finally {
                BibleDaoImpl.this.database.j();
            }
        }
    }

    private class DeleteBookmarkCallable implements Callable<j> {
        public final SavedVerse savedVerse;

        public DeleteBookmarkCallable(SavedVerse savedVerse) {
            this.savedVerse = savedVerse;
        }

        public j call() {
            BibleDaoImpl.this.database.a();
            BibleDaoImpl.this.database.i();
            try {
                s deletionStatement = BibleDaoImpl.this.bookmarkDeletionAdapter;
                SavedVerse verse = this.savedVerse;
                f_2 statement = deletionStatement.a();
                try {
                    // The single placeholder in the DELETE takes the id.
                    statement.D(1, verse.id);
                    statement.m();
                } catch (Throwable e) {
                    deletionStatement.d(statement);
                    throw e;
                }
                // hand the shared statement back after a successful delete
                if (statement == deletionStatement.c_4) {
                    deletionStatement.a.set(false);
                }
                // n() is reached only after the delete ran without throwing.
                BibleDaoImpl.this.database.n();
                return j.a;
            } finally {
                BibleDaoImpl.this.database.j();
            }
        }
    }

    public BibleDaoImpl(n roomDatabase) {
        this.database = roomDatabase;
        new AtomicBoolean(false);
        this.bookmarkInsertionAdapter = new BookmarkInsertionAdapter(roomDatabase);
        this.quizLevelInsertionAdapter = new QuizLevelInsertionAdapter(roomDatabase);
        this.bookmarkDeletionAdapter = new BookmarkDeletionAdapter(roomDatabase);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
    }

    @Override
    public Object deleteBookmark(SavedVerse savedVerse, f.l.d_2<? super j> continuation) {
        return e_2.b(this.database, true, new DeleteBookmarkCallable(savedVerse), continuation);
    }

    @Override
    public g.a.u1.b_2<List<SavedVerse>> getAllBookmarks() {
        // d is a string, so ORDER BY d DESC sorts by its text, not by any date value. Stored dates
        // must sort as text in time order for the newest to come first.
        p query = p.d("SELECT*FROM sb_bookmarks ORDER BY d DESC ", 0);
        return e_2.a(this.database, false, new String[]{"sb_bookmarks"}, new BookmarksCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<HolyBibleVerse>> findVerses(String book, int chapter) {
        // SQL column names ignore case, so C here matches column c.
        p query = p.d("SELECT * FROM t_bbe WHERE b = ? AND C= ?", 2);
        query.k(1, book);
        query.D(2, chapter);
        return e_2.a(this.database, false, new String[]{"t_bbe"}, new VersesCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<HolyBibleVerse>> searchVersesKjv(String search) {
        // This is a substring match on kjv. % and _ inside the search text act as wildcards. An
        // empty search matches every row whose kjv is not NULL, and a NULL kjv never matches.
        p query = p.d("SELECT * FROM t_bbe WHERE kjv LIKE '%' || ? || '%'", 1);
        query.k(1, search);
        return e_2.a(this.database, false, new String[]{"t_bbe"}, new KjvSearchCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<HolyBibleVerse>> searchVersesByText(String search) {
        // This is the same substring match on t. An empty search returns every row with non-null
        // text.
        p query = p.d("SELECT * FROM t_bbe WHERE t LIKE '%' || ? || '%'", 1);
        query.k(1, search);
        return e_2.a(this.database, false, new String[]{"t_bbe"}, new VerseListCallable(query));
    }

    @Override
    public Object insertBookmark(SavedVerse savedVerse, f.l.d_2<? super j> continuation) {
        return e_2.b(this.database, true, new InsertBookmarkCallable(savedVerse), continuation);
    }

    @Override
    public Object insertQuizLevel(LevelHolder levelHolder, f.l.d_2<? super j> continuation) {
        return e_2.b(this.database, true, new InsertQuizLevelCallable(levelHolder), continuation);
    }

    @Override
    public g.a.u1.b_2<List<HolyBibleVerse>> findVersesByChapter(String book, int chapter) {
        // Table and column names ignore case in SQL, so C matches c.
        p query = p.d("SELECT*FROM t_bbe WHERE b= ? AND C = ?", 2);
        query.k(1, book);
        query.D(2, chapter);
        return e_2.a(this.database, false, new String[]{"t_bbe"}, new VersesByChapterCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<BookKey>> getNewTestamentKeys() {
        // BETWEEN includes both ends, so books 40 to 66 are 27 book numbers. DISTINCT drops only
        // rows that are identical in every column.
        p query = p.d("SELECT DISTINCT * FROM key_english WHERE b BETWEEN 40 AND 66 ", 0);
        return e_2.a(this.database, false, new String[]{"key_english"}, new NewTestamentKeysCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<LevelHolder>> getQuizLevels() {
        // DISTINCT collapses repeated levels, so each level appears once whatever the inserts left
        // behind.
        p query = p.d("SELECT DISTINCT level FROM quiz_level", 0);
        return e_2.a(this.database, false, new String[]{"quiz_level"}, new QuizLevelsCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<HolyBibleVerse>> findVersesByBook(String book) {
        // GROUP BY C yields one row per chapter. Which verse row stands for each chapter is not
        // fixed by the query, so only b and c of each row are dependable.
        p query = p.d("SELECT* FROM T_BBE WHERE b = ? GROUP BY C", 1);
        query.k(1, book);
        return e_2.a(this.database, false, new String[]{"T_BBE"}, new VerseListCallable(query));
    }

    @Override
    public g.a.u1.b_2<List<BookKey>> getOldTestamentKeys() {
        // BETWEEN includes both ends, so 1 to 39 covers 39 book numbers. Unlike the 40 to 66 query
        // there is no DISTINCT, so duplicate rows come through.
        p query = p.d("SELECT  * FROM key_english WHERE b BETWEEN 1 AND 39", 0);
        return e_2.a(this.database, false, new String[]{"key_english"}, new OldTestamentKeysCallable(query));
    }
}
