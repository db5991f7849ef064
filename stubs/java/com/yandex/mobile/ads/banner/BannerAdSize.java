// Stand-in for the Yandex Mobile Ads SDK (not served here): a banner size in dp.
package com.yandex.mobile.ads.banner;

import android.content.Context;

public class BannerAdSize {
    final int width;
    final int height;

    private BannerAdSize(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public static BannerAdSize fixedSize(Context context, int width, int height) {
        return new BannerAdSize(width, height);
    }
}
