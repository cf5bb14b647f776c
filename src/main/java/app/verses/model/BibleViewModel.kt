/*
 * Builds rows for bookmarks and unlocked levels and, inside coroutines, hands each one together
 * with this view model to an insert function.
 */
package app.verses.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.bible.HolyBibleVerse
import app.bible.LevelHolder
import app.bible.SavedVerse
import app.bible.dao.BibleDao
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

/**
 * Shared by the fragments of the activity; reads go straight to the DAO, writes run in viewModelScope.
 */
class BibleViewModel(val bibleDao: BibleDao) : ViewModel() {

    var currentUser = ""

    fun getVerses(book: String, chapter: Int): Flow<List<HolyBibleVerse>> = bibleDao.findVerses(book, chapter)

    fun addBookmark(book: String, chapter: Int, verse: Int, text: String, date: String) {
        // Returns before the insert runs, so callers get no result or error, and viewModelScope
        // cancels an unfinished insert when the view model is cleared.
        viewModelScope.launch { insertBookmark(this@BibleViewModel, SavedVerse(0, book, chapter, verse, text, date)) }
    }

    fun unlockLevel(level: String) {
        viewModelScope.launch { insertLevel(this@BibleViewModel, LevelHolder(level)) }
    }
}
