/*
 * Shows a Samsung flip-style incoming-call screen and moves it to the in-call layout when
 * answered. setupCallUi starts the animated background of layoutContainer, plays pulse and scale
 * animations on the answer and reject icons, sizes viewLine to the reject message's text and wires
 * the handlers. onCallConnected stops these animations, paints a solid green background, reveals
 * the container, slides the bottom controls away and, 500 ms later, slides the answer panel up
 * before the timer starts. colorAnimation is assigned only in setupCallUi, so onCallConnected must
 * not run before it.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallControlsBinding9
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation

@Suppress("unused")
class SamZFlip3Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_zflip3) {

    private val binding by activityBinding(CallControlsBinding9::bind)
    /**
     * Declared lateinit; stopColorAnimation throws UninitializedPropertyAccessException if
     * initColorAnimation has not run yet.
     */
    private lateinit var colorAnimation: AnimationDrawable

    // Replays the answer/reject ring animations; rescheduled while the call is ringing
    private val delayedRunnable = Runnable { startRingAnimations() }

    override fun isTransparentStatusBar(): Boolean = true
    override fun getSpeakerOnIconRes(): Int = R.drawable.incall_btn_bluetooth
    override fun getSpeakerOffIconRes(): Int = R.drawable.incall_btn_audio

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(callInfo: BaseCallInfo) {
        val details = binding.layoutIncoming
        details.txtTime.text = getCurrentTimeText()
        details.tvNameCaller.text = callInfo.name
        details.tvPhoneCaller.text = callInfo.phone
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val binding = binding
        initColorAnimation()
        startRepeatingAnimation()
        adjustLayoutWidth()

        binding.btnEndCall.setDebouncedClickListener(::onEndCallClick)
        binding.layoutIncoming.btnAnswer.setOnTouchListener { _, event -> onAnswerTouch(event) }
        binding.layoutIncoming.btnReject.setOnTouchListener { _, event -> onRejectTouch(event) }
    }

    private fun initColorAnimation() {
        // The layout's background must be an animation-list drawable. The fade durations
        // cross-fade each frame into the next.
        colorAnimation = (binding.layoutContainer.background as AnimationDrawable).apply {
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    /**
     * Plays the ring animations at once on the calling thread and queues one more run on
     * mainHandler after 2500 ms.
     */
    private fun startRepeatingAnimation() = mainHandler.run {
        delayedRunnable.run()
        postDelayed(delayedRunnable, 2500)
    }

    /**
     * Drops the queued replay if it has not fired yet.
     */
    private fun stopRepeatingAnimation() = mainHandler.removeCallbacks(delayedRunnable)
    private fun startRingAnimations() = binding.layoutIncoming.run {
        arrayOf(ivAnswerAnim1, ivRejectAnim1).forEach { it.startPulseAnimation() }
        arrayOf(ivAnswerAnim2, ivRejectAnim2).forEach { it.startScaleAnimation(1700) }
    }

    private fun stopColorAnimation() {
        // The isRunning guard makes a repeated stop a no-op.
        if (colorAnimation.isRunning) colorAnimation.stop()
    }

    private fun adjustLayoutWidth() {
        binding.layoutIncoming.apply {
            val params = viewLine.layoutParams as RelativeLayout.LayoutParams
            val textView = tvRejectMsg
            // A MeasureSpec of 0 means UNSPECIFIED, so measuredWidth is the text's natural width.
            // viewLine then takes that width, and requestLayout applies it.
            textView.measure(0, 0)
            params.width = textView.measuredWidth
            viewLine.requestLayout()
            root.makeVisible()
            binding.layoutAnswer.hideFromLayout()
        }
    }

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    /**
     * Answers on ACTION_DOWN and consumes the gesture by returning true.
     */
    private fun onAnswerTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
        return true
    }

    private fun onRejectTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
        return true
    }

    override fun onCallConnected() {
        binding.apply {
            stopColorAnimation()
            // The solid colour replaces the stopped animated background before the reveal starts.
            layoutContainer.setBackgroundColor(this@SamZFlip3Activity.getColorCompat(R.color.colorGreen15))
            CircularReveal.revealRoot(layoutContainer, ::onAnimationEnd)
            stopRepeatingAnimation()
            releaseCallResources()
            callEnded = true
            releaseScheduler()
            stopRingtone()
            layoutIncoming.apply {
                btnMore.makeVisible()
                tvIncoming.setInvisible()
                layoutChronometer.makeVisible()
                layoutBottom.hideFromLayout()
                layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamZFlip3Activity, R.anim.slid_down))
                // The 500 ms delay lets the slide-down of the bottom controls begin before the
                // answer panel slides up.
                mainHandler.postDelayed({ startSlideUpAnimation(binding) }, 500)
            }
            startTimer()
        }
    }

    private fun startSlideUpAnimation(binding: CallControlsBinding9) {
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamZFlip3Activity, R.anim.slid_up))
        }
    }

    /**
     * No-op callback passed to revealRoot in onCallConnected.
     */
    private fun onAnimationEnd() = Unit
}
