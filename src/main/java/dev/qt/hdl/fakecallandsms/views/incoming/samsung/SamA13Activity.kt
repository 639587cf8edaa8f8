/*
 * Drives one incoming-call screen: setupCallUi starts the background colour animation and button
 * pulses, sizes a divider to the reject-message text and wires the buttons, and bindCallInfo fills
 * in caller and clock. Pressing answer runs onCallConnected, which stops the ringing visuals,
 * slides the incoming controls down and, 500 ms later, slides the answered-call layout up, then
 * starts the timer. colorAnim is only set in setupCallUi, so that must run before onCallConnected.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding10
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startPulseAnimation
import app.ui.startScaleAnimation

open class SamA13Activity: BaseIncomingCallActivity(R.layout.activity_theme_ss_a13){
    private val binding by activityBinding(OngoingCallBinding10::bind)
    /**
     * Set only by startColorAnim; stopColorAnim reads it, so it throws if reached before
     * setupCallUi has run.
     */
    private lateinit var colorAnim: AnimationDrawable
    private val animationRunnable = Runnable { startPulseAnimations() }

    override fun isTransparentStatusBar(): Boolean = true

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val binding = binding
        startColorAnim()
        startAnimationTimer()
        adjustLayoutWidth()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        // Acts on ACTION_DOWN, so the call is answered the moment the icon is pressed, not on
        // release; returning true consumes every event of the gesture.
        binding.layoutOngoing.answerIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onCallConnected()
            }
            true
        }
        binding.layoutOngoing.rejectIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismissCall()
            }
            true
        }
    }

    override fun getSpeakerOffIconRes(): Int = 2131231976

    override fun getSpeakerOnIconRes(): Int = 2131231977

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) {
        binding.layoutOngoing.apply {
            callIcon.setImageResource(R.drawable.ic_call)
            timerView?.setTextColor(this@SamA13Activity.getColorCompat(R.color.white))
            timeText.text = getCurrentTimeText()
            callerNameText.text = info.name
            callerPhoneText.text = info.phone
        }

        // Compared ignoring case, so either device theme name in any capitalisation swaps the hold
        // button image and label.
        if (info.themeCurrent.equals(getString(R.string.device_ss_a23), true) || info.themeCurrent.equals(getString(R.string.device_ss_a31), true)) {
            binding.imgHold.setImageResource(2131231668)
            binding.txtHold.text = getString(R.string.label_hold_call)
        }
    }

    /**
     * Called when the user answers the call.
     */
    override fun onCallConnected() {
        val binding = binding
        // Stopped before the background is replaced, while colorAnim still points at the running
        // drawable.
        stopColorAnim()
        binding.ivBackground.setBackgroundResource(R.drawable.color_gradient_blue)
        CircularReveal.reveal(binding.ivBackground) { }
        // Answering within 2500 ms drops the second pulse run still queued by startAnimationTimer.
        cancelAnimationTimer()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        binding.layoutOngoing.moreButton.makeVisible()
        binding.layoutOngoing.incomingText.setInvisible()
        binding.layoutOngoing.chronometerLayout.makeVisible()

        binding.layoutOngoing.bottomLayout.hideFromLayout()
        binding.layoutOngoing.bottomLayout.startAnimation(AnimationUtils.loadAnimation(this@SamA13Activity, R.anim.slid_down))

        // The 500 ms delay lets the bottom controls slide down before the answer layout slides up.
        mainHandler.postDelayed({ slideAnswerUp(binding) }, 500)
        startTimer()
    }

    private fun slideAnswerUp(binding: OngoingCallBinding10) {
        binding.layoutAnswer.makeVisible()
        binding.layoutAnswer.startAnimation(AnimationUtils.loadAnimation(this@SamA13Activity, R.anim.slid_up))
    }

    private fun startAnimationTimer() {
        // Pulses once now and queues one repeat after 2500 ms; the runnable never re-posts itself,
        // so it runs at most twice.
        animationRunnable.run()
        mainHandler.postDelayed(animationRunnable, 2500)
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    private fun startColorAnim() {
        // The cast throws ClassCastException unless the layout gives this view an animation-list
        // background.
        colorAnim = binding.ivBackground.background as AnimationDrawable
        colorAnim.setEnterFadeDuration(1500)
        colorAnim.setExitFadeDuration(3000)
        colorAnim.start()
    }

    private fun cancelAnimationTimer() {
        mainHandler.removeCallbacks(animationRunnable)
    }

    private fun stopColorAnim() {
        if (colorAnim.isRunning) {
            colorAnim.stop()
        }
    }

    private fun adjustLayoutWidth() {
        val callScreen = binding.layoutOngoing
        val lineWidth = callScreen.lineView.layoutParams as RelativeLayout.LayoutParams

        callScreen.rejectMsgText.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED
        )
        lineWidth.width = callScreen.rejectMsgText.measuredWidth
        // The width was written straight into the layout params, which does not trigger a new
        // layout by itself.
        callScreen.lineView.requestLayout()

        callScreen.root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    private fun startPulseAnimations() {
        binding.layoutOngoing.run {
            answerAnim1.startPulseAnimation()
            rejectAnim1.startPulseAnimation()

            answerAnim2.startScaleAnimation(1700)
            rejectAnim2.startScaleAnimation(1700)
        }
    }
}
