/*
 * Call screen state holder that plays the ringtone with vibration, cancels vibration, and loads a
 * full-screen ad when allowed. It exposes the current video contact and the repeat flag straight
 * from their repositories. It forwards toggle and errors to a private StateHolder. On construction
 * it launches one block that loads the video calls and then refreshes the repeat state.
 */
package app.call.screen

import app.coroutine.CoroutineLauncher
import android.annotation.SuppressLint
import android.media.MediaPlayer
import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import ads.AdsManager
import ads.RingtonePlayer
import ads.UserGateway
import app.calltype.CallVideoStateHolder
import app.calltype.VideoCallRepository
import app.livedata.LiveFlag
import app.model.VideoContact
import app.prefs.AppSettings
import app.prefs.VideoCallPrefs
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.utils.VibratorUtils

class CallViewModel(
        private val adsRepository: AdsManager,
        private val videoCallCurrentRepo: VideoCallRepository,
        private val vibratorUtils: VibratorUtils,
        private val ringtoneRepo: RingtonePlayer,
        private val videoCallingRepeatRepo: CallVideoStateHolder,
        private val callVideoLocalSource: VideoCallPrefs,
        private val testerRepository: UserGateway,
        private val settingLocalSource : AppSettings

) : ViewModel(), StateProvider {


    private val stateHolder = StateHolder()

    /**
     * Holds the LiveData object the repository returned at construction, so observers see whatever
     * that repository posts.
     */
    val currentCall: MutableLiveData<VideoContact> = videoCallCurrentRepo.videoCalls
    private val repeatEnabled: MutableLiveData<Boolean> = videoCallingRepeatRepo.callVideoState

    /**
     * Kept apart from toggle, so playback can be flagged without touching the shared state toggle.
     */
    val playbackToggle: Toggle = LiveFlag()

    override val toggle: Toggle
        get() = stateHolder.toggle

    override val errors: ErrorObserver
        get() = stateHolder.errors

    init {
        // The shared error observer is handed to the launcher, and both repository calls run in
        // one block, calls first and repeat state second.
        CoroutineLauncher.launch(this, null, errors) {
                    videoCallCurrentRepo.loadVideoCalls()
                    videoCallingRepeatRepo.refreshCallVideo()
        }
    }

    /**
     * Type 1 picks "skype_ringtone"; any other value, including 0, picks "messenger_ringtone".
     */
    private fun getRingtoneName(): String =
            if (callVideoLocalSource.videoCallType == 1) "skype_ringtone" else "messenger_ringtone"

    fun loadAds() {
        CoroutineLauncher.launch(this) {
            // The ad is skipped if either check is true: a signed-in user, or the setting on,
            // skips it, and only both false loads it.
            val hasShowAds = testerRepository.isSignedIn() || settingLocalSource.isShowAdsBeforeCall
            if (!hasShowAds) {
                adsRepository.loadFullScreenAd()
            }
        }
    }

    @SuppressLint("MissingPermission")
    fun stopVibration() {
        CoroutineLauncher.launch(this) {
            // The vibrator may be null, in which case nothing is cancelled.
            vibratorUtils.vibrator?.cancel()
        }
    }

    fun playRingtone(activity: BaseActivity, mediaPlayer: MediaPlayer) {
        CoroutineLauncher.launch(this) {
            // The ringtone name is read at play time, so a changed call type takes effect on the
            // next call.
            ringtoneRepo.playRawResource(
                    mediaPlayer,
                    nameFile = getRingtoneName()
            )
            // Vibration starts only after the ringtone call returns, within the same coroutine.
            vibratorUtils.vibrateWhenEnabled(activity)
        }
    }

}
