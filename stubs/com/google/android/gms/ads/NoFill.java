// Stand-in for the Google Mobile Ads SDK's ad loading, shared by the ad load() methods (stubs/: the real SDK is not used here).
package com.google.android.gms.ads;

import android.os.Handler;
import android.os.Looper;

public final class NoFill {
    private NoFill() {
    }

    public static void post(AdLoadCallback<?> callback) {
        LoadAdError error = new LoadAdError(3, "No fill.", "com.google.android.gms.ads");
        new Handler(Looper.getMainLooper()).post(() -> callback.onAdFailedToLoad(error));
    }
}
