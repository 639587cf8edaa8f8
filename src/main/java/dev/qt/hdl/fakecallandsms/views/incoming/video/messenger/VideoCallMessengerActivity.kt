/*
 * Runs a simulated incoming video call screen, first showing the caller's avatar and name, then on
 * answer swapping to a call layout that plays the caller's video beside a live camera preview.
 * Answering calls the base class stop hooks, switches layouts, binds the camera and starts a
 * countdown whose end toggles the call controls. cameraProviderFuture and cameraSelector are set
 * in onCreate and must be ready before any startCamera call. Each camera start unbinds everything
 * and rebinds preview and image capture for the current selector.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.video.messenger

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
import app.ui.binding.AnswerIncomingBinding
import app.model.VideoContact
import app.ui.DebouncedClickListener
import app.ui.fadeVisibility
import app.ui.hideFromLayout
import app.ui.loadImage
import app.ui.makeVisible
import app.ui.runAfterDelay
import app.ui.scaleVisibility
import app.ui.setDebouncedClickListener
import app.ui.slideFromBottom

class VideoCallMessengerActivity : BaseIncomingVideoCallActivity(R.layout.activity_video_call_messenger) {
    private val binding by activityBinding(AnswerIncomingBinding::bind)

    lateinit var cameraProviderFuture: ListenableFuture<ProcessCameraProvider>
    var imageCapture: ImageCapture? = null
    lateinit var cameraSelector: CameraSelector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The future is created once here and reused by every startCamera call; touching it before
        // this line would throw, since it is lateinit.
        cameraProviderFuture = ProcessCameraProvider.getInstance(this)
        cameraSelector = CameraSelector.DEFAULT_FRONT_CAMERA
        with(binding) {
            viewIncoming.apply {
                btnDecline.setDebouncedClickListener {
                    endCall()
                }
                btnAnswer.setDebouncedClickListener(
                    DebouncedClickListener({
                        onStopPlayVideo()
                        onStopPlaying()
                        showIncomingLayout()
                        // The camera is bound before the countdown starts, so the preview is live
                        // while the controls are still visible.
                        startCamera()
                        requestPermission()
                    }, 1000L)
                )
            }
            viewAnswer.apply {
                content.setDebouncedClickListener { toggleControls() }
                topBar.backButton.setDebouncedClickListener { finishActivity() }
                topBar.endCallButton.setDebouncedClickListener { finishActivity() }
                // Because the selector starts as the front camera, this delayed first toggle
                // switches to the back camera and binds it.
                previewView.runAfterDelay {
                    toggleCameraSelector()
                }
                bottomOptions.switchCameraButton.setDebouncedClickListener {
                    toggleCameraSelector()
                }
            }
        }
    }

     override fun displays(caller: VideoContact) {
         with(binding) {
             viewIncoming.apply {
                 // An avatarRes of 0 means no bundled drawable, so the image is loaded from
                 // avatarPath with the placeholder drawable as fallback.
                 if (caller.avatarRes != 0) {
                     ivAvatar.setImageResource(caller.avatarRes)
                 } else {
                     ivAvatar.loadImage(caller.avatarPath, R.drawable.ic_caller_huawei_g7_plus)
                 }
                 txtName.text = caller.name
             }
             viewAnswer.apply {
                 topBar.titleText.text = caller.name
                 // An empty videoLink falls back to the bundled videoURI; otherwise the link is
                 // played as a path.
                 if (caller.videoLink.isEmpty()) {
                     videoView.setVideoURI(caller.videoURI)
                 } else {
                     videoView.setVideoPath(caller.videoLink)
                 }
                 videoView.setOnPreparedListener { mp ->
                     mp.isLooping = caller.isRepeatVideo
                     loadingBar.hideFromLayout()
                     videoView.start()
                 }
                 // Returning true marks the error as handled, so the completion listener below is
                 // not invoked and the activity stays open showing the error.
                 videoView.setOnErrorListener { _, _, _ ->
                     dialogController.showErrorText("Connection error!!!")
                     true
                 }
                 videoView.setOnCompletionListener {
                     // Only a non-repeating video closes the screen when it ends.
                     if (!caller.isRepeatVideo) {
                         finishActivity()
                     }
                 }
             }
         }
    }

    private fun requestPermission() {
        // When the countdown fires, toggleControls hides the controls if they are showing.
        countdownScheduler.startCountDown(this) {
            toggleControls()
        }
    }
    private fun toggleControls() {
        countdownScheduler.stop()
        // isShown is true only if the top bar and all its ancestors are visible, so it stands for
        // the visibility of all three control groups.
        val isVisible = binding.viewAnswer.topBar.root.isShown
        binding.viewAnswer.topBar.root.fadeVisibility(!isVisible)
        binding.viewAnswer.leftOptions.root.slideFromBottom(!isVisible)
        binding.viewAnswer.bottomOptions.root.scaleVisibility(!isVisible)
        // The countdown restarts only when controls become visible; once hidden they stay hidden
        // until the next tap.
        if (!isVisible) {
            requestPermission()
        }
    }
    private fun toggleCameraSelector() {
        // Any selector other than the back camera, including the initial front one, becomes the
        // back camera.
        cameraSelector =
            if (cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                CameraSelector.DEFAULT_FRONT_CAMERA
            } else {
                CameraSelector.DEFAULT_BACK_CAMERA
            }
        startCamera()
    }
    private fun showIncomingLayout() {
        cancelCountdown()
        with(binding) {
            viewIncoming.root.hideFromLayout()
            viewAnswer.root.makeVisible()
        }
    }

    @SuppressLint("UnsafeOptInUsageError")
    private fun startCamera() {
        val previewUseCase = Preview.Builder()
            .build()
        previewUseCase.setSurfaceProvider(binding.viewAnswer.previewView.surfaceProvider)

        // The bind runs on the main thread once the provider future completes, which is also why
        // the get() below returns without blocking.
        cameraProviderFuture.addListener(
            { bindCameraUseCases(previewUseCase) },
            ContextCompat.getMainExecutor(this)
        )

    }

    private fun bindCameraUseCases(previewUseCase: Preview) {
        val cameraProvider = cameraProviderFuture.get()
        val imageCaptureBuilder = ImageCapture.Builder().build()
        imageCapture = imageCaptureBuilder
        try {
            // Unbinding first releases the use cases from the previous selector before binding the
            // new preview and capture.
            cameraProvider.unbindAll()
            cameraProvider.bindToLifecycle(this, cameraSelector, previewUseCase, imageCapture)
        } catch (e: Exception) {
            Log.e("Camera", "Use case binding failed")
        }
    }

}
