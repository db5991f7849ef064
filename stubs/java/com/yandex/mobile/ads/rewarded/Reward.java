// Stand-in for the Yandex Mobile Ads SDK (not served here): the reward granted by a rewarded ad.
package com.yandex.mobile.ads.rewarded;

public class Reward {
}
