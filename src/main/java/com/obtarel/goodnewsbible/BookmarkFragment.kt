/*
 * Lists bookmarks from the shared view model's DAO and, on a tap, asks for confirmation before
 * handing the item to the delete listener.
 */
package com.obtarel.goodnewsbible

import android.app.AlertDialog
import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.CancelBookmarkListener
import app.bible.DeleteBookmarkListener
import app.bible.adapter.BookmarkAdapter
import app.bible.model.BibleViewModelFactory
import app.verses.model.BibleViewModel
import kotlinx.coroutines.launch

/**
 * The saved verses, newest first; a tap offers to delete one.
 */
class BookmarkFragment : Fragment(R.layout.fragment_list) {

    @JvmField val viewModel = activityViewModels<BibleViewModel> {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BookmarkAdapter { item ->
            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle("Delete")
            dialogBuilder.setMessage("Do you want to delete this from favourites?")
            dialogBuilder.setPositiveButton("yes", DeleteBookmarkListener(this, item))
            dialogBuilder.setNegativeButton("NO", CancelBookmarkListener(this))
            dialogBuilder.create().show()
        }
        // fragment_list's root must be the RecyclerView itself, or this cast throws
        // ClassCastException.
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        // Collecting in the view's lifecycle scope stops when the view is destroyed, and each
        // emitted list replaces the adapter's contents.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.value.bibleDao.getAllBookmarks().collect { adapter.submitList(it) }
        }
    }
}
