// Stand-in for the consent SDK's form callbacks (see UserMessagingPlatform).
package com.google.android.ump;

public interface ConsentForm {
    interface OnConsentFormDismissedListener {
        void onConsentFormDismissed(FormError formError);
    }
}
