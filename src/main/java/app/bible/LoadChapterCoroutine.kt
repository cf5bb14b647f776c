/*
 * Loads the verses of one chapter of the fragment's current book into the adapter, with a wrapper
 * so that load can be passed around as a coroutine block.
 */
package app.bible

import app.bible.adapter.VerseAdapter
import com.obtarel.goodnewsbible.VersesFragment
import kotlin.jvm.internal.Ref
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

suspend fun loadChapter(fragment: VersesFragment,
                         chapters: Ref.IntRef,
                         adapter: VerseAdapter) {
        // chapters.element is read once, when the query is built, so later changes to the shared
        // counter do not affect this flow; collect suspends while the flow runs and passes each
        // list to ChapterCollector.
        VersesFragment.getViewModel(fragment)
                .bibleDao
                .findVersesByChapter(
                        fragment.bookName,
                        chapters.element)
                .collect(ChapterCollector(adapter))
}

class NextChapterCoroutine(private val fragment: VersesFragment,
                           private val chapters: Ref.IntRef,
                           private val adapter: VerseAdapter,
                           completion: Continuation<Unit>?) : suspend (CoroutineScope) -> Unit {
        override suspend fun invoke(scope: CoroutineScope) = loadChapter(fragment, chapters, adapter)
}
