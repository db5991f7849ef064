// Stand-in for the Yandex Mobile Ads SDK (not served here): a banner view; loadAd reports loaded on the main looper and shows a grey "Ad" placeholder.
package com.yandex.mobile.ads.banner;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.yandex.mobile.ads.common.AdRequest;

public class BannerAdView extends FrameLayout {
    private String adUnitId;
    private BannerAdSize adSize;
    private BannerAdEventListener listener;

    public BannerAdView(Context context) {
        super(context);
    }

    public BannerAdView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setAdUnitId(String adUnitId) {
        this.adUnitId = adUnitId;
    }

    public void setAdSize(BannerAdSize adSize) {
        this.adSize = adSize;
    }

    public void setBannerAdEventListener(BannerAdEventListener listener) {
        this.listener = listener;
    }

    /**
     * This load never fails and never sends onImpression or click events, and it does not use the
     * ad unit id or the size's width, unlike the SDK, which requests a real ad for that unit.
     */
    public void loadAd(AdRequest adRequest) {
        new Handler(Looper.getMainLooper()).post(() -> {
            showPlaceholder();
            if (listener != null) {
                listener.onAdLoaded();
            }
        });
    }

    private void showPlaceholder() {
        int heightDp = adSize != null ? adSize.height : 50;
        setMinimumHeight((int) (heightDp * getResources().getDisplayMetrics().density));
        setBackgroundColor(0xFFE0E0E0);
        if (getChildCount() == 0) {
            TextView label = new TextView(getContext());
            label.setText("Ad");
            addView(label, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        }
        setVisibility(VISIBLE);
    }
}
