package app.bible.dao;

import app.bible.BookKey;
import app.bible.HolyBibleVerse;
import app.bible.LevelHolder;
import app.bible.SavedVerse;

import f.j;
import f.l.d_2;

import java.util.List;

/**
 * Bookmark and quiz level writes take a continuation and return an Object. A bookmark is deleted
 * by its id alone, and an insert that clashes with a constraint is dropped without error.
 */
public interface BibleDao {

    g.a.u1.b_2<List<HolyBibleVerse>> findVersesByBook(String bookname);

    g.a.u1.b_2<List<HolyBibleVerse>> searchVersesByText(String search);


    g.a.u1.b_2<List<HolyBibleVerse>> findVerses(String bookname, int chapter);

    Object deleteBookmark(SavedVerse savedVerse, d_2<? super j> continuation);

    g.a.u1.b_2<List<HolyBibleVerse>> findVersesByChapter(String book, int chapter);

    g.a.u1.b_2<List<BookKey>> getNewTestamentKeys();

    Object insertBookmark(SavedVerse savedVerse, d_2<? super j> continuation);

    g.a.u1.b_2<List<LevelHolder>> getQuizLevels();

    g.a.u1.b_2<List<SavedVerse>> getAllBookmarks();

    g.a.u1.b_2<List<HolyBibleVerse>> searchVersesKjv(String search);

    g.a.u1.b_2<List<BookKey>> getOldTestamentKeys();

    Object insertQuizLevel(LevelHolder levelHolder, d_2<? super j> continuation);
}
