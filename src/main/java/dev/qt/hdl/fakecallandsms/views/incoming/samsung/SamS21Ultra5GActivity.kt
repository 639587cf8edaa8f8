/*
 * Builds the incoming-call screen for this theme on the OngoingCallBinding11 layout, with the same
 * flow as its sibling themes. setupCallUi starts the gradient background, runs the ring pulses,
 * sets the separator line width and attaches the click handlers. Answering calls onCallConnected,
 * which tears down the ringing state, swaps the bottom controls for the answer panel and starts
 * the timer. The shared lateinit colorAnim is assigned only in startColorAnim, so that step must
 * come before any stop.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding11
import app.media2.CircularReveal
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startPulseAnimation
import app.ui.startScaleAnimation
import app.model.BaseCallInfo

class SamS21Ultra5GActivity : BaseIncomingCallActivity(R.layout.act_theme_ss_s21_ultra_5g) {

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    private val binding by activityBinding(OngoingCallBinding11::bind)

    private lateinit var colorAnim: AnimationDrawable

    /**
     * Starts one round of ring animations on the answer and reject sides: a pulse on each first
     * image and a 1700 ms scale on each second image.
     */
    private val pulseRunnable = Runnable {
        binding.incoming.ivAnswerAnim1.apply {
            startPulseAnimation()
        }
        binding.incoming.ivRejectAnim1.apply {
            startPulseAnimation()
        }
        binding.incoming.ivAnswerAnim2.startScaleAnimation(durationMillis = 1700)
        binding.incoming.ivRejectAnim2.startScaleAnimation(durationMillis = 1700)
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_off_ss

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_on_ss

    override fun bindCallInfo(caller: BaseCallInfo) = binding.incoming.run {
        tvNameCaller.text = caller.name
        tvPhoneCaller.text = caller.phone
    }

    private fun setupAnswerLayout() = binding.incoming.run {
        // The line takes the measured width of the reject message view
        val params = viewLine.layoutParams as RelativeLayout.LayoutParams
        // Measuring with 0 for both specs asks for the unconstrained size, so measuredWidth is the
        // text's own width and the line matches it.
        tvRejectMsg.measure(0, 0)
        params.width = tvRejectMsg.measuredWidth
        viewLine.requestLayout()
        root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    private fun schedulePulse() {
        // Runs the first round immediately and posts a single second round after 2500 ms; nothing
        // reposts after that.
        pulseRunnable.run()
        mainHandler.postDelayed(pulseRunnable, 2500L)
    }

    /**
     * Removes the second round only if it has not fired yet.
     */
    private fun stopPulse() = mainHandler.removeCallbacks(pulseRunnable)

    private fun startColorAnim() {
        // Requires container's background to be an AnimationDrawable, or the cast throws; enter
        // and exit fades of 1500 and 3000 ms smooth the frame changes.
        colorAnim = binding.container.background as AnimationDrawable
        colorAnim.apply {
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    private fun stopColorAnim() {
        // Depends on startColorAnim having set colorAnim; stop is called only while the drawable
        // is running.
        colorAnim.takeIf(AnimationDrawable::isRunning)?.stop()
    }

    override fun onCallConnected() = with(binding) {
        stopColorAnim()
        CircularReveal.reveal(container) {}
        stopPulse()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        incoming.run {
            btnMore.makeVisible()
            tvIncoming.setInvisible()
            layoutChronometer.makeVisible()
            layoutBottom.hideFromLayout()
            layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamS21Ultra5GActivity, R.anim.slid_down))
        }

        // Posted 500 ms later so the slide-down of the bottom controls is under way before the
        // answer layout appears and slides up.
        mainHandler.postDelayed({ layoutAnswer.run {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamS21Ultra5GActivity, R.anim.slid_up))
        } }, 500L)

        startTimer()
    }

    override fun setupCallUi() = with(binding) {
        startColorAnim()
        schedulePulse()
        setupAnswerLayout()

        btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        incoming.run {
            ivAnswer.setDebouncedClickListener { onCallConnected() }
            ivReject.setDebouncedClickListener { dismissCall() }
        }
    }
}
