/*
 * Shows a list of books chosen by the testament argument and opens the chapter list for a tapped
 * book, passing its name.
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
import app.bible.adapter.BookListAdapter
import app.bible.model.BibleViewModelFactory
import app.verses.model.BibleViewModel
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch

/**
 * The books of the testament named by the "testament" argument; without one (allBooksFragment), every book.
 */
class BooksFragment : Fragment(R.layout.fragment_list) {

    /**
     * activityViewModels shares one BibleViewModel with the activity's other fragments, and the
     * factory is used only if none exists yet.
     */
    private val viewModel: BibleViewModel by activityViewModels {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val adapter = BookListAdapter { book ->
            findNavController().navigate(R.id.chaptersFragment, bundleOf("bookName" to book.name))
        }
        val recyclerView = view as RecyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = adapter
        val dao = viewModel.bibleDao
        // Only the exact strings "OLD TESTAMENT" and "NEW TESTAMENT" pick one testament; any other
        // value, including a missing argument, shows both.
        val books = when (arguments?.getString("testament")) {
            "OLD TESTAMENT" -> dao.getOldTestamentKeys()
            "NEW TESTAMENT" -> dao.getNewTestamentKeys()
            else -> combine(dao.getOldTestamentKeys(), dao.getNewTestamentKeys()) { old, new -> old + new }
        }
        // combine emits only after both flows have emitted once, then again whenever either
        // changes, always with old books before new; collection ends with the view's lifecycle.
        viewLifecycleOwner.lifecycleScope.launch {
            books.collect { adapter.submitList(it) }
        }
    }
}
