/*
 * Exposes Firebase Remote Config values through the AppConfig and VideoLinks interfaces. The
 * object returned by createConfigValues keeps a reference to the FirebaseRemoteConfig passed in
 * and queries it again on every property read.
 */
package app.fakecall

import android.support.di.Inject
import app.format.TextFormatter
import app.locator.ScopeType
import app.model.AppConfig
import app.model.VideoLinks
import com.google.firebase.remoteconfig.FirebaseRemoteConfig

@Inject(share = ScopeType.Singleton)
class RemoteConfigFactory(
    private val textFormatter: TextFormatter
) {

    // Every value is read from the remote config each time it is requested.
    fun createConfigValues(it: FirebaseRemoteConfig): AppConfig {
        // Nothing is cached, so two reads of the same property can differ if the FirebaseRemoteConfig
        // values change in between.
        return object : AppConfig {

            override val versionCodeStore: String
                get() = it.getString("version_code_store")

            override val versionNameStore: String
                get() = it.getString("version_name_store")

            /**
             * Computed on each read from versionCodeStore, so it tracks the latest activated
             * version_code_store value.
             */
            override val isUpdateApp: Boolean
                get() = textFormatter.isUpdateAvailable(versionCodeStore)

            /**
             * getBoolean returns false when the key has no value in any source.
             */
            override val isEvent: Boolean
                get() = it.getBoolean("event")

            override val hasCouponCode: Boolean
                get() = it.getBoolean("coupon_code")

            override val linkInstallPre: String
                get() = it.getString("app_link")

            /**
             * Joins two keys with a hyphen, so version_name 2.1 and version_code 21 give 2.1-21.
             */
            override val versionPre: String
                get() = it.getString("version_name") + "-" + it.getString("version_code")

            override val emailPre: String
                get() = it.getString("email_premium")

            override val passwordPre: String
                get() = it.getString("password_premium")

            /**
             * Builds a new VideoLinks on every read, and that object is just as lazy, fetching
             * each URL only when its property is accessed.
             */
            override val videoCall: VideoLinks
                get() = createVideoCallUrls(it)
        }
    }

    /**
     * Each URL property maps to one fixed remote config key, and getString is called again on each
     * access.
     */
    private fun createVideoCallUrls(config: FirebaseRemoteConfig): VideoLinks {
        return object : VideoLinks {
            override val urlLuffy: String
                get() = config.getString("url_video_call_luffy")

            override val urlEmma: String
                get() = config.getString("url_video_call_emma")

            override val urlGemma: String
                get() = config.getString("url_video_call_gemma")

            override val urlAnna: String
                get() = config.getString("url_video_call_anna")

            override val urlSatomi: String
                get() = config.getString("url_video_call_satomi_ishihara")

            override val urlLemMinHo: String
                get() = config.getString("url_video_call_lmh")

            override val urlLinhKute: String
                get() = config.getString("url_video_call_linh_cute")
        }
    }
}
