// Stand-in for the Yandex Mobile Ads SDK (not served here): show() reports shown, impression and dismissed on the main looper.
package com.yandex.mobile.ads.interstitial;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;

public class InterstitialAd {
    private InterstitialAdEventListener eventListener;

    InterstitialAd() {
    }

    public void setAdEventListener(InterstitialAdEventListener eventListener) {
        this.eventListener = eventListener;
    }

    public void show(Activity activity) {
        android.util.Log.i("AdsStandIn", "Yandex interstitial shown");
        new Handler(Looper.getMainLooper()).post(() -> {
            InterstitialAdEventListener listener = eventListener;
            if (listener != null) {
                listener.onAdShown();
                listener.onAdImpression(null);
                listener.onAdDismissed();
            }
        });
    }
}
