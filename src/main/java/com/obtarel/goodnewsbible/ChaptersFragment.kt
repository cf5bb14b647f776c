/*
 * Lists the chapters of one book from the DAO and opens the verses screen for a tapped chapter.
 */
package com.obtarel.goodnewsbible

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.adapter.AdManager
import app.bible.adapter.ChapterAdapter
import app.bible.model.BibleViewModelFactory
import app.verses.model.BibleViewModel
import kotlinx.coroutines.launch

/**
 * The chapters of the book named by the "bookName" argument; a tap opens its verses.
 */
class ChaptersFragment : Fragment(R.layout.fragment_list) {

    private val viewModel: BibleViewModel by activityViewModels {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // requireArguments throws if there are no arguments, while a missing key becomes the
        // string "null" through toString and is then queried as a book name.
        val bookName = requireArguments().getString("bookName").toString()
        // The tapped item supplies only its chapter number. The book name comes from the argument,
        // and the version is read from AdManager.translation at tap time, not when the list was
        // built.
        val adapter = ChapterAdapter { verse ->
            findNavController().navigate(R.id.versesFragment, bundleOf("bookName" to bookName,
                "chapter" to verse.chapter, "selectedVersion" to AdManager.translation))
        }
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.bibleDao.findVersesByBook(bookName).collect { adapter.submitList(it) }
        }
    }
}
