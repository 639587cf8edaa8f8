/*
 * Simulates an answered-call screen for a made-up caller. The screen first shows an incoming layer
 * with the caller's name, avatar and a video, and both answer buttons switch it to an answered
 * layer. Answering starts an elapsed-time counter, binds a live camera preview through CameraX,
 * and starts a countdown that hides the call controls. `onCreate` must assign
 * `cameraProviderFuture` and `cameraSelector` before any answer tap, because `startCamera` reads
 * both. `switchCamera` changes the selector and rebinds. `toggleControlsVisibility` and
 * `requestPermissions` re-arm each other, so the controls hide again after each time they are
 * shown.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.video.skype

import android.annotation.SuppressLint
import android.os.Bundle
import android.support.core.view.activityBinding
import android.util.Log
import androidx.camera.core.CameraSelector
import androidx.camera.core.ImageCapture
import androidx.camera.core.Preview
import androidx.camera.lifecycle.ProcessCameraProvider
import androidx.core.content.ContextCompat
import com.google.common.util.concurrent.ListenableFuture
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingVideoCallActivity
import app.ui.binding.CallPagerBinding
import app.model.VideoContact
import app.args.finishHost
import app.ui.DebouncedClickListener
import app.ui.hideFromLayout
import app.ui.loadImage
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setOnClickListenerWithDelay
import app.ui.slideFromBottom
import app.ui.updateVisibility

class VideoCallSkypeActivity : BaseIncomingVideoCallActivity(R.layout.activity_video_call_skype) {

    /**
     * Assigned in onCreate and reused on every rebind, so the provider is requested only once per
     * activity instance.
     */
    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    /**
     * Starts as the front lens and is flipped by switchCamera; startCamera reads the current value
     * each time it binds.
     */
    lateinit var cameraSelector: CameraSelector
    /**
     * Stays null until the first bind callback runs, then gets a fresh instance on every
     * startCamera call.
     */
    var imageCapture: ImageCapture? = null
    private val binding: CallPagerBinding by activityBinding(CallPagerBinding::bind)

    /**
     * Called when either answer button is tapped: removes the incoming layer from layout and
     * reveals the answered layer.
     */
    private fun showIncomingLayer() {
        cancelCountdown()
        startTimer()
        binding.let {
            it.incomingView.root.hideFromLayout()
            it.answerView.root.makeVisible()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        // The preview use case is built right away, but it is only bound later, inside the
        // listener, once the provider future completes.
        val previewBuilder = Preview.Builder().build().also {
            it.setSurfaceProvider(binding.answerView.preView.surfaceProvider)
        }
        cameraProviderFuture.addListener({
            val cameraProvider = cameraProviderFuture.get()
            imageCapture = ImageCapture.Builder().build()
            try {
                // Unbinding first makes a lens switch replace the old preview and capture use
                // cases rather than stack on them. A failed bind is only logged, so the preview
                // stays blank.
                cameraProvider.unbindAll()
                cameraProvider.bindToLifecycle(
                    this@VideoCallSkypeActivity,
                    cameraSelector,
                    previewBuilder,
                    imageCapture
                )
            } catch (exc: Exception) {
                Log.e("Camera", "Use case binding failed")
            }

        }, ContextCompat.getMainExecutor(this))
    }

    private fun startTimer() {
        tickScheduler.scheduleRepeating {
            // startTimeValue counts seconds; hmsTimeFormatter takes milliseconds, so 75 becomes
            // 75000.
            startTimeValue = startTimeValue.plus(1)
            // The label update is posted to mainHandler, so the view is changed on that handler's
            // thread whichever thread runs the tick.
            mainHandler.post { binding.answerView.topBar.duration.text = hmsTimeFormatter(startTimeValue * 1000) }
        }
    }

    // Toggles the call controls once the countdown fires
    private fun requestPermissions() {
        countdownScheduler.startCountDown(this) { toggleControlsVisibility() }
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Camera init
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA

        binding.apply {

            incomingView.topBar.btnBack.setDebouncedClickListener {
                finishHost()
            }

            incomingView.btnDecline.setDebouncedClickListener {
                endCall()
            }
            // Both stop calls run first, then the layers are swapped and the timer started, then
            // the camera is bound and the hide countdown armed. The 1000 ms debounce drops
            // repeated taps that would stack timers.
            incomingView.btnAnswer.setDebouncedClickListener(DebouncedClickListener({
                onStopPlayVideo()
                onStopPlaying()
                showIncomingLayer()
                startCamera()
                requestPermissions()
            }, 1000L))

            // Runs the same sequence as btnAnswer.
            incomingView.btnAnswerVideo.setDebouncedClickListener(DebouncedClickListener({
                onStopPlayVideo()
                onStopPlaying()
                showIncomingLayer()
                startCamera()
                requestPermissions()
            }, 1000L))

            answerView.root.setDebouncedClickListener {
                toggleControlsVisibility()
            }

            answerView.topBar.btnBack.setDebouncedClickListener {
                finishActivity()
            }

            answerView.preView.setOnClickListenerWithDelay {
                switchCamera()
            }

            answerView.viewBottomOptions.btnSwitchCamera.setDebouncedClickListener {
                switchCamera()
            }

            answerView.viewBottomOptions.btnEndCall.setDebouncedClickListener {
                finishActivity()
            }
        }
    }

    private fun switchCamera() {
        // Any selector other than the default back one becomes the back lens. Starting from the
        // front lens, the first switch goes to back and the second returns to front.
        cameraSelector = if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA)
            CameraSelector.DEFAULT_FRONT_CAMERA
        else
            CameraSelector.DEFAULT_BACK_CAMERA
        startCamera()
    }

    private fun toggleControlsVisibility() {
        // Stopping the countdown first keeps a pending auto-hide from undoing a manual toggle.
        countdownScheduler.stop()
        // The top bar's shown state stands for both bars. If it is true, both bars hide and no
        // countdown is armed.
        val isControlsVisible = binding.answerView.topBar.root.isShown
        binding.answerView.apply {
            topBar.root.updateVisibility(!isControlsVisible)
            viewBottomOptions.root.slideFromBottom(!isControlsVisible)
            if (!isControlsVisible) {
                requestPermissions()
            }
        }
    }

    override fun displays(caller: VideoContact) {
        binding.let {
            it.incomingView.also { incoming ->
                incoming.topBar.txtABTitle.text = caller.name
                when {
                    // A non-zero resource id wins. With 0, the avatar is loaded from avatarPath
                    // with a placeholder drawable.
                    caller.avatarRes != 0 -> incoming.avatar.setImageResource(caller.avatarRes)
                    else -> incoming.avatar.loadImage(caller.avatarPath, R.drawable.ic_caller_huawei_g7_plus)
                }
            }
            it.answerView.also { video ->
                video.topBar.callerName.text = caller.name
                // An empty videoLink falls back to videoURI; otherwise videoLink is treated as a
                // file path or URL string.
                if(caller.videoLink.isEmpty() == true) {
                    video.videoView.setVideoURI(caller.videoURI)
                } else {
                    video.videoView.setVideoPath(caller.videoLink)
                }

                video.videoView.apply {
                    setOnPreparedListener {
                        it.isLooping = caller.isRepeatVideo
                        video.viewLoading.hideFromLayout()
                        start()
                    }
                    // Returning true marks the error as handled, which suppresses VideoView's own
                    // error dialog.
                    setOnErrorListener { mp, what, extra ->
                        dialogController.showErrorText("Connection error!!!")
                        return@setOnErrorListener true
                    }
                    setOnCompletionListener {
                        // When the video is not repeating, its end finishes the call screen.
                        if (!caller.isRepeatVideo) finishActivity()
                    }
                }
            }
        }
    }
}
