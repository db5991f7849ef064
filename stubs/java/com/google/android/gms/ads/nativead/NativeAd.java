// Stand-in for the AdMob SDK (not served here): a native ad; the app only checks for this type.
package com.google.android.gms.ads.nativead;

public abstract class NativeAd {
}
