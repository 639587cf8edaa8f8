/*
 * Shows a themed incoming-call screen with an animated background and pulsing answer and reject
 * buttons, then switches to an in-call layout once the call is answered. setupCallUi starts the
 * background animation, runs the button animations and schedules one repeat, sizes the divider
 * line and wires the three buttons. onCallConnected stops both kinds of animation and releases the
 * ringing resources. It then swaps the visible views, slides the incoming controls down and, 500
 * ms later, slides the answer layout up before starting the call timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAssistBinding
import app.media2.CircularReveal
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation
import app.model.BaseCallInfo

class SamZFold6Act : BaseIncomingCallActivity(R.layout.act_theme_ss_z_fold6) {

    private val binding by activityBinding(CallAssistBinding::bind)

    // Starts the answer/reject button animations
    private val animateRunnable = Runnable { startAnswerAnimations() }

    /**
     * Assigned only in startColorAnim, so stopColorAnim must not run before setupCallUi or the
     * lateinit access throws.
     */
    private lateinit var colorAnim: AnimationDrawable

    override fun isTransparentStatusBar(): Boolean = true
    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = R.drawable.ss_speaker_off
    override fun getSpeakerOffIconRes(): Int = R.drawable.ss_speaker

    override fun setupCallUi() {
        startColorAnim()
        scheduleAnimations()
        resizeAnswerLayout()

        binding.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }

        binding.layoutIncoming.answerButton.setDebouncedClickListener {
            onCallConnected()
        }
        binding.layoutIncoming.rejectButton.setDebouncedClickListener {
            dismissCall()
        }
    }

    override fun onCallConnected() {
        // Stopping the background and removing the pending button-animation post come first so
        // nothing from the ringing state keeps running behind the answered layout.
        stopColorAnim()
        CircularReveal.reveal(binding.container) {}
        cancelAnimations()
        releaseCallResources()
        callEnded = true
        releaseScheduler()

        stopRingtone()
        binding.btnCallAssistAnswer.makeVisible()
        binding.layoutIncoming.moreImage.makeVisible()
        binding.layoutIncoming.incomingText.setInvisible()
        binding.layoutIncoming.chronometerLayout.makeVisible()
        binding.layoutIncoming.bottomLayout.hideFromLayout()

        binding.layoutIncoming.bottomLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slid_down
            )
        )
        // The 500 ms delay lets the incoming controls start sliding away before the answer layout
        // appears and slides up in their place.
        mainHandler.postDelayed(
            {
                binding.layoutAnswer.makeVisible()
                binding.layoutAnswer.startAnimation(
                    AnimationUtils.loadAnimation(
                        this,
                        R.anim.slid_up
                    )
                )
            }, 500
        )

        startTimer()
    }

    // ── Animation ────────────────────────────────────────────────────────────

    private fun startColorAnim() {
        // The container's background must be an AnimationDrawable, otherwise this cast throws
        // ClassCastException.
        colorAnim = binding.container.background as AnimationDrawable
        // Each frame fades in over 1500 ms and fades out over 3000 ms, so consecutive frames
        // cross-fade instead of switching abruptly.
        colorAnim.setEnterFadeDuration(1500)
        colorAnim.setExitFadeDuration(3000)
        colorAnim.start()
    }

    private fun stopColorAnim() {
        if (colorAnim.isRunning) colorAnim.stop()
    }

    private fun scheduleAnimations() {
        // The runnable does not post itself again, so the button animations are started once now
        // and once more after 2500 ms unless cancelAnimations removes the second post first.
        animateRunnable.run()
        mainHandler.postDelayed(animateRunnable, 2500)
    }

    private fun cancelAnimations() {
        // Only removes the pending post and does not stop animations that have already started.
        mainHandler.removeCallbacks(animateRunnable)
    }

    private fun resizeAnswerLayout() {
        with(binding.layoutIncoming) {
            val rl = lineView.layoutParams as RelativeLayout.LayoutParams
            // A measure spec of 0 is UNSPECIFIED, so measuredWidth is the text's natural width,
            // and the line below is sized to match it.
            rejectMsgText.measure(0, 0)
            rl.width = rejectMsgText.measuredWidth
            lineView.requestLayout()

            root.makeVisible()
            // The answer layout takes no space until onCallConnected shows it.
            binding.layoutAnswer.hideFromLayout()
        }
    }

    private fun startAnswerAnimations() {
        with(binding.layoutIncoming) {
            answerAnim1.startPulseAnimation()
            rejectAnim1.startPulseAnimation()
            answerAnim2.startScaleAnimation(1700)
            rejectAnim2.startScaleAnimation(1700)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding.layoutIncoming) {
            timeText.text = getCurrentTimeText()
            callerNameText.text = callInfo.name
            callerPhoneText.text = callInfo.phone
        }
    }
}
