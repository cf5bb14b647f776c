/*
 * Shows the result of a quiz of ten questions. The score and unattempted count come in as fragment
 * arguments in onCreate. onCreateView then inflates the layout and binds it into a ScoreBinding,
 * and onViewCreated fills the counts, the progress bar and the button listeners from that binding.
 * A banner ad loads into the view, and an interstitial is kept in interstitialAd, which loadAd
 * requests only while none is held. A rate-app dialog shows while the "rateApp" preference reads
 * true.
 */
package com.obtarel.goodnewsbible.Quiz

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import app.bible.adapter.AdManager
import app.bible.core.databinding.ScoreBinding
import app.bible.core.dialog.ExitClickListener
import app.bible.core.dialog.NewQuizClickListener
import app.bible.core.dialog.PlayAgainClickListener
import app.bible.RateAppListener
import app.bible.CancelDialogListener
import app.verses.model.BibleViewModel
import app.bible.model.BibleViewModelFactory
import com.obtarel.goodnewsbible.BibleApplication
import com.obtarel.goodnewsbible.R
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView
import com.google.android.gms.ads.LoadAdError
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import kotlin.properties.Delegates

/**
 * Score screen fragment where results from quiz are shown.
 * Players can play again, exit or start new quiz in this fragment
 */

class ScoreFragment : Fragment() {

    /**
     * Non-null only between onCreateView returning and onDestroyView; onViewCreated reads it with
     * !!, so it must not be used outside that window.
     */
    private var binding : ScoreBinding? = null
    private lateinit var mAdView: AdView



    /**
     * Scoped to the activity, so fragments of the same activity share one instance; the factory
     * needs the activity's application to be a BibleApplication, or the cast throws.
     */
    private val viewModel: BibleViewModel by activityViewModels {
        BibleViewModelFactory((activity?.application as BibleApplication).database.bibleDao())
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        //Retrieve player score and unattempted questions from the fragment arguments
        arguments?.let {
            // getInt returns 0 for a missing key, so absent keys give a score of 0; if arguments
            // itself is null, neither property is set and the first read in onViewCreated throws.
            playerScore = it.getInt(playerScoreKey)
            unattemptedQuestions = it.getInt(unattemptedQuestionsKey)

        }
    }
    companion object{
       /**
        * Keys under which the caller must put the two Int arguments read in onCreate.
        */
       var playerScoreKey="playerScore"
        var unattemptedQuestionsKey="unattemptedQuestions"
    }


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        AdManager.loadInterstitialAd(requireContext())
        // loadAd runs here and again in onViewCreated. The second call does nothing if the first
        // already stored an ad, but loading is asynchronous, so both calls may send requests
        // before either callback arrives.
        loadAd()

            val root=inflater.inflate(R.layout.fragment_score,container,false)
        //bind the views of the layout, failing with the id of the first missing view
        var missingId = R.id.adView
        val bannerView = root.findViewById<AdView>(R.id.adView)
        if (bannerView != null) {
            missingId = R.id.btn_new_quiz
            val btnNewQuiz = root.findViewById<Button>(R.id.btn_new_quiz)
            if (btnNewQuiz != null) {
                missingId = R.id.btn_play_again
                val btnPlayAgain = root.findViewById<Button>(R.id.btn_play_again)
                if (btnPlayAgain != null) {
                    missingId = R.id.cv_result_board
                    val cvResultBoard = root.findViewById<CardView>(R.id.cv_result_board)
                    if (cvResultBoard != null) {
                        missingId = R.id.image
                        val image = root.findViewById<ImageView>(R.id.image)
                        if (image != null) {
                            missingId = R.id.iv_exit
                            val ivExit = root.findViewById<ImageView>(R.id.iv_exit)
                            if (ivExit != null) {
                                missingId = R.id.progress_bar_result
                                val progressBar = root.findViewById<ProgressBar>(R.id.progress_bar_result)
                                if (progressBar != null) {
                                    missingId = R.id.tv_correct
                                    val tvCorrect = root.findViewById<TextView>(R.id.tv_correct)
                                    if (tvCorrect != null) {
                                        missingId = R.id.tv_incorrect
                                        val tvIncorrect = root.findViewById<TextView>(R.id.tv_incorrect)
                                        if (tvIncorrect != null) {
                                            missingId = R.id.tv_unattempted
                                            val tvUnattempted = root.findViewById<TextView>(R.id.tv_unattempted)
                                            if (tvUnattempted != null) {
                                                // The layout's root must be a ConstraintLayout; any
                                                // other root type throws ClassCastException here.
                                                binding=ScoreBinding(root as ConstraintLayout, bannerView, btnNewQuiz,
                                                    btnPlayAgain, cvResultBoard, image, ivExit, progressBar,
                                                    tvCorrect, tvIncorrect, tvUnattempted)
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
        // Reached only when a lookup returned null; each nested step sets missingId before its
        // lookup, so it names the first missing view.
        val resourceName = root.resources.getResourceName(missingId)
        throw NullPointerException("Missing required view with ID: " + resourceName)
    }



    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
       loadAd()

        mAdView=view.findViewById(R.id.adView)
        val adRequest = AdRequest.Builder().build()
        mAdView.loadAd(adRequest)

       // if player results are less than or equal to 7 then disappointing sound is played
       //otherwise an applause is played
       val soundPlay: Int =
            if (playerScore<=7)R.raw.disappointed else R.raw.applause
       //play sound
       AdManager.playSound(soundPlay, requireContext())

        // "rateApp" defaults to true when it was never written, so the dialog appears on every
        // score screen until false is stored in this preferences file.
        val sharedPref = this.activity!!.getSharedPreferences(
            "com.obtarel.goodnewbible",
            Context.MODE_PRIVATE)
        if(sharedPref.getBoolean("rateApp",true)) {
            //if user has not rated this app already then they are prompted to rate this app
            val builder = AlertDialog.Builder(requireContext())
            builder.setTitle("Rate App")
            builder.setMessage("Would you like to rate this app?")

            // shareIntent is a property built when the fragment is constructed, so it is already
            // set when this listener is created.
            builder.setPositiveButton("Yes", RateAppListener(null, sharedPref, this, shareIntent))

            builder.setNegativeButton("Remind me later", CancelDialogListener.instance)

            //create and show this dialog
            val alertDialog = builder.create()
            // Not cancelable, so neither a back press nor a touch outside closes it; the user has
            // to choose one of the two buttons.
            alertDialog.setCancelable(false)
            alertDialog.show()
        }

        val binding = this.binding!!
        //Fill data in views
        binding.tvCorrect.text = playerScore.toString()
        // Example: a score of 6 with 1 unattempted shows 3 incorrect (10 - 6 - 1) and sets the
        // progress to 60.
        binding.tvUnattempted.text = unattemptedQuestions.toString()
        //Incorrect = 10 - (correct + unattempted)
        binding.tvIncorrect.text = (10 - playerScore - unattemptedQuestions).toString()

        //Fill Progress
        binding.progressBar.progress = playerScore * 10

        //---------------------------------Adding click Listeners on UI elements -----------------------------------
        //restart quiz
        binding.btnNewQuiz.setOnClickListener(NewQuizClickListener(this))

        //play again
        binding.btnPlayAgain.setOnClickListener(PlayAgainClickListener(this))

        //exit to another fragment
        binding.ivExit.setOnClickListener(ExitClickListener(this,binding))

    }

    /**
     * Clearing here means binding is null once the view is destroyed; any later read through
     * binding!! would throw.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        binding = null
    }

    //Play Store page of this app
    val shareUri = Uri.parse("https://play.google.com/store/apps/details?id=com.obtarel.goodnewsbible")
    /**
     * Opens the store page URL through whichever app handles ACTION_VIEW for it.
     */
    val shareIntent = Intent(Intent.ACTION_VIEW, shareUri)

    /**
     * Ad unit passed to InterstitialAd.load by loadAd.
     */
    private var adUnitId = "ca-app-pub-0000000000000000/0000000000"


    /**
     * Null until onAdLoaded stores an ad, and reset to null when loading fails.
     */
    private var interstitialAd: InterstitialAd? = null
    
    /**
     * Requests an interstitial only when none is stored and the fragment has a context; the result
     * arrives later through the callback, not as a return value.
     */
    fun loadAd(){
     if (interstitialAd ==null) {
        val adRequest = AdRequest.Builder().build()
        context?.let {
            InterstitialAd.load(
                it,
                adUnitId,
                adRequest,
                object : InterstitialAdLoadCallback() {
                    // Clearing the field on failure lets a later loadAd call try again.
                    override fun onAdFailedToLoad(adError: LoadAdError) {
                        Log.d(toString(), "onAdfailed to load: ${adError.message}")
                        interstitialAd = null

                    }

                    override fun onAdLoaded(p0: InterstitialAd) {
                        Log.d(toString(), "Ad was loaded")
                        // Stores the loaded ad so later loadAd calls skip the request, and sets
                        // AdManager.rewardedLoaded to true.
                        interstitialAd = p0
                        AdManager.rewardedLoaded = true
                    }
                }
            )
        }
    }
    }

    /**
     * Delegates.notNull throws IllegalStateException if these are read before onCreate assigns
     * them from the arguments.
     */
    var playerScore by Delegates.notNull<Int>()
    var unattemptedQuestions by Delegates.notNull<Int>()



}
