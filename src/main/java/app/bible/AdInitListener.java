package app.bible;

import com.obtarel.goodnewsbible.MainActivity;

import app.bible.adapter.RewardedInterstitialLoadCallback;

/**
 * Loads the rewarded interstitial ad once the ads SDK is initialised.
 */
public final class AdInitListener implements d.c.b.b.a.z.c_2 {
    public final MainActivity activity;

    public AdInitListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public final void a(d.c.b.b.a.z.b_2 initStatus) {
        MainActivity activity = this.activity;
        d.c.b.b.a.f_2.a requestBuilder = new d.c.b.b.a.f_2.a();
        d.c.b.b.a.h0.a.a(activity, "YOUR_AD_UNIT_ID", new d.c.b.b.a.f_2(requestBuilder), new RewardedInterstitialLoadCallback());
    }
}
