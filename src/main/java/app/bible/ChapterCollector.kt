/*
 * Hands each verse list emitted by a chapter flow straight to the adapter's submitList.
 */
package app.bible

import app.bible.adapter.VerseAdapter
import kotlinx.coroutines.flow.FlowCollector

class ChapterCollector(
        private val adapter: VerseAdapter
) : FlowCollector<List<HolyBibleVerse>> {
        override suspend fun emit(value: List<HolyBibleVerse>) {
                adapter.submitList(value)
        }
}
