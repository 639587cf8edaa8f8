/*
 * Shows a fake incoming video call screen that, once answered, plays the caller's video over a
 * live camera preview. onCreate wires the buttons and registers a SurfaceHolder callback, and the
 * surface lifecycle then drives the camera: it is opened on creation, rotated and previewed on
 * change, and released on destruction. Answering hides the incoming view, starts a per-second call
 * timer and schedules the controls to toggle on their own. The camera, cameraId and surfaceHolder
 * fields are shared by switchCamera and updateCameraOrientation, and the camera must be open
 * before updateCameraOrientation can start a preview.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.video.skype

import android.hardware.Camera
import android.hardware.Camera.CameraInfo
import android.os.Bundle
import android.support.core.view.activityBinding
import android.view.Surface
import android.view.SurfaceHolder

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingVideoCallActivity
import app.ui.binding.ContainerBinding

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

import java.io.IOException

class VideoCallBellowLollipopSkypeActivity : BaseIncomingVideoCallActivity(R.layout.activity_video_call_skype_bellow_lollipop) {

    var camera: Camera? = null
    var surfaceHolder: SurfaceHolder? = null
    var surfaceCallback: SurfaceHolder.Callback? = null

    private val binding by activityBinding(ContainerBinding::bind)
    var cameraId = CameraInfo.CAMERA_FACING_FRONT

    /**
     * Leaves camera null if opening throws. If attaching the holder fails, it releases the camera
     * so no half-set camera is kept.
     */
    private fun openCameraPreview(holder: SurfaceHolder) {
        camera = try {
            Camera.open(cameraId)
        } catch (e: RuntimeException) {
            null
        }
        camera?.let {
            try {
                it.setPreviewDisplay(holder)
            } catch (e: IOException) {
                it.release()
                camera = null
            }
        }
    }

    /**
     * Clearing the field matters because updateCameraOrientation returns early on null instead of
     * using a released camera.
     */
    private fun releaseCamera() {
        camera?.apply {
            stopPreview()
            release()
        }
        camera = null
    }

    private fun createSurfaceCallback() = object : SurfaceHolder.Callback {
        override fun surfaceCreated(holder: SurfaceHolder) {
            openCameraPreview(holder)
        }

        override fun surfaceChanged(holder: SurfaceHolder, format: Int, width: Int, height: Int) {
            updateCameraOrientation()
        }

        override fun surfaceDestroyed(holder: SurfaceHolder) {
            releaseCamera()
        }
    }

    private fun showIncomingView() {
        cancelCountdown()
        startCallTimer()

        binding.run {
            viewIncoming.root.hideFromLayout()
            viewAnswer.root.makeVisible()
        }
    }

    /**
     * Also starts the preview, so it runs on every surface change and on answering. It does
     * nothing until a camera is open.
     */
    private fun updateCameraOrientation() {
        if (camera == null) return
        val info = CameraInfo()
        Camera.getCameraInfo(cameraId, info)

        val degree = when (windowManager.defaultDisplay.rotation) {
            Surface.ROTATION_0 -> 0
            Surface.ROTATION_90 -> 90
            Surface.ROTATION_180 -> 180
            Surface.ROTATION_270 -> 270
            else -> 0
        }

        // Subtracts the display rotation from the sensor orientation, and adding 360 keeps the
        // result non-negative. For example, an orientation of 270 with ROTATION_90 gives (270 - 90
        // + 360) % 360 = 180.
        val rotation = (info.orientation - degree + 360) % 360
        val parameters = camera?.parameters
        parameters?.setRotation(rotation)
        camera?.parameters = parameters
        // The preview is always shown at 90 degrees, while the picture rotation follows the
        // computed value.
        camera?.setDisplayOrientation(90)
        camera?.startPreview()
    }

    private fun startCallTimer() {
        // startTimeValue counts seconds, and the formatter takes milliseconds, so 75 seconds
        // becomes 75000. The text update is posted to mainHandler so the view is changed from the
        // main thread.
        tickScheduler.scheduleRepeating {
            // Counts the call duration in seconds and shows it in the top bar
            startTimeValue++
            mainHandler.post { binding.viewAnswer.topBar.btnRight.text = hmsTimeFormatter(startTimeValue * 1000) }
        }
    }

    private fun scheduleControls() {
        // When the countdown ends it toggles the controls. Because each show reschedules the
        // countdown, visible controls hide again later.
        countdownScheduler.startCountDown(this) {
            toggleControls()
        }
    }

    private fun switchCamera() {
        releaseCamera()
        // Alternates between camera ids 0 and 1
        cameraId = (cameraId + 1) % 2
        // With no holder, the camera stays released until the next surfaceCreated.
        surfaceHolder?.let {
            openCameraPreview(it)
            updateCameraOrientation()
        }
    }

    private fun toggleControls() {
        // Stops any pending countdown first so an older one cannot toggle the controls a second
        // time.
        countdownScheduler.stop()
        binding.viewAnswer.topBar.root.run {
            // The top bar's shown state decides the new state, and the bottom options follow the
            // top bar.
            val show = !isShown
            binding.viewAnswer.topBar.root.updateVisibility(show)
            binding.viewAnswer.bottomOptions.root.slideFromBottom(show)
            if (show) scheduleControls()
        }
    }

    override fun displays(caller: VideoContact) {
        binding.viewIncoming.apply {
            topBar.txtABTitle.text = caller.name

            avatar.run {
                // An avatarRes of 0 means no bundled image, so the image is loaded from avatarPath
                // with a fallback drawable.
                when (caller.avatarRes) {
                    0 -> loadImage(caller.avatarPath, R.drawable.ic_caller_huawei_g7_plus)
                    else -> setImageResource(caller.avatarRes)
                }
            }
        }

        binding.viewAnswer.apply {
            topBar.txtABTitle.text = caller.name

            // Uses videoURI when videoLink is empty, and the link as a path otherwise.
            if (caller.videoLink.isEmpty())
                videoView.setVideoURI(caller.videoURI)
            else
                videoView.setVideoPath(caller.videoLink)

            videoView.setOnPreparedListener { mp ->
                mp.setLooping(caller.isRepeatVideo)
                loadingView.hideFromLayout()
                videoView.start()
            }

            videoView.setOnErrorListener { mp, what, extra ->
                dialogController.showErrorText("Connection error!!!")
                // Returning true marks the error as handled, so MediaPlayer does not go on to call
                // the completion listener.
                true
            }

            videoView.setOnCompletionListener {
                // With repeat on, looping keeps the video playing, so only non-repeating calls end
                // here.
                if (!caller.isRepeatVideo) finishActivity()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.run {
            viewIncoming.apply {
                topBar.btnBack.setDebouncedClickListener {
                    finishHost()
                }

                btnDecline.setDebouncedClickListener {
                    endCall()
                }

                // Both answer buttons run the same steps, debounced for 1000 ms. The orientation
                // call has no effect if the surface has not been created yet.
                btnAnswer.setDebouncedClickListener(DebouncedClickListener({
                    onStopPlayVideo()
                    onStopPlaying()
                    showIncomingView()
                    updateCameraOrientation()
                    scheduleControls()
                }, 1000L))

                btnAnswerVideo.setDebouncedClickListener(DebouncedClickListener({
                    onStopPlayVideo()
                    onStopPlaying()
                    showIncomingView()
                    updateCameraOrientation()
                    scheduleControls()
                }, 1000L))
            }

            viewAnswer.apply {
                root.setDebouncedClickListener {
                    toggleControls()
                }

                topBar.btnBack.setDebouncedClickListener {
                    finishActivity()
                }

                surfaceView.setOnClickListenerWithDelay {
                    switchCamera()
                }

                bottomOptions.apply {
                    btnEndCall.setDebouncedClickListener {
                        finishActivity()
                    }

                    btnSwitchCamera.setDebouncedClickListener {
                        switchCamera()
                    }
                }
            }
        }

        // Reuses an existing holder if one is set. The added callback is what opens and releases
        // the camera.
        surfaceHolder = surfaceHolder ?: binding.viewAnswer.surfaceView.holder
        surfaceCallback = createSurfaceCallback()
        surfaceHolder?.addCallback(surfaceCallback)
    }
}
