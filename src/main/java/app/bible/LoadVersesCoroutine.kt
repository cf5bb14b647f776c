package app.bible

import app.bible.adapter.VerseAdapter
import com.obtarel.goodnewsbible.VersesFragment

/**
 * Suspends for as long as the flow keeps emitting, and each list replaces the adapter's contents.
 */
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
