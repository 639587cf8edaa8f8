/*
 * Saves the consent results from GoogleMobileAdsConsentManager into AdPrefs and exposes the stored
 * ad-request flag as LiveData for observers.
 */
package ads

import android.support.di.Inject
import androidx.lifecycle.LiveData
import ads.GoogleMobileAdsConsentManager
import app.locator.ScopeType
import app.prefs.AdPrefs

@Inject(share = ScopeType.Singleton)
class AdsGateway(
    val adsLocalSource: AdPrefs,
) {
    fun getAdsEnabled(): LiveData<Boolean> {
        return adsLocalSource.getCanRequestAdsLiveData()
    }

    /**
     * Copies both consent results on every call, so observers of getAdsEnabled see the value
     * written here.
     */
    fun applyConsent(googleMobileAdsConsentManager: GoogleMobileAdsConsentManager) {
        adsLocalSource.canRequestAds = googleMobileAdsConsentManager.canRequestAds()
        adsLocalSource.updatePrivacyRequired(googleMobileAdsConsentManager.isPrivacyRequired())
    }
}
