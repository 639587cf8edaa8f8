/*
 * Shows another themed incoming-call screen with the same flow: a downward swipe rejects, a
 * leftward swipe answers, and two avatar rings pulse on a self-reposting loop started from
 * bindCallInfo. Answering cancels the loop, then stops the ringtone and releases call resources
 * and the scheduler. It then shows the answer layout and starts the timer. The end button in that
 * layout finishes the answered call, and onDestroy cancels any pulse still queued.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.asus

import app.ui.setVisibilityForAll
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding20
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class AsusZenfoneMaxActivity : BaseIncomingCallActivity(R.layout.activity_theme_asus_max) {

    companion object {
        private const val INTERVAL_ANIMATION = 1500L
        private const val FRAME_ANIM_1_DURATION = 1000L
        private const val FRAME_ANIM_2_DURATION = 700L
    }

    private val binding: IncomingCallBinding20 by activityBinding(IncomingCallBinding20::bind)

    private val onSwipeCall = object : SwipeCallback {
        override fun onSwipeDown() = dismissCall()

        override fun onSwipeLeft() = onCallConnected()
    }

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes() = R.drawable.ic_speaker_on_round

    override fun getSpeakerOffIconRes() = R.drawable.ic_speaker_off_round

    // Pulses the two avatar rings, then reschedules itself
    private val animationRunnable = object : Runnable {
        override fun run() {
            binding.ivAvatarAnim1.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0f)
                .setDuration(FRAME_ANIM_1_DURATION)
                .withEndAction {
                    binding.ivAvatarAnim1.scaleX = 1f
                    binding.ivAvatarAnim1.scaleY = 1f
                    binding.ivAvatarAnim1.alpha = 1f
                }
            binding.ivAvatarAnim2.animate()
                .scaleX(2f)
                .scaleY(2f)
                .alpha(0f)
                .setDuration(FRAME_ANIM_2_DURATION)
                .withEndAction {
                    binding.ivAvatarAnim2.scaleX = 1f
                    binding.ivAvatarAnim2.scaleY = 1f
                    binding.ivAvatarAnim2.alpha = 1f
                }
            mainHandler.postDelayed(this, INTERVAL_ANIMATION)
        }
    }

    override fun setupCallUi() {
        binding.layoutSwipe.setOnCallPhoneListener(onSwipeCall)
        binding.layoutAnswer.btnEnd.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun onCallConnected() {
        // Cancelling the pulse first keeps it from posting again while the screen switches to the
        // answered state.
        stopAnimation()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        configureAnswerLayout()
        startTimer()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.txtNameOrPhone.text = it.name
        binding.txtPhone.text = it.phone

        // Runs the first pulse at once rather than posting it; from then on the runnable schedules
        // each next pulse 1500 ms later.
        animationRunnable.run()
    }

    fun configureAnswerLayout() {
        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
        // Hides the slide hint, the reject-with-SMS text and the swipe area once answered, so the
        // swipe gestures can no longer be reached.
        listOf(binding.txtSlide, binding.txtRejectWithSms, binding.layoutSwipe)
            .setVisibilityForAll(false)
    }

    private fun stopAnimation() {
        // Handler.removeCallbacks drops every pending post of this runnable; an animation already
        // running still finishes and resets its ring.
        mainHandler.removeCallbacks(animationRunnable)
    }

    override fun onDestroy() {
        stopAnimation()
        super.onDestroy()
    }

}
