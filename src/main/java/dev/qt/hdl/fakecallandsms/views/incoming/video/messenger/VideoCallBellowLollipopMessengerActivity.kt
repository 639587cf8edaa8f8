/*
 * Runs a fake incoming video call screen: an incoming layout with the caller's avatar and name,
 * replaced on answer by an active-call layout that plays the caller's video over a live camera
 * preview. onCreate wires the buttons and registers a SurfaceHolder callback, and the camera's
 * lifecycle follows the surface: created opens it, changed sets its rotation and starts the
 * preview, destroyed releases it. The camera and cameraId fields are shared by the open, release,
 * orientation and switch methods. Showing or hiding the call controls and their automatic hiding
 * share countdownScheduler.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.video.messenger

import android.hardware.Camera
import android.media.MediaPlayer
import android.os.Bundle
import android.support.core.view.activityBinding
import android.view.Surface
import android.view.SurfaceHolder
import app.model.VideoContact
import app.ui.DebouncedClickListener
import app.ui.fadeVisibility
import app.ui.hideFromLayout
import app.ui.loadImage
import app.ui.makeVisible
import app.ui.scaleVisibility
import app.ui.setDebouncedClickListener
import app.ui.setOnClickListenerWithDelay
import app.ui.slideFromBottom
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingVideoCallActivity
import app.ui.binding.CallContainerBinding
import java.io.IOException

class VideoCallBellowLollipopMessengerActivity : BaseIncomingVideoCallActivity(
    R.layout.activity_video_call_messenger_bellow_lollipop
) {
    private val binding by activityBinding(CallContainerBinding::bind)

    private var camera: Camera? = null
    /**
     * Starts on the front camera, and switchCamera flips it between ids 0 and 1.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_FRONT
    private var surfaceHolder: SurfaceHolder? = null
    private var surfaceCallback: SurfaceHolder.Callback? = null

    override fun displays(caller: VideoContact) {
        binding.run {
            incomingView.run {
                // A zero avatarRes means there is no bundled image, so the avatar is loaded from
                // avatarPath with a placeholder drawable.
                if (caller.avatarRes != 0) {
                    ivAvatar.setImageResource(caller.avatarRes)
                } else {
                    ivAvatar.loadImage(caller.avatarPath, R.drawable.ic_caller_huawei_g7_plus)
                }
                txtName.text = caller.name
            }
            answerView.run {
                videoView.setOnPreparedListener { player: MediaPlayer ->
                    player.isLooping = caller.isRepeatVideo
                    // Hide loading after loading completed
                    viewLoading.hideFromLayout()
                    videoView.start()
                }
                // Returning true marks the error as handled, so VideoView does not go on to call
                // the completion listener and close the screen.
                videoView.setOnErrorListener { _, _, _ ->
                    dialogController.showErrorText("Connection error!!!")
                    true
                }
                videoView.setOnCompletionListener {
                    // A repeating video loops and never reaches this point, so only a one-shot
                    // video ends the call when it finishes.
                    if (!caller.isRepeatVideo) {
                        finishActivity()
                    }
                }
                topBar.txtABTitle.text = caller.name
                // Check if loading video from web or storage
                if (caller.videoLink.isEmpty()) {
                    videoView.setVideoURI(caller.videoURI)
                } else {
                    videoView.setVideoPath(caller.videoLink)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            // Incoming view
            incomingView.run {
                btnDecline.setDebouncedClickListener {
                    endCall()
                }
                // Stops the ringing media before swapping layouts, then applies the camera
                // orientation, which also starts the preview if the camera is already open.
                btnAnswer.setDebouncedClickListener(DebouncedClickListener({
                    onStopPlayVideo()
                    onStopPlaying()
                    showActiveCallLayout()
                    configureCameraOrientation()
                    scheduleControlsAutoHide()
                }, 1000L))
            }
            answerView.run {
                content.setDebouncedClickListener {
                    toggleControls()
                }
                topBar.run {
                    btnBack.setDebouncedClickListener {
                        finishActivity()
                    }
                    btnRight.setDebouncedClickListener {
                        finishActivity()
                    }
                }
                surfaceView.setOnClickListenerWithDelay {
                    switchCamera()
                }
                // Bottom options
                viewBottomOptions.run {
                    switchCameraButton.setDebouncedClickListener {
                        switchCamera()
                    }
                }
            }
        }
        // Configure camera
        if (surfaceHolder == null) {
            // The holder is fetched only once, so the callback below is attached to the surface
            // that stays in use.
            surfaceHolder = binding.answerView.surfaceView.holder
        }
        surfaceCallback = createSurfaceCallback()
        surfaceHolder?.addCallback(surfaceCallback)
    }

    private fun createSurfaceCallback(): SurfaceHolder.Callback = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            openCamera(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            configureCameraOrientation()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            releaseCamera()
        }
    }

    private fun openCamera(holder: SurfaceHolder) {
        // Camera.open throws a RuntimeException when the camera is busy or missing; camera then
        // stays null and the orientation step returns early.
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            null
        }
        camera?.apply {
            try {
                // If the preview cannot be attached, the camera is released at once rather than
                // kept open unused.
                setPreviewDisplay(holder)
            } catch (e: IOException) {
                camera?.release()
                camera = null
            }
        }
    }

    private fun releaseCamera() {
        // Nulling camera after release makes later calls to release or configure do nothing.
        camera?.run {
            stopPreview()
            release()
            camera = null
        }
    }

    private fun configureCameraOrientation() {
        if (camera == null) return
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)

        val rotation = windowManager.defaultDisplay.rotation
        val degrees = when (rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        // Adding 360 keeps the result non-negative: a sensor orientation of 270 with rotation 90
        // gives (270 - 90 + 360) % 360 = 180, and orientation 0 with rotation 270 gives 90.
        val result = (cameraInfo.orientation - degrees + 360) % 360
        val parameters = camera?.parameters
        parameters?.setRotation(result)
        camera?.parameters = parameters
        // The preview is always shown at 90 degrees; the computed result only sets the picture
        // rotation parameter.
        camera?.setDisplayOrientation(90)
        camera?.startPreview()
    }

    private fun switchCamera() {
        releaseCamera()
        // Toggle between camera 0 and camera 1
        cameraId = (cameraId + 1) % 2
        surfaceHolder?.let {
            openCamera(it)
            configureCameraOrientation()
        }
    }

    private fun showActiveCallLayout() {
        cancelCountdown()
        binding.run {
            incomingView.root.hideFromLayout()
            answerView.root.makeVisible()
        }
    }

    private fun toggleControls() {
        // Cancels any pending auto-hide so that a tap and the timer do not both toggle the
        // controls.
        countdownScheduler.stop()
        // The top bar's visibility stands for all three control groups, which are always toggled
        // together.
        val isShown = binding.answerView.topBar.root.isShown
        binding.answerView.run {
            topBar.root.fadeVisibility(!isShown)
            viewLeftOptions.root.slideFromBottom(!isShown)
            viewBottomOptions.root.scaleVisibility(!isShown)
        }
        // Hide the controls again automatically once they are shown
        if (!isShown) {
            scheduleControlsAutoHide()
        }
    }

    private fun scheduleControlsAutoHide() {
        // When the countdown ends, toggleControls runs while the controls are shown, so it hides
        // them and schedules nothing further.
        countdownScheduler.startCountDown(this) {
            toggleControls()
        }
    }
}
