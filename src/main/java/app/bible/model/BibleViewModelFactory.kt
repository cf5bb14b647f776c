/*
 * Supplies the activity-scoped BibleViewModel with the DAO it needs.
 */
package app.bible.model

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.bible.dao.BibleDao
import app.verses.model.BibleViewModel

class BibleViewModelFactory(private val bibleDao: BibleDao) : ViewModelProvider.Factory {

    /**
     * modelClass is ignored and the cast is unchecked, so any requested type gets a
     * BibleViewModel.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = BibleViewModel(bibleDao) as T
}
