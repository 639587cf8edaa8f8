/*
 * Wraps the FirebaseRemoteConfig instance through two fetch paths. refreshConfig fetches with a
 * one-hour minimum interval and copies four ad refresh times into AdPrefs. fetchConfig forces a
 * fetch with a zero interval and hands an AppConfig, or null, to the caller's callback. Both paths
 * change the same instance's fetch settings, so the interval in force is whichever one was set
 * last.
 */
package ads

import android.support.di.Inject
import android.util.Log
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings
import app.fakecall.RemoteConfigFactory
import app.locator.ScopeType
import app.model.AppConfig
import app.prefs.AdPrefs
import com.google.android.gms.tasks.Task

@Inject(share = ScopeType.Singleton)
class RemoteConfigManager(
    private val firebaseConfigFactory: RemoteConfigFactory,
    private val adsLocalSource: AdPrefs
) {
    /**
     * The instance is resolved lazily, but init reaches it straight away through setFetchInterval.
     */
    private val remoteConfigLazy: Lazy<FirebaseRemoteConfig> = lazy { FirebaseRemoteConfig.getInstance() }

    init {
        setFetchInterval()
    }

    fun refreshConfig() {
        // Sets the interval to 60 × 60 = 3600 seconds, so a fetch within an hour of the last one
        // is served from the cache.
        setFetchInterval(60L * 60L)
        getRemoteConfig().fetchAndActivate().addOnCompleteListener(::onAdsConfigFetched)
    }

    fun getRemoteConfig(): FirebaseRemoteConfig {
        return remoteConfigLazy.value
    }

    fun fetchConfig(result: AppConfig?.() -> Unit) {
        // A zero interval lets every call reach the server instead of reusing cached values.
        setFetchInterval(0L)
        getRemoteConfig().fetchAndActivate().addOnCompleteListener { onConfigFetched(result, it) }
    }

    fun setFetchInterval(interval: Long = 0) {
        val configSettings = FirebaseRemoteConfigSettings.Builder()
            .setMinimumFetchIntervalInSeconds(interval)
            .build()
        getRemoteConfig().setConfigSettingsAsync(configSettings)
    }


    /**
     * On failure, AdPrefs keeps its earlier values. Firebase's getLong returns 0 for keys that are
     * not defined.
     */
    private fun onAdsConfigFetched(it: Task<Boolean?>) {
        Log.e("FirebaseRemoteConfig", it.isSuccessful.toString())
        if (it.isSuccessful) {
            val fetchCallTime = getRemoteConfig().getLong("ads_time_refresh_call")
            val fetchCallVideoTime = getRemoteConfig().getLong("ads_time_refresh_call_video")
            val fetchMessageTime = getRemoteConfig().getLong("ads_time_refresh_message")
            val fetchSettingTime = getRemoteConfig().getLong("ads_time_refresh_setting")

            Log.e("FirebaseRemoteConfig", "Call: $fetchCallTime\nVideo: $fetchCallVideoTime\nMessage: $fetchMessageTime\nSetting: $fetchSettingTime")

            adsLocalSource.timesRefreshCall = fetchCallTime
            adsLocalSource.timesRefreshCallVideo = fetchCallVideoTime
            adsLocalSource.timesRefreshMessage = fetchMessageTime
            adsLocalSource.timesRefreshSetting = fetchSettingTime
        }
    }

    /**
     * The callback receives null whenever the fetch fails, so callers must handle a missing
     * config.
     */
    private fun onConfigFetched(
        result: (config: AppConfig?) -> Unit,
        task: Task<Boolean?>
    ) {
        Log.e("FirebaseRemoteConfig", task.isSuccessful.toString())
        val configValues = if (task.isSuccessful) {
            firebaseConfigFactory.createConfigValues(getRemoteConfig())
        } else {
            null
        }
        result(configValues)
    }
}
