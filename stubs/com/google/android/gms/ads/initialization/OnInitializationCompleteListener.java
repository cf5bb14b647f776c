// Stand-in for the Google Mobile Ads SDK's OnInitializationCompleteListener (stubs/: the real SDK is not used here).
package com.google.android.gms.ads.initialization;

public interface OnInitializationCompleteListener {
    void onInitializationComplete(InitializationStatus status);
}
