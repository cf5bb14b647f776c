package app.verses.model

import app.bible.SavedVerse

/**
 * Suspends until the DAO has removed the bookmark, so it must be called from a coroutine.
 */
suspend fun deleteItem(viewModel: BibleViewModel, it: SavedVerse) {
        viewModel.bibleDao.deleteBookmark(it)
}
