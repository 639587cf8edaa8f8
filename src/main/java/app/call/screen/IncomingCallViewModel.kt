/*
 * Holds the incoming-call screen's state and forwards each of its actions to an injected
 * collaborator inside a coroutine launched through CoroutineLauncher with this view model. At
 * creation it publishes the stored call duration, multiplied by 1000, to countdown.
 * refreshCallState builds the call item from the same CallPrefs and publishes it to callState. The
 * other methods gate ads and the missed-call notification on settings, and start or stop the
 * ringtone, vibration and audio mode.
 */
package app.call.screen

import ads.AdsManager
import ads.RingtonePlayer
import ads.UserGateway
import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.alarm.CallNotifier
import app.coroutine.CoroutineLauncher
import app.fakecall.CallProvider
import app.incoming.CallScreenLauncher
import app.livedata.DelayHelper
import app.livedata.LiveFlag
import app.model.BaseCallInfo
import app.prefs.AppSettings
import app.prefs.CallPrefs
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.utils.VibratorUtils

class IncomingCallViewModel(
    private val adsRepository: AdsManager,
    private val testerRepository: UserGateway,
    private val callSimLocalSource: CallPrefs,
    private val settingLocalSource: AppSettings,
    private val vibratorUtils: VibratorUtils,
    private val ringtoneRepo: RingtonePlayer,
    private val incomingCallSimRepository: CallScreenLauncher,
    private val callFactory: CallProvider,
    private val appNotification: CallNotifier,
) : ViewModel(), StateProvider by StateHolder() {

    val callState = MutableLiveData<BaseCallInfo>()
    val countdown = MutableLiveData<Long>()
    val navigationEvents: Toggle = LiveFlag()

    init {
        CoroutineLauncher.launch(this) {
            // A stored duration of 30 is published as 30000; it is read once here, so a duration
            // changed later does not reach this instance.
            DelayHelper.post(countdown, callSimLocalSource.currentDuration * 1000)
        }
    }

    fun refreshCallState() {
        CoroutineLauncher.launch(this) {
            val sim = callFactory.createSimCallItem(callSimLocalSource)
            DelayHelper.post(callState, sim)
        }
    }

    fun maybeShowAds() {
        CoroutineLauncher.launch(this) {
            // The ad loads only when the user is not signed in and isShowAdsBeforeCall is false;
            // if either is true, nothing loads.
            if (!testerRepository.isSignedIn() && !settingLocalSource.isShowAdsBeforeCall)
                adsRepository.loadFullScreenAd()
        }
    }

    fun showNotificationIfNeeded() {
        CoroutineLauncher.launch(this) {
            if (settingLocalSource.notificationMiss)
                appNotification.postMissedCallNotification()
        }
    }

    fun resetAudioMode(act: BaseActivity) {
        CoroutineLauncher.launch(this) {
            incomingCallSimRepository.resetAudioMode(act)
        }
    }

    /**
     * The safe call makes cancel a no-op when no vibrator is available.
     */
    @SuppressLint("MissingPermission")
    fun stopVibration() {
        CoroutineLauncher.launch(this) {
            vibratorUtils.vibrator?.cancel()
        }
    }

    /**
     * The ringtone call comes before vibration within the same coroutine, so vibration starts only
     * after playRingtone returns.
     */
    fun startAlerts(activity: BaseActivity, mediaPlayer: MediaPlayer) {
        CoroutineLauncher.launch(this) {
            ringtoneRepo.playRingtone(mediaPlayer)
            vibratorUtils.vibrateWhenEnabled(activity)
        }
    }
}
