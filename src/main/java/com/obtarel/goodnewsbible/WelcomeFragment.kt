/*
 * Shows the app's home screen: it loads banner, rewarded and interstitial ads, wires the testament
 * buttons, and runs a toolbar menu for sharing, store links, bookmarks, search, quiz, Bible
 * version choice and theme. The theme is a SharedPreferences int under "Theme" in the
 * "sharedPrefs" file. onCreate reads it and applies it before the fragment is created. The Black
 * and Brown menu items write it and then restart the host activity. The view binding exists only
 * between onCreateView and onDestroyView. The view model is scoped to the activity, so values set
 * here, such as the quiz user, reach later fragments.
 */
package com.obtarel.goodnewsbible

import android.app.AlertDialog
import android.content.Context.MODE_PRIVATE
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import app.bible.NewTestamentClickListener
import app.bible.OldTestamentClickListener
import app.bible.RandomBookPicker
import app.bible.SelectKjvListener
import app.bible.SelectNivListener
import app.bible.adapter.AdManager
import app.bible.databinding.FragmentWelcomeBinding
import app.verses.model.BibleViewModel
import app.bible.model.BibleViewModelFactory
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.AdView

class WelcomeFragment : Fragment() {

    private lateinit var mAdView: AdView
    /**
     * activityViewModels shares one instance with every fragment of the same activity; the factory
     * lambda runs only when no instance exists yet and casts the application to BibleApplication
     * to reach the DAO.
     */
    private val viewModel: BibleViewModel by activityViewModels {
        val database = (activity?.application as BibleApplication).database
        val dao = database.bibleDao()
        BibleViewModelFactory(dao)
    }

    private val sharedPrefsName = "sharedPrefs"
    private var currentTheme = DEFAULT_THEME


    val whatsappUri: Uri = Uri.parse("https://wa.me/+15550100000")
    val facebookUri: Uri = Uri.parse("https://facebook.com/1000000000000000/")
    val moreAppsUri: Uri = Uri.parse("https://play.google.com/store/search?q=pub:ExamplePublisher&c=apps")
    val rateAppUri: Uri = Uri.parse("https://play.google.com/store/apps/details?id=com.example.goodnewsbible")
    private var themeChangeCount = 1
    private var _fragmentBinding: FragmentWelcomeBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, so view work belongs between
     * those two callbacks.
     */
    private val fragmentBinding get() = _fragmentBinding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Both ad kinds start loading here so they can be ready before the support menu item or
        // other screens try to show them.
        AdManager.loadRewardedAd(requireContext())
        AdManager.loadInterstitialAd(requireContext())

        _fragmentBinding = FragmentWelcomeBinding.inflate(inflater, container, false)
        return fragmentBinding.root

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // setTheme runs before super.onCreate so the theme is set on the activity before the
        // fragment's views are built; a stored 0 gives Black and any other value gives Brown.
        activity?.setTheme(if(getSavedTheme() == 0) R.style.Black else R.style.Brown)
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        val sharedPreferences = activity!!.getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
        currentTheme = sharedPreferences.getInt("Theme", currentTheme)



    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding here stops the fragment from holding the destroyed view tree while
        // it stays on the back stack.
        _fragmentBinding = null
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.menu, menu)
        val menuItem = menu.findItem(R.id.share_option)
    }

    /**
     * Every branch that handles an item returns true to consume the event, and unknown ids fall
     * through to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        val facebookIntent = Intent(Intent.ACTION_VIEW, facebookUri)
        val whatsappIntent = Intent(Intent.ACTION_VIEW, whatsappUri)
        val moreApps = Intent(Intent.ACTION_VIEW, moreAppsUri)
        val rateApp = Intent(Intent.ACTION_VIEW, rateAppUri)


        return when (item.itemId) {

            R.id.support_us -> {
                AdManager.showRewardedAd(requireActivity())
                true
            }

            R.id.share_option -> {
                val sendIntent: Intent = Intent().apply {
                    action = Intent.ACTION_SEND
                    type = "text/plain"
                    putExtra(Intent.EXTRA_SUBJECT, getString(R.string.whatsapp))
                    putExtra(Intent.EXTRA_TEXT, " download my Bible App using this link \n" +
                            "https://play.google.com/store/apps/details?id=com.example.goodnewsbible")
                }

                // Verify that the intent will resolve to an activity
                activity?.packageManager?.resolveActivity(sendIntent, 0)?.also {
                    startActivity(sendIntent)
                }
                true
            }

            R.id.more_apps -> {
                context?.startActivity(moreApps)
                true
            }

            R.id.rate_app -> {
                context?.startActivity(rateApp)
                true
            }
            R.id.bookmark -> {
                view?.let { Navigation.findNavController(it).navigate(R.id.action_welcomeFragment_to_bookmarkFragment) }
                true
            }

            R.id.quiz -> {
                // The user name is set on the activity-scoped view model before navigating, so the
                // level chooser reads it from the same instance.
                viewModel.currentUser = "Rookie"
                NavHostFragment.findNavController(this).navigate(R.id.action_welcomeFragment_to_levelChooserFragment)
                true
            }

            R.id.sidemenu -> {
                showVersionDialog()
                true
            }

            R.id.search -> {

                view?.let { Navigation.findNavController(it).navigate(R.id.action_welcomeFragment_to_toSearchFragment) }
                true
            }

            R.id.bookmarks -> {

                view?.let { Navigation.findNavController(it).navigate(R.id.action_welcomeFragment_to_bookmarkFragment) }
                true
            }
            R.id.black -> {

                // Restart the activity so the new theme is applied
                activity?.let {
                    // finish followed by startActivity of the same class recreates the screen, and
                    // the new instance's onCreate reads the theme again.
                    it.finish()
                    it.startActivity(Intent(it, it::class.java))
                }

                currentTheme = DEFAULT_THEME
                themeChangeCount = themeChangeCount.plus(0)

                val sharedPreference: SharedPreferences = activity!!.getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPreference.edit()
                // apply updates the in-memory preferences at once and writes to disk later, so the
                // recreated activity already sees the new value.
                editor.putInt("Theme", 0)
                editor.apply()

                true
            }
            R.id.Brown -> {

                // Restart the activity so the new theme is applied
                activity?.let {
                    it.finish()
                    it.startActivity(Intent(it, it::class.java))
                }

                currentTheme = 5
                themeChangeCount = themeChangeCount.plus(1)

                val sharedPreference: SharedPreferences = activity!!.getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
                val editor: SharedPreferences.Editor = sharedPreference.edit()
                // Stores 1 rather than 5; only zero versus non-zero matters when onCreate picks
                // the style.
                editor.putInt("Theme", 1)
                editor.apply()

                true
            }

            else -> super.onOptionsItemSelected(item)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {

        mAdView=view.findViewById(R.id.adView2)
        // The banner gets a fresh request each time the view is created, because the previous
        // AdView went away with the old view.
        mAdView.loadAd(AdRequest.Builder().build())
        // The version dialog opens by itself only when AdManager.translation is empty; otherwise
        // it opens only from the sidemenu item.
        if (AdManager.translation==""){
            showVersionDialog()
        }
        // The text comes from RandomBookPicker and is set again each time the view is created.
        fragmentBinding.dailyTipText.text = requireContext().let { RandomBookPicker(it).randomBook }
        // The fragment is passed to both listeners; only the New Testament listener also gets the
        // root view.
        fragmentBinding.newTestament.setOnClickListener(NewTestamentClickListener(this,view))
        fragmentBinding.oldTestament.setOnClickListener(OldTestamentClickListener(this))
    }

    fun showVersionDialog() {
        // Two buttons, KJV as positive and NIV as negative, each with a listener that holds this
        // fragment; no neutral or cancel button is added.
        val builder = AlertDialog.Builder(context)
        builder.setTitle("Choose Bible Version")

        builder.setMessage("Select version you want to use for this bible. You can always change it by going to settings")

        builder.setPositiveButton("KJV", SelectKjvListener(this))

        builder.setNegativeButton("NIV", SelectNivListener(this))

        val dialog = builder.create()
        dialog.show()
    }


    /**
     * With no "Theme" key stored, the default 1 is returned, so onCreate picks Brown on a first
     * launch.
     */
    fun getSavedTheme(): Int {
        val sharedPreference: SharedPreferences = activity!!.getSharedPreferences(sharedPrefsName, MODE_PRIVATE)
        return sharedPreference.getInt("Theme", 1)
    }

    companion object {
        /**
         * 0 is also the value the Black menu item stores, so this default means Black.
         */
        const val DEFAULT_THEME = 0
    }
}
