/*
 * Process-wide holder for ad state and app settings in static fields, plus helpers that load
 * interstitial and rewarded ads, show them on an activity, and play a short sound. Loads are
 * asynchronous: SDK callbacks store the result in interstitialAd or rewardedAd, and the show
 * methods read those fields later, doing nothing or showing a toast while they are null. The
 * translation and rewardedLoaded fields are also written or read by listeners outside this class.
 */
package app.bible.adapter;

import android.content.Context;
import android.media.MediaPlayer;
import android.preference.PreferenceManager;
import android.util.Log;
import android.widget.Toast;

import androidx.fragment.app.FragmentActivity;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

public final class AdManager {
    /**
     * Null until a load succeeds, and reset to null when a load fails.
     */
    public static InterstitialAd interstitialAd;

    public static RewardedAd rewardedAd;

    public static RewardedInterstitialAd rewardedInterstitialAd;

    public static String searchQuery = "";

    /**
     * Set true on a successful rewarded load and never reset anywhere in this class.
     */
    public static boolean rewardedLoaded;

    public static boolean soundOn;

    /**
     * Empty until a translation is picked; the selection dialogs set it to KJV or NIV.
     */
    public static String translation = "";

    public static final void loadInterstitialAd(Context context) {
        AdRequest build = new AdRequest.Builder().build();
        InterstitialAd.load(context, "YOUR_INTERSTITIAL_AD_UNIT_ID", build, new InterstitialAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("WelcomeFragment", adError.getMessage());
                interstitialAd = null;
            }

            @Override
            public void onAdLoaded(InterstitialAd loadedAd) {
                Log.d("WelcomeFragment", "Intersitial Ad was loaded.");
                interstitialAd = loadedAd;
            }
        });
        // The load finishes later through the callback, so this reads the ad stored by an earlier
        // load, if any.
        InterstitialAd ad = interstitialAd;
        if (ad != null) {
            ad.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.d("WelcomeFragment", "Ad was dismissed");
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError p0) {
                    Log.d("WelcomeFragment", "Ad failed to show.");
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("WelcomeFragment", "Ad showed full screen content");
                }
            });
        }
    }

    public static final void loadRewardedAd(Context context) {
        AdRequest build = new AdRequest.Builder().build();
        RewardedAdLoadCallback loadCallback = new RewardedAdLoadCallback() {
            @Override
            public void onAdFailedToLoad(LoadAdError adError) {
                Log.d("WelcomeFragment", adError.getMessage());
                rewardedAd = null;
            }

            @Override
            public void onAdLoaded(RewardedAd loadedAd) {
                Log.d("WelcomeFragment", "ad was loaded");
                rewardedAd = loadedAd;
                // The flag stays true even if a later load fails and clears rewardedAd.
                rewardedLoaded = true;
            }
        };
        RewardedAd.load(context, "YOUR_REWARDED_AD_UNIT_ID", build, loadCallback);
        RewardedAd currentRewardedAd = rewardedAd;
        if (currentRewardedAd != null) {
            currentRewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdShowedFullScreenContent() {
                    Log.d("WelcomeFragment", "Add was shown");
                }
            });
        }
    }

    // Requests a new interstitial only when one is already present.
    public static final void showInterstitialIfLoaded(Context context) {
        if (interstitialAd != null) {
            loadInterstitialAd(context);
        }
    }

    public static final void playSound(int soundResId, Context context) {
        // Sound plays unless the enableSound default preference is false; a missing key counts as
        // enabled.
        if (PreferenceManager.getDefaultSharedPreferences(context).getBoolean("enableSound", true)) {
            MediaPlayer player = MediaPlayer.create(context, soundResId);
            // Each player releases itself when playback ends, so callers need not keep or release
            // it.
            player.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer finished) {
                    finished.release();
                }
            });
            player.start();
        }
    }

    public static final void showInterstitialAd(FragmentActivity activity) {
        InterstitialAd ad = interstitialAd;
        // With no loaded ad this does nothing, which lets callers go on to navigate regardless.
        if (ad != null) {
            ad.show(activity);
            Log.d("WelcomeFragment", "interstitil ad showed full screen loaded");
        }
    }

    public static final void showRewardedAd(FragmentActivity activity) {
        RewardedAd currentRewardedAd = rewardedAd;
        // The reward callback does nothing; when no ad is loaded, the user gets a toast instead.
        if (currentRewardedAd != null) {
            currentRewardedAd.show(activity, NoOpAdListener.instance);
            return;
        }
        Toast.makeText(activity, "please connect to internet!", 0).show();
        Log.d("WelcomeFragment", "the reward ad wasn't ready yet");
    }
}
