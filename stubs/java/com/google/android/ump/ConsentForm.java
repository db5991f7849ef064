// Stand-in for the UMP consent SDK (not served here): holds the listener told when a consent form is dismissed.
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
