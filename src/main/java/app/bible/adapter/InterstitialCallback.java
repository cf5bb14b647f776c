/*
 * Full-screen ad callback that only logs dismissal, show failure and successful show under the
 * WelcomeFragment tag; it changes no ad state, so a dismissed ad is not reloaded here.
 */
package app.bible.adapter;

import android.util.Log;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;

public final class InterstitialCallback extends FullScreenContentCallback {
    @Override
    public void onAdDismissedFullScreenContent() {
        Log.d("WelcomeFragment", "Ad dismissed fullscreen content.");
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError p0) {
        Log.d("WelcomeFragment", "Ad showed failed to show");
    }

    @Override
    public void onAdShowedFullScreenContent() {
        Log.d("WelcomeFragment", "Ad showed full screen content");
    }

}
