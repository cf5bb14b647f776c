/*
 * Submits each verse list to the adapter, then asks AdManager to show an interstitial if one is
 * loaded.
 */
package app.bible

import app.bible.adapter.AdManager
import app.bible.adapter.VerseAdapter
import com.obtarel.goodnewsbible.VersesFragment
import kotlinx.coroutines.flow.FlowCollector

class VersesCollector(private val adapter: VerseAdapter, private val fragment: VersesFragment) : FlowCollector<List<HolyBibleVerse>> {
        override suspend fun emit(value: List<HolyBibleVerse>) {
                adapter.submitList(value)
                AdManager.showInterstitialIfLoaded(fragment.requireContext())
        }
}
