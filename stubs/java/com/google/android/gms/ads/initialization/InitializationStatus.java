// Stand-in for the AdMob SDK (not served here): the result of initialization; it carries nothing.
package com.google.android.gms.ads.initialization;

public class InitializationStatus {
}
