/*
 * Backs a settings screen by sending each setting change to the sim-settings repository in its own
 * coroutine and exposing that repository's settings LiveData. One-off signals go back to the UI
 * through sessionEvents, toastEvents and adsResults. Of all launches, only refreshSettings reports
 * progress through the shared toggle, and only it and notifyIfNotTester pass errors.
 */
package app.settings

import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ads.AdsGateway
import ads.AdsManager
import ads.InstructionTutorial
import ads.UserGateway
import app.model.AppSettings
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.ui.binding.SettingsBinding2
import app.ui.fadeVisibility
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import com.google.android.gms.ads.nativead.NativeAd
import app.coroutine.CoroutineLauncher
class SettingsViewModel(
    private val settingsRepo: SimSettingsViewModel,
    private val testerRepo: UserGateway,
    private val adsRepo: AdsManager,
    private val instructionRepo: InstructionTutorial,
    adsConsentRepo: AdsGateway
) : ViewModel(), StateProvider {

    /**
     * Supplies both toggle and errors, so every launch that passes them shares one loading flag
     * and one error sink.
     */
    private val eventScope = StateHolder()
    override val toggle: Toggle get() = eventScope.toggle
    override val errors: ErrorObserver get() = eventScope.errors

    /**
     * Holds the same object as settingsRepo.result, so the repository's loads and writes appear
     * here without any copying.
     */
    val settingsState: MutableLiveData<AppSettings> = settingsRepo.result

    val sessionEvents = LiveEvent<Any>()
    val toastEvents = LiveEvent<Any>()
    val adsConsentState: LiveData<Boolean> = adsConsentRepo.getAdsEnabled()
    val adsResults = LiveEvent<NativeAd>()

    /**
     * Checks sign-in in a coroutine and fires a toast event only when the user is not signed in. A
     * null toggle means no loading state is shown.
     */
    fun notifyIfNotTester() {
        CoroutineLauncher.launch(this, null, errors) {
            val isTester = testerRepo.isSignedIn()
            if (!isTester) DelayHelper.trigger(toastEvents)
        }
    }

    fun setAdsShown(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setShowNumber(value) }
    }

    fun setShowSim(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setShowSim(value) }
    }

    fun setRecordCalls(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setRecordCalls(value) }
    }

    fun setAutoReply(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setAutoReply(value) }
    }

    fun setVibrate(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setVibrate(value) }
    }

    fun setSpeaker(value: Boolean) {
        CoroutineLauncher.launch(this) { settingsRepo.setSpeaker(value) }
    }

    /**
     * Passes toggle, so the UI sees loading while the settings reload.
     */
    fun refreshSettings() {
        CoroutineLauncher.launch(this, toggle, errors) {
            settingsRepo.loadSimSettings()
        }
    }

    fun setDateFormat(dateFormat: String) {
        CoroutineLauncher.launch(this) { settingsRepo.setDateFormat(dateFormat) }
    }

    /**
     * Does nothing at all unless the activity's dialog helper allows ad requests. Signed-in users
     * get the ad view hidden.
     */
    fun showAds(act: BaseActivity, viewBinding: SettingsBinding2, adHandle: NativeAd?) {
        CoroutineLauncher.launch(this) {
            val ready = act.dialogHelper.canRequestAds()
            if (ready) {
                val isTester = testerRepo.isSignedIn()
                if (isTester) {
                    viewBinding.viewAds.fadeVisibility(false)
                } else {
                    // When a settings refresh is due, the cached adHandle is dropped and null is
                    // passed. Otherwise the ad from the caller is reused.
                    val targetAd = if (adsRepo.isSettingsRefreshDue()) null else adHandle
                    // The first callback posts the delivered ad to adsResults so the caller can
                    // pass it back next time. The second fades the ad view in.
                    adsRepo.showNativeAd(
                        act, viewBinding.viewAds, targetAd, AdsManager.AdType.MESSAGE,
                        { adHandle -> DelayHelper.post(adsResults, adHandle) },
                        { viewBinding.viewAds.fadeVisibility(true) }
                    )
                }
            }
        }
    }

    /**
     * When show is false the coroutine does nothing. When the tutorial step completes, it posts
     * true to sessionEvents.
     */
    fun showInstructionView(act: BaseActivity, view: View, show: Boolean) {
        CoroutineLauncher.launch(this) {
            if (show) instructionRepo.scheduleIgnoreBatteryOptimizations(act, view) {
                DelayHelper.post(sessionEvents, true)
            } else Unit
        }
    }
}
