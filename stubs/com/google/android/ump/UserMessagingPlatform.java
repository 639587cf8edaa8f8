// Stand-in for Google's User Messaging Platform (consent SDK, a service not rebuilt here): no
// consent form is ever required, and ads may be requested.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private static final ConsentInformation INFORMATION = new ConsentInformation() {
        @Override
        public boolean canRequestAds() {
            return true;
        }

        @Override
        public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
            return PrivacyOptionsRequirementStatus.NOT_REQUIRED;
        }
    };

    private UserMessagingPlatform() {
    }

    public static ConsentInformation getConsentInformation(Context context) {
        // The context is ignored: every caller gets one shared instance with fixed answers, where
        // the SDK answers from the consent state stored for the app.
        return INFORMATION;
    }

    /** No form exists, so the listener hears at once that nothing was shown and nothing failed. */
    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        listener.onConsentFormDismissed(null);
    }
}
