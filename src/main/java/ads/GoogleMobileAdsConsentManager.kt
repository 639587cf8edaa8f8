/*
 * Wraps the UMP consent information for the app: callers ask whether ads may be requested and
 * whether a privacy options entry must be offered, and they open that form from an activity.
 */
package ads

import android.app.Activity
import android.content.Context
import com.google.android.ump.ConsentForm
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform

/** The user's ad consent, as the consent SDK holds it, and its privacy options form. */
class GoogleMobileAdsConsentManager private constructor(context: Context) {
    private val consentInformation: ConsentInformation =
        UserMessagingPlatform.getConsentInformation(context)

    fun canRequestAds(): Boolean = consentInformation.canRequestAds()

    /**
     * True only for REQUIRED; NOT_REQUIRED and UNKNOWN both give false.
     */
    fun isPrivacyRequired(): Boolean =
        consentInformation.privacyOptionsRequirementStatus ==
            ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED

    fun showPrivacyOptionsForm(activity: Activity, onDismissed: ConsentForm.OnConsentFormDismissedListener) {
        UserMessagingPlatform.showPrivacyOptionsForm(activity, onDismissed)
    }

    companion object {
        /**
         * Keeps only the application context, so the manager holds no activity, and each call
         * builds a new manager.
         */
        fun create(context: Context) = GoogleMobileAdsConsentManager(context.applicationContext)
    }
}
