// Stand-in for the Yandex Mobile Ads SDK (not served here): told when initialization completes.
package com.yandex.mobile.ads.common;

public interface InitializationListener {
    void onInitializationCompleted();
}
