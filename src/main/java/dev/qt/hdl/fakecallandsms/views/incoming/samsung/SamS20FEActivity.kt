/*
 * Shows an incoming-call screen with an animated gradient background and pulsing answer and reject
 * rings, then switches to an in-call layout once the call is answered. setupCallUi starts both
 * animations, sizes the reject-message line and wires the buttons. Tapping answer runs
 * onCallConnected, which stops those animations and the ringtone, slides the bottom controls away,
 * slides the answer layout in half a second later and starts the timer. colorAnim and
 * pulseRunnable are used by both paths, so setupCallUi must run before onCallConnected.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AddCallBinding
import app.media2.CircularReveal
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startPulseAnimation
import app.ui.startScaleAnimation
import app.model.BaseCallInfo

class SamS20FEActivity : BaseIncomingCallActivity(R.layout.act_theme_ss_s20_fe) {
    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    private val binding by activityBinding(AddCallBinding::bind)

    private lateinit var colorAnim: AnimationDrawable

    /**
     * Each run starts one pulse on the first ring image and a 1700 ms scale on the second, for
     * both answer and reject; it does not post itself again.
     */
    private val pulseRunnable = Runnable {
        binding.layoutIncoming.ivAnswerAnim1.apply {
            startPulseAnimation()
        }
        binding.layoutIncoming.ivRejectAnim1.apply {
            startPulseAnimation()
        }
        binding.layoutIncoming.ivAnswerAnim2.startScaleAnimation(durationMillis = 1700)
        binding.layoutIncoming.ivRejectAnim2.startScaleAnimation(durationMillis = 1700)
    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_ssww_speaker_off

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_ssww_speaker

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(caller: BaseCallInfo) = binding.layoutIncoming.run {
        tvNameCaller.text = caller.name
        tvPhoneCaller.text = caller.phone
    }

    private fun setupAnswerLayout() = binding.layoutIncoming.run {
        // The line takes the measured width of the reject message view
        val params = viewLine.layoutParams as RelativeLayout.LayoutParams
        // A MeasureSpec of 0 is UNSPECIFIED, so the text reports its natural width even before the
        // first layout pass.
        tvRejectMsg.measure(0, 0)
        params.width = tvRejectMsg.measuredWidth
        viewLine.requestLayout()
        root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    private fun schedulePulse() {
        // Plays the rings once right away and queues exactly one more round 2500 ms later, leaving
        // about 800 ms after each 1700 ms scale.
        pulseRunnable.run()
        mainHandler.postDelayed(pulseRunnable, 2500L)
    }

    /**
     * Cancels only the queued round; animations already playing on the ring views are not stopped
     * here.
     */
    private fun stopPulse() = mainHandler.removeCallbacks(pulseRunnable)

    private fun startColorAnim() {
        // The cast throws if the background is not an AnimationDrawable; the fades make each frame
        // blend into the next.
        colorAnim = binding.layout.background as AnimationDrawable
        colorAnim.apply {
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    private fun stopColorAnim() {
        // Reading the lateinit field throws unless startColorAnim has already run; the isRunning
        // check skips stop on an animation that is already stopped.
        colorAnim.takeIf(AnimationDrawable::isRunning)?.stop()
    }

    override fun onCallConnected() = with(binding) {
        stopColorAnim()
        CircularReveal.reveal(layout) {}
        stopPulse()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        layoutIncoming.run {
            btnMore.makeVisible()
            tvIncoming.setInvisible()
            layoutChronometer.makeVisible()
            layoutBottom.hideFromLayout()
            layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamS20FEActivity, R.anim.slid_down))
        }

        // The 500 ms delay lets the bottom controls start sliding down before the answer panel
        // slides up in their place.
        mainHandler.postDelayed({ layoutAnswer.run {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamS20FEActivity, R.anim.slid_up))
        } }, 500L)

        startTimer()
    }

    override fun setupCallUi() = with(binding) {
        startColorAnim()
        schedulePulse()
        setupAnswerLayout()

        btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        layoutIncoming.run {
            ivAnswer.setDebouncedClickListener { onCallConnected() }
            ivReject.setDebouncedClickListener { dismissCall() }
        }
    }
}
