/*
 * Shows one chapter of a book as a list of verses, with actions for the tapped verse, an options
 * menu, ads, and controls for moving between chapters. onCreate reads the book name, chapter and
 * version from the arguments. onViewCreated uses those values to collect the verse flow from the
 * activity-scoped view model into a VerseAdapter. Tapping a verse toggles the bottom bar and
 * points its share, copy, audio and bookmark buttons at that verse. The binding exists only from
 * onCreateView to onDestroyView, so every binding!! access has to happen inside that window.
 */
package com.obtarel.goodnewsbible

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.speech.tts.TextToSpeech
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.coroutineScope
import androidx.navigation.findNavController
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import app.bible.AllBooksClickListener
import app.bible.CopyLinkListener
import app.bible.NextChapterListener
import app.bible.PreviousChapterListener
import app.bible.RateAppDialog
import app.bible.ShareVerseListener
import app.bible.SpeakVerseListener
import app.bible.TtsInitListener
import app.bible.VerseFavouriteListener
import app.bible.adapter.AdManager
import app.bible.adapter.VerseAdapter
import app.bible.databinding.VersesViewBinding
import app.verses.model.BibleViewModel
import app.bible.model.BibleViewModelFactory
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.launch
import kotlin.properties.Delegates

class VersesFragment : Fragment() {

    /**
     * Assigned in onCreateView and set back to null in onDestroyView, so the fragment does not
     * keep views alive after they are gone; any binding!! read outside that span throws.
     */
    private  var binding:VersesViewBinding ?= null

 /**
  * Set in onCreate only when arguments are present, so the fragment must be opened with arguments;
  * reading it unassigned throws.
  */
 private lateinit var selectedVersion: String

    /**
     * The speech engine is built on the first read of .value, using the fragment's context at that
     * moment and a TtsInitListener bound to this fragment.
     */
    @JvmField val textToSpeech = lazy {
        TextToSpeech(context, TtsInitListener(this))
    }

    private val facebookUri = Uri.parse("https://social.example/bibleapp/")
    /**
     * Exposed as a public field; here it is read by the rate_app menu item.
     */
    @JvmField val rateAppUri =
        Uri.parse("https://store.example/apps/details?id=com.sample.bibleapp")

    /**
     * Opened by the more_apps menu item.
     */
    private val moreAppsUri = Uri.parse("https://store.example/search?q=pub:SamplePublisher&c=apps")

    /**
     * The field holds the Lazy itself, so callers need .value. Scoping to the activity lets other
     * fragments of the same activity share the instance. The factory requires the application to
     * be a BibleApplication, otherwise the cast throws.
     */
    @JvmField val viewModel = activityViewModels<BibleViewModel> {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }

    lateinit var bookName: String
    /**
     * A notNull delegate throws IllegalStateException if read before onCreate assigns it from the
     * arguments.
     */
    var chapter: Int by Delegates.notNull()
    private lateinit var recyclerView:RecyclerView

    /**
     * Assigned in onViewCreated; it refers to the same view as binding.adView.
     */
    lateinit var mAdView: AdView

    companion object {

        /**
         * Bundle keys for the arguments; they must match the keys used by whoever builds the
         * arguments for this fragment.
         */
        private var chapterKey: String = "chapter"
        private var selectedVersionKey: String = "selectedVersion"
        private var bookNameKey: String = "bookName"

        /**
         * Unwraps the lazy view model, creating it on the first call.
         */
        fun getViewModel(fragment: VersesFragment) = fragment.viewModel.value

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

       // Needed for onCreateOptionsMenu and onOptionsItemSelected to be called at all.
       setHasOptionsMenu(true)

            // With no arguments none of the three fields is assigned, and later reads of them
            // fail.
            arguments?.let { bundle ->
                bookName = bundle.getString(bookNameKey) +""
                // getInt returns 0 when the key is absent.
                chapter = bundle.getInt(chapterKey)
                selectedVersion = bundle.getString(selectedVersionKey) +""

            }


    }
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Runs every time the view is recreated, so ads are requested again after each return to
        // this fragment.
        AdManager.loadInterstitialAd(requireContext())
         AdManager.loadRewardedAd(requireContext())

        // Bind every required view of the layout; a missing one fails with its resource name.
        val view = inflater.inflate(R.layout.fragment_verses, container, false)
        // missingId is moved forward before each lookup, so when the chain falls through it names
        // the first view that was not found; for example, a missing bookmark leaves it at
        // R.id.bookmark.
        var missingId = R.id.adView
        val adView: AdView? = view.findViewById(R.id.adView)
        if (adView != null) {
            missingId = R.id.audio
            val audio: ImageButton? = view.findViewById(R.id.audio)
            if (audio != null) {
                missingId = R.id.back_button
                val backButton: ImageView? = view.findViewById(R.id.back_button)
                if (backButton != null) {
                    missingId = R.id.bookmark
                    val bookmark: ImageButton? = view.findViewById(R.id.bookmark)
                    if (bookmark != null) {
                        missingId = R.id.bottom_layout
                        val bottomLayout: ConstraintLayout? = view.findViewById(R.id.bottom_layout)
                        if (bottomLayout != null) {
                            missingId = R.id.chapter_text_view
                            val chapterTextView: TextView? = view.findViewById(R.id.chapter_text_view)
                            if (chapterTextView != null) {
                                missingId = R.id.copy
                                val copy: ImageButton? = view.findViewById(R.id.copy)
                                if (copy != null) {
                                    missingId = R.id.divider1
                                    val divider1: View? = view.findViewById(R.id.divider1)
                                    if (divider1 != null) {
                                        missingId = R.id.next_button
                                        val nextButton: ImageView? = view.findViewById(R.id.next_button)
                                        if (nextButton != null) {
                                            missingId = R.id.recycler_view
                                            val verseList: RecyclerView? = view.findViewById(R.id.recycler_view)
                                            if (verseList != null) {
                                                missingId = R.id.search_but
                                                val searchBut: Button? = view.findViewById(R.id.search_but)
                                                if (searchBut != null) {
                                                    missingId = R.id.search_text
                                                    val searchText: EditText? = view.findViewById(R.id.search_text)
                                                    if (searchText != null) {
                                                        missingId = R.id.share
                                                        val share: ImageButton? = view.findViewById(R.id.share)
                                                        if (share != null) {
                                                            // The layout root must be a ConstraintLayout; any
                                                            // other root type throws ClassCastException here.
                                                            binding = VersesViewBinding(
                                                                view as ConstraintLayout,
                                                                adView, audio, backButton, bookmark, bottomLayout,
                                                                chapterTextView, copy, divider1, nextButton,
                                                                verseList, searchBut, searchText, share
                                                            )
                                                            return binding!!.root
                                                        }
                                                    }
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // getResourceName gives the full package:type/entry name, which makes the error identify
        // the missing view.
        val resourceName = view.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    override fun onDestroy() {
        super.onDestroy()
        // The isInitialized check avoids creating a speech engine only to shut it down.
        if (textToSpeech.isInitialized()) textToSpeech.value.shutdown()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.verse_menu, menu)

        val shareoption = menu.findItem(R.id.share_option)

    }

    /**
     * All three intents are built on every call, whichever item was chosen. Handled ids return
     * true; any other id returns false so other handlers can take it.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val appLink =
            Intent(Intent.ACTION_VIEW, facebookUri)

              val mooreApps =

            Intent(Intent.ACTION_VIEW, moreAppsUri)
        val ratings =
            Intent(Intent.ACTION_VIEW, rateAppUri)

        when (item.itemId) {
           // The item is consumed without any action here.
           R.id.sidemenu -> {
                return true
              }

            R.id.bookmarks ->{
                // If the fragment has no view, the safe calls skip navigation and the item is
                // still reported as handled.
                view?.findNavController()?.navigate(R.id.action_versesFragment_to_bookmarkFragment)
                   return true
           }

            R.id.rate_app -> {
                context?.startActivity(ratings)
                return true

            }


            R.id.more_apps -> {
                context?.startActivity(mooreApps)
                return true
            }

            R.id.search ->{
                findNavController().navigate(R.id.action_versesFragment_to_toSearchFragment)
                return true
            }
            R.id.share_option -> {
                val shareintent =
                    Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(
                        Intent.EXTRA_SUBJECT,
                        getString(R.string.whatsapp)
                    ).putExtra(
                        Intent.EXTRA_TEXT,
                        " download my Bible App using this link \n"
                            + "https://store.example/apps/details?id=com.sample.bibleapp"
                    )
                // Starts the chooser only if some activity can handle a text/plain ACTION_SEND; if
                // none can, nothing happens and the item is still consumed.
                val resolveInfo = activity?.packageManager?.resolveActivity(shareintent, 0)
                if (resolveInfo != null) {

            startActivity(shareintent)
        }
                return true
    }
            R.id.support_us -> {
                // requireActivity throws if the fragment is not attached.
                AdManager.showRewardedAd(requireActivity())
                return true
            }

         }
        return false
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        val sharedPreferences = activity!!.getSharedPreferences(
            "com.sample.goodnewbible",
            Context.MODE_PRIVATE
        )
        // The default of true makes a fresh install count as the first time. RateAppDialog
        // receives the preferences along with the fragment.
        val isFirstTime = sharedPreferences.getBoolean("rateApp",true)

        if (isFirstTime){

            // Registering with this fragment as lifecycle owner means the back callback is active
            // only while the fragment is started and is removed when it is destroyed.
            activity?.onBackPressedDispatcher?.addCallback(this, RateAppDialog(this,sharedPreferences))
        }
        mAdView = view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)
        // The bar starts hidden and AdManager.soundOn starts false; the click handler below treats
        // that flag as the bar's visibility, so the two must start in agreement.
        binding!!.bottomLayout.visibility = View.GONE
        AdManager.soundOn = false

        recyclerView = binding!!.recyclerView
        recyclerView.layoutManager = LinearLayoutManager(requireContext(), LinearLayoutManager.VERTICAL, false)

        // Each tap flips the bar, so the first tap shows it and the next tap on any verse hides
        // it. The four buttons are rebound on every tap, so they always act on the most recently
        // tapped verse.
        val adapter = VerseAdapter { verse ->
            if (!AdManager.soundOn){
                binding!!.bottomLayout.visibility = View.VISIBLE
                AdManager.soundOn = true


            }else{
                binding!!.bottomLayout.visibility = View.GONE
               AdManager.soundOn = false
            }

            val  verseNumber = verse.verseNumber
            // This local shadows the chapter property and holds the verse's own chapter.
            val chapter = verse.chapter


            // Only the exact string "KJV" selects kjvVerse; any other version, including "null"
            // from missing arguments, uses nivVerse.
            val verseText = if (selectedVersion == "KJV") {
                verse.kjvVerse
            } else {
                verse.nivVerse
            }

            // For example, book "JOHN", chapter 3, verse 16 and version KJV give "JOHN: 3:16 (KJV)
            // " followed by a newline and the verse text.
            val verseReference = "$bookName: $chapter:$verseNumber ($selectedVersion) \n$verseText"

            binding!!.share.setOnClickListener(ShareVerseListener(this, verseReference))

            binding!!.copy.setOnClickListener(CopyLinkListener(this, verseReference))

            binding!!.audio.setOnClickListener(SpeakVerseListener(this, verseText))

         binding!!.bookmark.setOnClickListener(VerseFavouriteListener(this, chapter, verseNumber, verseText))
        }

        recyclerView.adapter = adapter
         // The scope follows the view, so collection stops at onDestroyView. Each emission replaces the whole
         // list.
         viewLifecycleOwner.lifecycle.coroutineScope.launch {
            // The query uses bookName and chapter as they are when the view is created.
            viewModel.value.getVerses(bookName, chapter).collect { verses ->
                adapter.submitList(verses)
            }
        }

        // Set the book name and chapter in the chapterTextView.
        binding!!.chapterTextView.text = "$bookName :$chapter"
        // The listener receives the fragment itself, so it can read the fragment's public state.
        binding!!.chapterTextView.setOnClickListener(AllBooksClickListener(this))

        // Both chapter listeners get the live binding and the adapter, so they act on the current
        // views and list.
        binding!!. backButton.setOnClickListener(PreviousChapterListener(this,binding!!,adapter))
        binding!!.nextButton.setOnClickListener(NextChapterListener(this,binding!!,adapter))

    }


      /**
       * Looks up bookName with exact, case-sensitive string matching against the table below. For
       * example, "PSALMS" gives 150 and "ROMANS" gives 16. "Leviticus" matches only in that exact
       * mixed case, and any name not in the table, such as "null" from missing arguments, falls to
       * the default of 22.
       */
      fun getChapterCount(): Int {

       return   when (bookName) {
              "JOHN" -> 21
              "1 JOHN" -> 5
              "2 JOHN" -> 1
              "3 JOHN" -> 1
              "1 TIMOTHY" -> 6
              "2 TIMOTHY" -> 4
              "2 PETER" -> 3
              "1 PETER" -> 5
              "1 THESSALONIANS" -> 5
              "2 THESSALONIANS" -> 3
              "EPHESIANS" -> 6
              "2 SAMUEL" -> 24
              "PSALMS" -> 150
              "1 KINGS" -> 22
              "PROVERBS" -> 31
              "ISAIAH" -> 66
              "ECCLESIATES" -> 12
              "GENESIS" -> 50
              "EXODUS" -> 40
              "Leviticus" -> 27
             "NUMBERS" -> 36
             "DEUTERONOMY" -> 34
             "1 SAMUEL" -> 31
             "2 KINGS" -> 25
             "ROMANS" -> 16
             "1 CHRONICLES" -> 29
             "2 CHRONICLES" -> 36
             "EZRA" -> 10
             "NEHEMIAH" -> 13
              "ESTHER" -> 10
             "JOB" -> 42
             "SONG OF SONGS" -> 8
              "JEREMIAH" -> 52
              "LAMENTATIONS" -> 5
              "EZEKIEL" -> 48
             "DANIEL" -> 12
             "HOSEA" -> 14
             "JOEL" -> 3
             "AMOS" -> 9
             "OBADIAH" -> 1
              "JONAH" -> 4
             "MICAH" -> 7
             "NAHUM" -> 3
             "HABAKKUK" -> 3
             "ZEPHANIAH" -> 3
             "HAGGAI" -> 2
             "ZECHARIAH" -> 14
             "MALACHI" -> 4
             "MATTHEW" -> 28
             "MARK" -> 16
             "GALATIANS" -> 6
             "PHILIPPIANS" -> 4
             "COLOSSIANS" -> 4
             "TITUS" -> 3
             "PHILEMON" -> 1
             "HEBREWS" -> 13
             "JAMES" -> 5
             "JUDE" -> 1
              "1 CORINTHIANS" -> 16
              "2 CORINTHIANS" -> 13
             "ACTS" -> 28
              "JUDGES" -> 21
               "RUTH" -> 4
              "JOSHUA" -> 24
              "LUKE" -> 24

              else -> {22}
          }

    }

}
