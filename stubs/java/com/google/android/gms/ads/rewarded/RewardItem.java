// Stand-in for the AdMob SDK (not served here): the reward granted by a rewarded ad.
package com.google.android.gms.ads.rewarded;

public class RewardItem {
}
