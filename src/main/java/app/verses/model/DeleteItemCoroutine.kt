/*
 * Removes a saved bookmark through the view model's DAO, and DeleteItemCoroutine wraps that call
 * as a suspend (CoroutineScope) -> Unit block that ignores its scope.
 */
package app.verses.model

import app.bible.SavedVerse
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun deleteItem(viewModel: BibleViewModel, it: SavedVerse) {
        viewModel.bibleDao.deleteBookmark(it)
}

class DeleteItemCoroutine(private val viewModel: BibleViewModel,
                          private val it: SavedVerse,
                          completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = deleteItem(viewModel, it)
}
