package com.obtarel.goodnewsbible.Quiz

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.bible.LevelHolder
import app.bible.adapter.AdManager
import app.bible.adapter.QuizLevelAdapter
import app.bible.databinding.SearchViewBinding
import app.bible.core.dialog.DontShowAgainListener
import app.bible.CancelDialogListener
import app.bible.core.dialog.QuizState
import app.verses.model.BibleViewModel
import app.bible.model.BibleViewModelFactory
import com.obtarel.goodnewsbible.BibleApplication
import com.obtarel.goodnewsbible.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import kotlinx.coroutines.launch

/**
 * Level Chooser fragment where user selects the level for the quiz
 */

class LevelChooserFragment : Fragment() {

    private var binding: SearchViewBinding? = null
    private lateinit var recyclerView: RecyclerView
    private lateinit var mAdView: AdView

    /**
     * Scoped to the activity, so fragments of the same activity share one BibleViewModel; the
     * factory lambda runs only when no instance exists yet.
     */
    private val viewModel: BibleViewModel by activityViewModels {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao()
        )
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Preloads the interstitial so one can be ready by the time a level is tapped and
        // showInterstitialAd runs.
        AdManager.loadInterstitialAd(requireContext())

        val root=inflater.inflate(R.layout.fragment_level_chooser,container,false)
        //bind the views of the layout, failing with the id of the first missing view
        var missingId = R.id.adView
        val bannerView = root.findViewById<AdView>(R.id.adView)
        if (bannerView != null) {
            missingId = R.id.recycler_view
            val levelList = root.findViewById<RecyclerView>(R.id.recycler_view)
            if (levelList != null) {
                missingId = R.id.search_but
                val searchButton = root.findViewById<Button>(R.id.search_but)
                if (searchButton != null) {
                    missingId = R.id.search_text
                    val searchText = root.findViewById<EditText>(R.id.search_text)
                    if (searchText != null) {
                        // The layout root must be a ConstraintLayout; any other root type throws
                        // ClassCastException here, not the missing-view exception below.
                        binding=SearchViewBinding(root as ConstraintLayout, bannerView, levelList, searchButton, searchText)
                        return binding!!.root
                    }
                }
            }
        }
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        mAdView=view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

        val sharedPref = this.activity!!.getSharedPreferences(
            "com.obtarel.goodnewsbible",
            Context.MODE_PRIVATE)
        val context = this.context!!
        val builder = AlertDialog.Builder(context)
        // The key defaults to true, so the guide dialog shows on every visit until false is stored
        // under "guideme" in this preferences file.
        if(sharedPref.getBoolean("guideme",true)){
            //to provide guidance to user view the alert dialog
            //set the title for the alert Dialog
            builder.setTitle(context.getText(R.string.answer_quiz))
            //set the description for the overall alert dialog
            builder.setMessage(context.getText(R.string.introduce_quiz))
            //set icon for the alert dialog
            builder.setIcon(R.drawable.quiz_white_24dp)
            //positive button click listener
            builder.setPositiveButton("OK", CancelDialogListener.instance)
            //dont show again button click listener
            builder.setNegativeButton(context.getText(R.string.dont_show_again),
                DontShowAgainListener(sharedPref))

            //create the alert dialog
            val alertDialog: AlertDialog = builder.create()
            alertDialog.show()

        }

       //recyclerview
        recyclerView=binding!!.recyclerView
        recyclerView.layoutManager=LinearLayoutManager(requireContext(),LinearLayoutManager.VERTICAL,false)
        val adapter = QuizLevelAdapter { level -> onHolderClicked(level) }
        recyclerView.adapter=adapter

        // Collection runs in the view's lifecycle scope and stops when the view is
        // destroyed; every emitted list is handed to setLevels.
        viewLifecycleOwner.lifecycle.coroutineScope.launch {
            viewModel.bibleDao.getQuizLevels().collect{levelList->
                adapter.submitList(levelList)
            }
        }
    }
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }
    //override onCreate to enable the option menu
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
    }

    //add the option menu and its toolbar items
    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.settings, menu)
        menu.findItem(R.id.share_option)
    }
    //implement item click listener for the option menu item
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Returning false for other items leaves them to other menu handlers, such as the hosting
        // activity.
        return when (item.itemId) {
            R.id.action_settings -> {
                // User chose the settings action, start the Settings activity
                startActivity(Intent(requireActivity(),Settings::class.java))
                true
            }
            else -> false
        }
    }

    private fun onHolderClicked(levelHolder: LevelHolder) {
        AdManager.showInterstitialAd(requireActivity())
        // The chosen level reaches the quiz screen only through QuizState, because the bundle
        // passed to navigate is empty, so it must be set before navigating.
        QuizState.level=levelHolder.level
       findNavController().navigate(R.id.action_levelChooserFragment_to_questionFragment,
            bundleOf())
    }


    companion object{
        const val DEFAULT_VALUE=0
    }

}
