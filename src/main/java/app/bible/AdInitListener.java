/*
 * Once the mobile ads SDK finishes initialising, requests a rewarded interstitial ad for the
 * stored activity. The loaded ad, or the load failure, goes to a new
 * RewardedInterstitialLoadCallback.
 */
package app.bible;

import com.obtarel.goodnewsbible.MainActivity;

import app.bible.adapter.RewardedInterstitialLoadCallback;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;
import com.google.android.gms.ads.rewardedinterstitial.RewardedInterstitialAd;

/**
 * Loads the rewarded interstitial ad once the ads SDK is initialised.
 */
public final class AdInitListener implements OnInitializationCompleteListener {
    public final MainActivity activity;

    public AdInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void onInitializationComplete(InitializationStatus initStatus) {
        // initStatus is never read, so a load is tried even if some ad adapters failed to start.
        // Each call builds a fresh request.
        MainActivity activity = this.activity;
        AdRequest.Builder requestBuilder = new AdRequest.Builder();
        RewardedInterstitialAd.load(activity, "YOUR_AD_UNIT_ID", requestBuilder.build(), new RewardedInterstitialLoadCallback());
    }
}
