/*
 * Shared single instance passed by AdManager.showRewardedAd, since RewardedAd.show needs a reward
 * listener argument.
 */
package app.bible.adapter;

import com.google.android.gms.ads.OnUserEarnedRewardListener;
import com.google.android.gms.ads.rewarded.RewardItem;

public final class NoOpAdListener implements OnUserEarnedRewardListener {
    public static final NoOpAdListener instance = new NoOpAdListener();

    // The earned reward is not used.
    @Override
    public final void onUserEarnedReward(RewardItem it) {
    }
}
