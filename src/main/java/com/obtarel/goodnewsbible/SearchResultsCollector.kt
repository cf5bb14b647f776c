package com.obtarel.goodnewsbible

import app.bible.HolyBibleVerse
import app.bible.adapter.VerseSearchAdapter
import kotlinx.coroutines.flow.FlowCollector

/**
 * Replaces the adapter's list with each emitted set of text search results.
 */
class SearchResultsCollector(
    private val adapter: VerseSearchAdapter
) : FlowCollector<List<HolyBibleVerse>> {

    override suspend fun emit(value: List<HolyBibleVerse>) {
        adapter.submitList(value) // Submit the new list to the adapter
    }
}
