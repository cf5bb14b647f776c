/*
 * Loads the verses of a given chapter of the fragment's book into the adapter, and each emitted
 * list also gives an interstitial ad a chance to show; PreviousChapterCoroutine wraps this as a
 * coroutine block.
 */
package app.bible

import app.bible.adapter.VerseAdapter
import com.obtarel.goodnewsbible.VersesFragment
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadVerses(fragment: VersesFragment,
                        arguments: Int,
                        adapter: VerseAdapter) {

        VersesFragment.getViewModel(fragment)
                .bibleDao
                .findVersesByChapter(
                        fragment.bookName,
                        arguments)
                .collect(VersesCollector(adapter, fragment))

}

class PreviousChapterCoroutine(private val fragment: VersesFragment,
                               private val arguments: Int,
                               private val adapter: VerseAdapter,
                               completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        /**
         * The chapter number is fixed when this object is built, unlike the shared counter that
         * NextChapterCoroutine reads.
         */
        override suspend fun invoke(scope: CoroutineScope) = loadVerses(fragment, arguments, adapter)
}
