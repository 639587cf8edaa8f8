/*
 * Decides where the splash screen navigates next. showAdThenNavigate is the entry point: it shows
 * an app-open ad unless the user is a signed-in tester or isShowAdsBeforeCall is set, and
 * otherwise continues directly. scheduleNavigation then emits secondaryEvents after one second if
 * the setting gateway reports enabled, or runs startSplashFlow. That flow fetches remote config
 * when online, syncs video-call data, and then emits either updateAppEvents with the config or
 * primaryEvents after two seconds. Offline, it emits primaryEvents after three seconds. The toggle
 * and errors are both exposed from one StateHolder.
 */
package app.home2

import app.coroutine.CoroutineLauncher
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.delay
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.alarm.SystemIntentHelper
import app.model.AppConfig
import app.prefs.AppSettings
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import ads.AdsManager
import ads.EventViewModel
import ads.RemoteConfigManager
import ads.SettingGateway
import ads.UserGateway
import ads.VideoCallSync

class SplashViewModel(
    private val splashRepository: SettingGateway,
    private val firebaseConfigRepo: RemoteConfigManager,
    private val contactForVideoCallRepo: VideoCallSync,
    private val settingLocalSource: AppSettings,
    private val testerRepository: UserGateway,
    private val adsRepository: AdsManager,
    private val eventRepository: EventViewModel
) : ViewModel(), StateProvider {

    private val coroutineContexts = StateHolder()

    // Navigation events
    val primaryEvents = LiveEvent<Any>()
    val secondaryEvents = LiveEvent<Any>()
    val updateAppEvents = LiveEvent<AppConfig>()


    override val toggle: Toggle
        get() = coroutineContexts.toggle

    override val errors: ErrorObserver
        get() = coroutineContexts.errors

    fun startSplashFlow(appSettings: SystemIntentHelper) {
        CoroutineLauncher.launch(this, null, errors) {
            if (appSettings.isNetworkConnected()) {
                firebaseConfigRepo.fetchConfig {
                    // The fetch callback receives the config as its receiver, which may be null.
                    // It is named here so the nested block can refer to it.
                    val config: AppConfig? = this
                    CoroutineLauncher.launch(this@SplashViewModel, errors = errors) {
                        contactForVideoCallRepo.syncVideoCall(config)
                        when {
                            // A null config falls to the else branch, so a failed fetch still
                            // navigates through primaryEvents after two seconds.
                            config != null && config.isUpdateApp -> {
                                DelayHelper.post(updateAppEvents, config)
                            }

                            else -> {
                                delay(2000)
                                DelayHelper.trigger(primaryEvents)
                            }
                        }
                        // This runs after either branch and passes null when no config arrived.
                        eventRepository.setHasEvent(config?.isEvent)
                    }
                }
            } else {
                delay(3000)
                DelayHelper.trigger(primaryEvents)
            }
        }
    }

    private fun scheduleNavigation(appSettings: SystemIntentHelper) {
        CoroutineLauncher.launch(this) {
            if (!splashRepository.isEnabled()) {
                startSplashFlow(appSettings)
            } else {
                delay(1000)
                DelayHelper.trigger(secondaryEvents)
            }
        }
    }

    fun showAdThenNavigate(act: BaseActivity, appSettings: SystemIntentHelper) {
        CoroutineLauncher.launch(this) {
            val isTester = testerRepository.isSignedIn()
            // Both conditions must be false for ads to show. A tester or a true
            // isShowAdsBeforeCall skips straight to scheduling.
            val shouldShowAds = !isTester && !settingLocalSource.isShowAdsBeforeCall

            if (shouldShowAds) {
                // Navigation is scheduled inside the ad callback, so it waits until the ad flow
                // reports back.
                adsRepository.showAppOpenAd(act, toggle) {
                    scheduleNavigation(appSettings)
                }
            } else {
                scheduleNavigation(appSettings)
            }
        }
    }
}
