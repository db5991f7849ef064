// Stand-in for the Yandex Mobile Ads SDK (not served here): initialization completes on the main looper without network.
package com.yandex.mobile.ads.common;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class MobileAds {
    private MobileAds() {
    }

    public static void initialize(Context context, InitializationListener listener) {
        new Handler(Looper.getMainLooper()).post(listener::onInitializationCompleted);
    }

    public static void enableDebugErrorIndicator(boolean enabled) {
    }
}
