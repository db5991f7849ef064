// Stand-in for the Yandex Mobile Ads SDK (not served here): data about an impression; the stand-in reports none (null).
package com.yandex.mobile.ads.common;

public interface ImpressionData {
}
