/*
 * Load callback for rewarded interstitial ads: a failure is only logged, while a success stores
 * the ad in AdManager.rewardedInterstitialAd and attaches the logging InterstitialCallback.
 */
package app.bible.adapter;

import android.util.Log;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAdLoadCallback;

public final class RewardedInterstitialLoadCallback extends RewardedInterstitialAdLoadCallback {

    @Override
    public void onAdFailedToLoad(LoadAdError addError) {
        // A failed load leaves any previously stored ad in AdManager as it was.
        Log.d("WelcomeFragment",addError.getMessage());
    }

    @Override
    public void onAdLoaded(RewardedInterstitialAd ad) {
        AdManager.rewardedInterstitialAd = ad;
        Log.d("WelcomeFragment","rewarded Intersitial was loaded");
        RewardedInterstitialAd loadedAd = AdManager.rewardedInterstitialAd;
        if (loadedAd != null) {
            loadedAd.setFullScreenContentCallback(new InterstitialCallback());
        }
    }
}
