// Stand-in for the Google Mobile Ads SDK's AdLoadCallback (stubs/: the real SDK is not used here).
package com.google.android.gms.ads;

public abstract class AdLoadCallback<AdT> {
    public void onAdLoaded(AdT ad) {
    }

    public void onAdFailedToLoad(LoadAdError error) {
    }
}
