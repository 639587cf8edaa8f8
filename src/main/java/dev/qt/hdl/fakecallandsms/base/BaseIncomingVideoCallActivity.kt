/*
 * A base for incoming video call screens. onCreate creates a MediaPlayer, starts the ringtone on
 * it through CallViewModel and arms timeoutScheduler, whose countdown calls endCall. It then
 * observes playbackToggle to drive the loading dialog and currentCall to feed displays. Ads load
 * on every resume. Ending a call stops vibration and any playing video, then finishes; onDestroy
 * stops and releases the player.
 */
package dev.qt.hdl.fakecallandsms.base

import android.annotation.SuppressLint
import android.media.MediaPlayer
import android.os.Bundle
import android.support.viewmodel.ViewModelRegistrable
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.CallViewModel
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import app.model.VideoContact
import java.util.concurrent.TimeUnit

abstract class BaseIncomingVideoCallActivity(contentLayoutId: Int) : BaseActivity(contentLayoutId) {
    /**
     * Created in onCreate, then released and set to null in onDestroy.
     */
    private var mediaPlayer: MediaPlayer? = null
    protected var startTimeValue: Long = 0


    /**
     * Created and registered on the first read; LazyThreadSafetyMode.NONE assumes reads come only
     * from the main thread. The ViewModelRegistrable check always passes, because BaseActivity
     * implements that interface.
     */
    protected val callViewModel: CallViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SavableViewModelFactory(this)).get(CallViewModel::class.java).also { viewModel ->
            if (this is ViewModelRegistrable) {
                registerViewModel(viewModel)
            }
        }
    }

    private val timeoutScheduler: Scheduler by lazy {
        Scheduler(20, 1, TimeUnit.SECONDS)
    }

    protected val countdownScheduler: Scheduler by lazy {
        Scheduler(3, 1, TimeUnit.SECONDS)
    }

    /**
     * Built eagerly, unlike the two lazy schedulers above.
     */
    protected val tickScheduler: Scheduler = Scheduler(1, TimeUnit.SECONDS)


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initMediaPlayer is the first to read callViewModel, so the view model is created and
        // registered here.
        initMediaPlayer()
        scheduleAutoEnd()
        callViewModel.run {
            observeResult(playbackToggle, loadingDialog::setLoading)
            observeLiveData(currentCall, ::displays)

        }
    }

    override fun onResume() {
        super.onResume()
        callViewModel.loadAds()
    }

    override fun onDestroy() {
        // Playback is stopped before release, and the player is set to null so that later calls do
        // nothing.
        onStopPlayVideo()
        mediaPlayer?.release()
        mediaPlayer = null
        super.onDestroy()
    }


    /**
     * Stops timeoutScheduler, not countdownScheduler, so the call is no longer ended
     * automatically.
     */
    protected fun cancelCountdown() {
        timeoutScheduler.stop()
    }

    private fun scheduleAutoEnd() {
        timeoutScheduler.startCountDown(this) {
            endCall()
        }
    }

    /**
     * Vibration and video stop before finish, so nothing keeps playing while the activity is
     * destroyed.
     */
    fun endCall() {
        onStopPlaying()
        onStopPlayVideo()
        finish()
    }

    protected abstract fun displays(videoCaller: VideoContact)

    fun finishActivity() {
        finish()
    }

    @SuppressLint("DefaultLocale")
    protected fun hmsTimeFormatter(millis: Long, unitTime: TimeUnit = TimeUnit.MILLISECONDS): String {
        return if (millis >= 3600_000) {
            // Có giờ
            String.format(
                "%02d:%02d:%02d", unitTime.toHours(millis), unitTime.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unitTime.toHours(millis)), unitTime.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unitTime.toMinutes(millis))
            )
        } else {
            // Chỉ có phút và giây
            String.format("%02d:%02d", unitTime.toMinutes(millis) - TimeUnit.HOURS.toMinutes(unitTime.toHours(millis)), unitTime.toSeconds(millis) - TimeUnit.MINUTES.toSeconds(unitTime.toMinutes(millis)))
        }
    }

    protected fun onStopPlayVideo() {
        if (mediaPlayer?.isPlaying == true) {
            mediaPlayer?.stop()
        }
    }


    protected fun onStopPlaying() {
        callViewModel.stopVibration()
    }

    private fun initMediaPlayer() {
        // A new player is created on each onCreate; the view model starts the ringtone on it.
        mediaPlayer = MediaPlayer()
        callViewModel.playRingtone(this, mediaPlayer!!)
    }


}
