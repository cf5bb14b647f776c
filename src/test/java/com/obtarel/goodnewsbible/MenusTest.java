/*
 * Drives MainActivity's options menu on the welcome, verses and search screens and checks what
 * each item does: the intents it starts, the dialogs and toasts it shows, and the screen it
 * navigates to. Theme items are checked across the restart they cause. Back on the verses screen
 * is checked through the rate dialog it raises. Each click rebuilds the menu so the screen now
 * shown adds its own items, and every action is followed by an idle so posted navigation and
 * dialogs take effect.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.Menu;
import android.view.View;
import android.view.Window;

import androidx.appcompat.view.menu.MenuBuilder;
import androidx.fragment.app.Fragment;

import app.bible.adapter.AdManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowPackageManager;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MenusTest {
    @Test
    public void welcomeMenuItemsDoWhatTheySay() throws Exception {
        MainActivity activity = AppRun.start();
        WelcomeFragment welcome = (WelcomeFragment) screen(activity);
        click(activity, R.id.share_option);
        // With no app that accepts ACTION_SEND, sharing starts nothing. After addShareApp
        // registers one, the next click starts a send intent whose text holds the rate link.
        assertNull(shadowOf(activity).getNextStartedActivity());
        addShareApp(activity);
        click(activity, R.id.share_option);
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).contains(welcome.getRateAppUri().toString()));
        assertView(activity, R.id.more_apps, welcome.getMoreAppsUri().toString());
        assertView(activity, R.id.rate_app, welcome.getRateAppUri().toString());
        // In this environment, support_us only reports the missing connection with a toast.
        click(activity, R.id.support_us);
        assertEquals("please connect to internet!", ShadowToast.getTextOfLatestToast());
        // The dialog shown before the click is kept so the next assertion proves that sidemenu
        // opened a new one.
        AlertDialog first = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, R.id.sidemenu);
        assertNotSame(first, ShadowAlertDialog.getLatestAlertDialog());
        assertEquals("Choose Bible Version", shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getTitle());
        // assertNavigates pops back after each check, so every item here is clicked from the
        // welcome screen.
        assertNavigates(activity, R.id.search, R.id.toSearchFragment);
        assertNavigates(activity, R.id.quiz, R.id.levelChooserFragment);
        assertNavigates(activity, R.id.bookmark, R.id.bookmarkFragment);
    }

    @Test
    public void versesAndSearchMenuItems() throws Exception {
        MainActivity activity = AppRun.start();
        VersesFragment verses = openVerses(activity);
        addShareApp(activity);
        click(activity, R.id.share_option);
        assertEquals(Intent.ACTION_SEND, shadowOf(activity).getNextStartedActivity().getAction());
        assertView(activity, R.id.rate_app, verses.rateAppUri.toString());
        click(activity, R.id.support_us);
        assertEquals("please connect to internet!", ShadowToast.getTextOfLatestToast());
        AlertDialog latest = ShadowAlertDialog.getLatestAlertDialog();
        click(activity, R.id.sidemenu);
        // On the verses screen, sidemenu shows no new dialog and starts no activity.
        assertEquals(latest, ShadowAlertDialog.getLatestAlertDialog());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertNavigates(activity, R.id.bookmarks, R.id.bookmarkFragment);
        click(activity, R.id.search);
        ToSearchFragment search = (ToSearchFragment) screen(activity);
        // Hiding the search field first shows that clicking search on the search screen brings the
        // field back and keeps the results list hidden.
        search.binding.searchText.setVisibility(View.GONE);
        click(activity, R.id.search);
        assertEquals(View.VISIBLE, search.binding.searchText.getVisibility());
        assertEquals(View.GONE, search.binding.recyclerView.getVisibility());
        assertNavigates(activity, R.id.bookmarks, R.id.bookmarkFragment);
    }

    @Test
    public void themeItemsRestartAndApplyTheStoredTheme() {
        MainActivity activity = AppRun.start();
        SharedPreferences prefs = activity.getSharedPreferences("sharedPrefs", Context.MODE_PRIVATE);
        // The app starts with this background, and choosing Brown later gives it again.
        assertEquals(0xFFEFEBE9, background(activity));
        click(activity, R.id.black);
        // Choosing a theme stores its number under Theme and finishes the activity; black stores 0
        // and Brown stores 1. The new colour appears only in the MainActivity started in its
        // place.
        assertTrue(activity.isFinishing());
        assertEquals(0, prefs.getInt("Theme", -1));
        MainActivity black = restarted(activity);
        assertEquals(0xFF121212, background(black));
        click(black, R.id.Brown);
        assertEquals(1, prefs.getInt("Theme", -1));
        assertEquals(0xFFEFEBE9, background(restarted(black)));
    }

    @Test
    public void backOnVersesAsksToRateAndClearsTheFlagOnceARewardedAdLoaded() {
        MainActivity activity = AppRun.start();
        VersesFragment verses = openVerses(activity);
        SharedPreferences prefs = activity.getSharedPreferences("com.sample.goodnewbible", Context.MODE_PRIVATE);
        // Each rateDialog call presses back again, so every button below acts on a fresh dialog.
        AlertDialog dialog = rateDialog(activity);
        press(dialog, DialogInterface.BUTTON_NEGATIVE);
        assertFalse(dialog.isShowing());
        assertNull(shadowOf(activity).getNextStartedActivity());
        assertEquals(R.id.versesFragment, AppRun.navController(activity).getCurrentDestination().getId());
        press(rateDialog(activity), DialogInterface.BUTTON_POSITIVE);
        Intent store = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, store.getAction());
        assertEquals(verses.rateAppUri, store.getData());
        // Rating alone leaves the rateApp flag set. Only once AdManager.rewardedLoaded is true
        // does the positive button clear it.
        assertTrue(prefs.getBoolean("rateApp", true));
        AdManager.rewardedLoaded = true;
        press(rateDialog(activity), DialogInterface.BUTTON_POSITIVE);
        assertFalse(prefs.getBoolean("rateApp", true));
    }

    private static AlertDialog rateDialog(MainActivity activity) {
        activity.onBackPressed();
        AppRun.idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals("Rate App", shadowOf(dialog).getTitle());
        return dialog;
    }

    private static void press(AlertDialog dialog, int button) {
        dialog.getButton(button).performClick();
        AppRun.idle();
    }

    static VersesFragment openVerses(MainActivity activity) {
        Bundle args = new Bundle();
        args.putString("bookName", "JONAH");
        args.putInt("chapter", 1);
        args.putString("selectedVersion", "KJV");
        AppRun.navController(activity).navigate(R.id.versesFragment, args);
        AppRun.idle();
        return (VersesFragment) screen(activity);
    }

    private static Fragment screen(MainActivity activity) {
        return activity.getSupportFragmentManager().findFragmentById(R.id.nav_host)
                .getChildFragmentManager().getPrimaryNavigationFragment();
    }

    private static void click(MainActivity activity, int id) {
        // A fresh MenuBuilder is filled by onCreatePanelMenu, so the activity and its current
        // fragment add their items. The chosen item is then dispatched as the framework would
        // dispatch it.
        Menu menu = new MenuBuilder(activity);
        activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
        activity.onMenuItemSelected(Window.FEATURE_OPTIONS_PANEL, menu.findItem(id));
        // Idling runs the navigation, dialogs and intents the item posted.
        AppRun.idle();
    }

    private static void assertView(MainActivity activity, int id, String uri) {
        click(activity, id);
        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals(uri, intent.getDataString());
    }

    private static void assertNavigates(MainActivity activity, int id, int destination) {
        click(activity, id);
        assertEquals(destination, AppRun.navController(activity).getCurrentDestination().getId());
        // Popping back restores the previous screen for the next check.
        AppRun.navController(activity).popBackStack();
        AppRun.idle();
    }

    /**
     * Registers an activity with a filter for plain-text ACTION_SEND, so the app's share intent
     * has a target that resolves.
     */
    private static void addShareApp(MainActivity activity) throws Exception {
        ComponentName app = new ComponentName("com.example.share", "com.example.share.Share");
        IntentFilter filter = new IntentFilter(Intent.ACTION_SEND);
        filter.addCategory(Intent.CATEGORY_DEFAULT);
        filter.addDataType("text/plain");
        ShadowPackageManager packageManager = shadowOf(activity.getPackageManager());
        packageManager.addActivityIfNotPresent(app);
        packageManager.addIntentFilterForActivity(app, filter);
    }

    private static MainActivity restarted(MainActivity activity) {
        // getNextStartedActivity also consumes the intent, so each restart is read only once.
        Intent restart = shadowOf(activity).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), restart.getComponent().getClassName());
        // Building from the captured intent creates the activity the app asked for, so the stored
        // theme applies to it.
        MainActivity next = Robolectric.buildActivity(MainActivity.class, restart).setup().get();
        AppRun.idle();
        return next;
    }

    private static int background(MainActivity activity) {
        TypedValue value = new TypedValue();
        // resolveRefs is true, so data holds the final colour value rather than a resource
        // reference.
        activity.getTheme().resolveAttribute(android.R.attr.colorBackground, value, true);
        return value.data;
    }
}
