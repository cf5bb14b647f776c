/*
 * Stores a saved verse as a bookmark through the view model's DAO.
 */
package app.verses.model

import app.bible.SavedVerse

suspend fun insertBookmark(viewModel: BibleViewModel, it: SavedVerse) {
        viewModel.bibleDao.insertBookmark(it)
}
