// Stand-in for the Yandex Mobile Ads SDK (not served here): show() reports shown, impression, the reward and dismissed on the main looper.
package com.yandex.mobile.ads.rewarded;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class RewardedAd {
    private RewardedAdEventListener eventListener;

    RewardedAd() {
    }

    public void setAdEventListener(RewardedAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void show(Activity activity) {
        android.util.Log.i("AdsStandIn", "Yandex rewarded shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            RewardedAdEventListener listener = eventListener;
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(null);
                listener.onRewarded(new Reward());
                listener.onAdDismissed();
            }
        });
    }
}
