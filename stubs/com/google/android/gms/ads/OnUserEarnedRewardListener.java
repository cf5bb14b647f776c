// Stand-in for the Google Mobile Ads SDK's OnUserEarnedRewardListener (stubs/: the real SDK is not used here).
package com.google.android.gms.ads;

import com.google.android.gms.ads.rewarded.RewardItem;

public interface OnUserEarnedRewardListener {
    void onUserEarnedReward(RewardItem item);
}
