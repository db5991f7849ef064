// Stand-in for the Yandex Mobile Ads SDK (not served here): an error reported when an ad fails to load.
package com.yandex.mobile.ads.common;

public class AdRequestError {
}
