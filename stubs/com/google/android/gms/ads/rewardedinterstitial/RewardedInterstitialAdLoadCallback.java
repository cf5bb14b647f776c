// Stand-in for the Google Mobile Ads SDK's RewardedInterstitialAdLoadCallback (stubs/: the real SDK is not used here).
package com.google.android.gms.ads.rewardedinterstitial;

import com.google.android.gms.ads.AdLoadCallback;

public abstract class RewardedInterstitialAdLoadCallback
        extends AdLoadCallback<RewardedInterstitialAd> {
}
