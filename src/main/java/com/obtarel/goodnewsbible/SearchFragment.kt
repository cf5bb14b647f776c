/*
 * Shows the verses that match a query passed in the fragment's arguments, using the DAO held by an
 * activity-scoped BibleViewModel. onCreate reads the query, and onCreateView preloads an
 * interstitial ad and inflates the binding. onViewCreated then loads a banner ad, attaches a
 * VerseSearchAdapter and collects one of two search flows into it, chosen by
 * AdManager.translation. Tapping a verse opens a dialog offering to bookmark it with the current
 * translation's text. The options menu opens bookmarks or shows a rewarded ad.
 */
package com.obtarel.goodnewsbible

import android.app.AlertDialog
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.createViewModelLazy
import androidx.lifecycle.coroutineScope
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.AddBookmarkListener
import app.bible.CancelSearchListener
import app.bible.adapter.AdManager
import app.bible.adapter.VerseSearchAdapter
import app.bible.databinding.FragmentSearchBinding
import app.verses.model.BibleViewModel
import app.bible.model.BibleViewModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch

class SearchFragment : Fragment() {

    // Activity-scoped BibleViewModel
    @JvmField val viewModel = createViewModelLazy(
        BibleViewModel::class,
        ActivityViewModelStoreProvider(this),
        factoryProducer = {
            // Create the BibleViewModelFactory here
            BibleViewModelFactory(
                (activity?.application as BibleApplication).database.bibleDao()
            )
        }
    )

    /**
     * Assigned in onViewCreated, so it must not be read before the view exists.
     */
    private lateinit var mAdView: AdView
    /**
     * Non-null only between onCreateView and onDestroyView; the non-null assertions below rely on
     * that window.
     */
    private var binding: FragmentSearchBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without this call, the fragment never receives onCreateOptionsMenu or
        // onOptionsItemSelected.
        setHasOptionsMenu(true)
        // Get arguments (query) from bundle
        arguments?.let {
            // onViewCreated reads query, so the fragment must be created with arguments; otherwise
            // the lateinit stays unset and reading it throws.
            query = it.getString("query").toString()
        }
    }

    private lateinit var recyclerView: RecyclerView
    private lateinit var query: String

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        AdManager.loadInterstitialAd(requireContext())
// Inflate the layout using ViewBinding
        binding = FragmentSearchBinding.inflate(inflater, container, false)
        return binding!!.root // Return the root view of the inflated layout
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null // Set binding to null to prevent memory leaks
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.bookmarks -> {
                // Navigation needs the fragment's view to find its NavController, so the call is
                // skipped when there is no view, yet the item still counts as handled.
                view?.let { v ->
                    val navController = Navigation.findNavController(v)
                    navController.navigate(R.id.action_searchFragment_to_bookmarkFragment, null)
                }
                true
            }

            R.id.share_option -> {

                true
            }

            R.id.support_us -> {

                val activity = requireActivity()
                AdManager.showRewardedAd(activity)
                true
            }

            else -> false
        }

    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        Toast.makeText(context,"Search results for $query",Toast.LENGTH_LONG).show()
        Log.d(TAG.toString(),"the selcted serched word is $query")

        mAdView = view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        // Safe to assert here, because onViewCreated runs after onCreateView has set the binding.
        recyclerView = binding?.recyclerView!!
        recyclerView.layoutManager = GridLayoutManager(requireContext(), 1)

        val adapter = VerseSearchAdapter { verse ->
            val verseContent = if (AdManager.translation == "KJV") {
                verse.kjvVerse
            } else {
                verse.nivVerse
            }

            val dialogBuilder = AlertDialog.Builder(context)
            dialogBuilder.setTitle("Add to Favourites")
            dialogBuilder.setMessage("Do you want to add this to favourites?")

            // The listener gets both the verse and the text chosen above, so the bookmark matches
            // the translation shown.
            dialogBuilder.setPositiveButton("yes", AddBookmarkListener(this,verse, verseContent))
            dialogBuilder.setNegativeButton("NO", CancelSearchListener(this))

            val alertDialog = dialogBuilder.create()
            alertDialog.show()
        }

        recyclerView.adapter = adapter
        // Scoped to the view lifecycle, so collection stops when the view is destroyed, before the
        // adapter's view goes away. The translation is read once at launch, so a later change
        // takes effect only when the view is recreated.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            if(AdManager.translation=="KJV") {
                // The first access to value creates the view model, which casts the application to
                // BibleApplication for its DAO.
                viewModel.value.bibleDao.searchVersesKjv(query).collect(KjvResultsCollector(adapter))
            }
            else{
                viewModel.value.bibleDao.searchVersesByText(query)
                    .collect(SearchResultsCollector(adapter))
            }
        }



        recyclerView.addItemDecoration(
            DividerItemDecoration(
                context,
                DividerItemDecoration.VERTICAL
            )
        )


    }







    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.books_menu, menu)
        menu.findItem(R.id.share_option)


    }

    // Its string form serves as the log tag
    companion object TAG
}
