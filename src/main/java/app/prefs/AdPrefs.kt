/*
 * Keeps ad-related state in a Gson-backed preference store: two interstitial ad slots, an open-ad
 * flag, per-screen timestamps and refresh values, and consent flags. The interstitial slots use
 * the nested delegates, which hold the ad in memory and save it as a JSON string. Every other
 * property uses the store's typed delegates. The privacy flag is also mirrored into a LiveData:
 * the constructor posts the stored value on the shared IO scope, and updatePrivacyRequired writes
 * a new value and posts it the same way.
 */
package app.prefs

import app.livedata.DelayHelper
import android.content.Context
import android.support.di.Inject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.common.IoScope
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore
import app.prefs2.PreferenceStore
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import kotlin.reflect.KProperty
import kotlinx.coroutines.launch

/**
 * Shared as a singleton, so all callers use the same delegate caches and the same LiveData.
 */
@Inject(share = ScopeType.Singleton)
class AdPrefs(context: Context, shareIOScope: IoScope) {
    // Keeps the ad in memory and stores it as JSON under the given key
    private class InterstitialAdDelegate(
        private val prefs: PreferenceStore,
        private val key: String,
    ) : PreferenceStore.PrefProperty<InterstitialAd?> {
        private var cachedValue: InterstitialAd? = null

        override fun setValue(thisRef: Any, property: KProperty<*>, value: InterstitialAd?) {
            cachedValue = value
            // The cache is set before the store is written, so a read right after this sees the
            // new object whenever the JSON write lands.
            prefs.prefs.edit().putString(key, prefs.parser.encode(value)).apply()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): InterstitialAd? {
            // Storage is read only while the cache is null: a non-null ad is decoded once, but a
            // null result is decoded again on every later read.
            if (cachedValue == null) {
                cachedValue =
                    prefs.parser.decode(prefs.prefs.getString(key, ""), InterstitialAd::class.java)
            }
            return cachedValue
        }
    }

    /**
     * This has the same logic as InterstitialAdDelegate in a separate class. With its own key it
     * keeps a second ad slot whose cache and stored JSON are independent of interstitialAd.
     */
    private class InterstitialAdEventDelegate(
        private val prefs: PreferenceStore,
        private val key: String,
    ) : PreferenceStore.PrefProperty<InterstitialAd?> {
        private var cachedValue: InterstitialAd? = null

        override fun setValue(thisRef: Any, property: KProperty<*>, value: InterstitialAd?) {
            cachedValue = value
            prefs.prefs.edit().putString(key, prefs.parser.encode(value)).apply()
        }

        override fun getValue(thisRef: Any, property: KProperty<*>): InterstitialAd? {
            if (cachedValue == null) {
                cachedValue =
                    prefs.parser.decode(prefs.prefs.getString(key, ""), InterstitialAd::class.java)
            }
            return cachedValue
        }
    }

    val shareScope = shareIOScope

    val prefs = GsonPreferenceStore(context)

    private val canRequestAdsLiveData = MutableLiveData<Boolean>()

    /**
     * Keyed by the InterstitialAd class name; interstitialAd4Event appends ":event" to that same
     * name.
     */
    var interstitialAd by InterstitialAdDelegate(prefs, InterstitialAd::class.java.name)

    //event
    var interstitialAd4Event by InterstitialAdEventDelegate(
        prefs,
        InterstitialAd::class.java.name + ":event"
    )

    var hasShowOpenAd by prefs.booleanPref(AppOpenAd::class.java.name, false)


    var timestampSms by prefs.longPref(
        "ads:timestamp:home:sms",
        0
    )

    var timestampSetting by prefs.longPref(
        "ads:timestamp:home:setting",
        0
    )

    var timestampCall by prefs.longPref(
        "ads:timestamp:home:call",
        0
    )


    //video
    var timestampVideoCall by prefs.longPref(
        "ads:timestamp:home:video:call",
        0
    )

    /**
     * Each of the four refresh values defaults to 20000 until written, while the timestamps above
     * default to 0.
     */
    var timesRefreshCall by prefs.longPref(
        "ads:time:refresh:call",
        20000
    )
    var timesRefreshCallVideo by prefs.longPref(
        "ads:time:refresh:call:video",
        20000
    )

    var timesRefreshMessage by prefs.longPref(
        "ads:time:refresh:message",
        20000
    )

    var timesRefreshSetting by prefs.longPref(
        "ads:time:refresh:setting",
        20000
    )

    var canRequestAds: Boolean by prefs.booleanPref(
        "ads:consent:can:request:ads",
        true
    )

    private var hasPrivacyRequired: Boolean by prefs.booleanPref(
        "ads:consent:can:request:ads",
        false
    )

    /**
     * The LiveData holds no value until this coroutine publishes the stored flag, so early
     * observers get nothing at first. It comes after hasPrivacyRequired, whose delegate the
     * coroutine reads on another thread, so that delegate is set before the coroutine can run.
     */
    init {
        shareScope.launch {
            DelayHelper.post(canRequestAdsLiveData, hasPrivacyRequired)
        }
    }


    fun getCanRequestAdsLiveData(): LiveData<Boolean> {
        return this.canRequestAdsLiveData
    }

    /**
     * Saves the flag, then posts the argument itself on the shared scope, so the LiveData gets the
     * new value without reading the delegate again.
     */
    fun updatePrivacyRequired(status: Boolean) {
        hasPrivacyRequired = status

        shareScope.launch {
            DelayHelper.post(canRequestAdsLiveData, status)
        }
    }
}
