// Stand-in for the Yandex Mobile Ads SDK (not served here): a banner ad request; it carries nothing.
package com.yandex.mobile.ads.common;

public class AdRequest {
    private AdRequest() {
    }

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
