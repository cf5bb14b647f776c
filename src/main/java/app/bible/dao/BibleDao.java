/*
 * Declares the data access contract for verse reading and search, testament book keys, bookmarks
 * and quiz levels. Each read returns a Flow of lists. Each write takes a Kotlin Continuation and
 * returns Object, which is how a suspend function looks when called from Java.
 */
package app.bible.dao;

import app.bible.BookKey;
import app.bible.HolyBibleVerse;
import app.bible.LevelHolder;
import app.bible.SavedVerse;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.Flow;

import java.util.List;

public interface BibleDao {

    Flow<List<HolyBibleVerse>> findVersesByBook(String bookname);

    Flow<List<HolyBibleVerse>> searchVersesByText(String search);


    Flow<List<HolyBibleVerse>> findVerses(String bookname, int chapter);

    /**
     * Following the coroutine calling convention, the returned Object is either the finished
     * result or a marker meaning the call suspended and will resume through continuation.
     */
    Object deleteBookmark(SavedVerse savedVerse, Continuation<? super Unit> continuation);

    Flow<List<HolyBibleVerse>> findVersesByChapter(String book, int chapter);

    Flow<List<BookKey>> getNewTestamentKeys();

    Object insertBookmark(SavedVerse savedVerse, Continuation<? super Unit> continuation);

    Flow<List<LevelHolder>> getQuizLevels();

    Flow<List<SavedVerse>> getAllBookmarks();

    Flow<List<HolyBibleVerse>> searchVersesKjv(String search);

    Flow<List<BookKey>> getOldTestamentKeys();

    Object insertQuizLevel(LevelHolder levelHolder, Continuation<? super Unit> continuation);
}
