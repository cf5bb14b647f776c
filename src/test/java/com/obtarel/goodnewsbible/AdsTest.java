/*
 * Drives AdManager's static ad fields and its sound playback from a started MainActivity under
 * Robolectric, using fakes that record calls. One test covers showing and losing loaded ads, one
 * covers a rewarded interstitial surviving a failed load, and one covers playback, release and the
 * sound switch.
 */
package com.obtarel.goodnewsbible;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.preference.PreferenceManager;

import app.bible.AdInitListener;
import app.bible.adapter.AdManager;
import app.bible.adapter.InterstitialCallback;
import app.bible.adapter.NoOpAdListener;
import app.bible.adapter.RewardedInterstitialLoadCallback;

import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Records what the fake ads were shown with and which media sources were opened; JUnit builds
     * a new test instance for each method, so this list starts empty in every test.
     */
    private final List<Object> shown = new ArrayList<>();
    private final List<FullScreenContentCallback> callbacks = new ArrayList<>();

    @Test
    public void adManagerShowsLoadedAdsAndDropsThemWhenALoadFails() {
        MainActivity activity = AppRun.start();
        // The anonymous subclass overrides only the callback setter and show, so those two calls
        // are what gets recorded.
        AdManager.interstitialAd = new InterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks.add(callback);
            }

            public void show(Activity on) {
                shown.add(on);
            }
        };
        AdManager.rewardedAd = new RewardedAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks.add(callback);
            }

            public void show(Activity on, OnUserEarnedRewardListener listener) {
                shown.add(listener);
            }
        };
        AdManager.showInterstitialAd(activity);
        AdManager.showRewardedAd(activity);
        // The interstitial is shown on the activity, and the rewarded ad gets
        // NoOpAdListener.instance as its reward listener, in call order.
        assertEquals(List.of(activity, NoOpAdListener.instance), shown);
        assertNull(ShadowToast.getLatestToast());
        AdManager.showInterstitialIfLoaded(activity);
        AdManager.loadRewardedAd(activity);
        // By this point two full-screen content callbacks have been registered.
        assertEquals(2, callbacks.size());
        // After idling, the loads started above have failed, which leaves both ad fields null and
        // rewardedLoaded false.
        AppRun.idle();
        assertNull(AdManager.interstitialAd);
        assertNull(AdManager.rewardedAd);
        assertFalse(AdManager.rewardedLoaded);
        AdManager.showInterstitialAd(activity);
        // With the interstitial gone, showing again reaches neither fake, so shown still has its
        // two entries.
        assertEquals(2, shown.size());
    }

    @Test
    public void rewardedInterstitialIsKeptWhenTheLoadOnInitialisationFails() {
        MainActivity activity = AppRun.start();
        RewardedInterstitialAd ad = new RewardedInterstitialAd() {
            public void setFullScreenContentCallback(FullScreenContentCallback callback) {
                callbacks.add(callback);
            }
        };
        // Delivering the ad straight to the load callback stores it in AdManager and registers an
        // InterstitialCallback on it.
        new RewardedInterstitialLoadCallback().onAdLoaded(ad);
        assertSame(ad, AdManager.rewardedInterstitialAd);
        assertTrue(callbacks.get(0) instanceof InterstitialCallback);
        // Counts the earlier WelcomeFragment logs, so index logs below is the first message logged
        // after initialisation.
        int logs = ShadowLog.getLogsForTag("WelcomeFragment").size();
        new AdInitListener(activity).onInitializationComplete(null);
        AppRun.idle();
        assertEquals("No fill.", ShadowLog.getLogsForTag("WelcomeFragment").get(logs).msg);
        // The failed load leaves the previously loaded instance in place.
        assertSame(ad, AdManager.rewardedInterstitialAd);
    }

    @Test
    public void playSoundPlaysUnlessSoundIsSwitchedOffAndReleasesThePlayer() {
        MainActivity activity = AppRun.start();
        // Each data source is recorded, and every media file reports a 500 ms duration with no
        // preparation delay.
        ShadowMediaPlayer.setMediaInfoProvider(source -> {
            shown.add(source);
            return new ShadowMediaPlayer.MediaInfo(500, 0);
        });
        List<ShadowMediaPlayer> players = new ArrayList<>();
        ShadowMediaPlayer.setCreateListener((player, shadow) -> players.add(shadow));
        AdManager.playSound(R.raw.applause, activity);
        assertNotNull(shown.get(0));
        // Idling for one second, past the 500 ms duration, lets the sound finish, after which the
        // player has been released into the END state.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(ShadowMediaPlayer.State.END, players.get(0).getState());
        // commit writes at once, so the next playSound call already sees sound switched off.
        PreferenceManager.getDefaultSharedPreferences(activity).edit().putBoolean("enableSound", false).commit();
        AdManager.playSound(R.raw.applause, activity);
        // There is still only one source, so the second call opened no media.
        assertEquals(1, shown.size());
    }
}
