// Stand-in for the Google Mobile Ads SDK's RewardItem (stubs/: the real SDK is not used here).
package com.google.android.gms.ads.rewarded;

public interface RewardItem {
}
