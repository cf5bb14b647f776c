// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAd (stubs/: the real SDK is not used here).
package com.google.android.gms.ads.rewardedinterstitial;

import android.content.Context;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.NoFill;

public abstract class RewardedInterstitialAd {
    /**
     * Context, ad unit and request are ignored here, while the SDK uses them to fetch an ad.
     */
    public static void load(Context context, String adUnitId, AdRequest request,
            RewardedInterstitialAdLoadCallback callback) {
        NoFill.post(callback);
    }

    public abstract void setFullScreenContentCallback(FullScreenContentCallback callback);
}
