/*
 * Drives a simulated incoming-call screen. bindCallInfo fills in the caller name and number.
 * setupCallUi starts the animated background and the button pulses, sizes the divider line and
 * wires the answer, reject and end buttons. Answering runs onCallConnected: it stops both
 * animations, runs the base class's release and ringtone steps, slides the incoming controls down
 * and, 500 ms later, slides the answer panel up. mColorAnim and pulseRunnable are shared by the
 * start and stop helpers, so setupCallUi must run before onCallConnected.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding4
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation
import app.model.BaseCallInfo

class SamS23Ultra5GActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_s23_ultra_5g) {

    override fun isTransparentStatusBar(): Boolean = true
    private val binding by activityBinding(OngoingCallBinding4::bind)
    /**
     * Assigned only in startColorAnimation. Reading it earlier throws
     * UninitializedPropertyAccessException, so stopColorAnimation depends on setupCallUi having
     * run first.
     */
    lateinit var mColorAnim: AnimationDrawable

    /**
     * Kept as a single instance so that stopPulseAnimation removes exactly the callback that
     * schedulePulseAnimation posted.
     */
    private val pulseRunnable = Runnable { startPulseAnimations() }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231977

    override fun getSpeakerOffIconRes(): Int = 2131231976

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(it: BaseCallInfo) {
        binding.incomingPanel.apply {
            tvNameCaller.text = it.name
            tvPhoneCaller.text = it.phone
        }
    }

    override fun setupCallUi() {
        startColorAnimation()
        schedulePulseAnimation()
        adjustAnswerLayoutWidth()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        binding.incomingPanel.apply {
            btnAnswer.setDebouncedClickListener { onCallConnected() }
            btnReject.setDebouncedClickListener { dismissCall() }
        }
    }

    override fun onCallConnected() {
        val b = binding

        // The background animation is stopped before the circular reveal and the panel swap, so it
        // does not keep cycling behind the answered view.
        stopColorAnimation()
        CircularReveal.reveal(b.layout) {}
        // If the call is answered within 2500 ms of setup, this also cancels the second pulse
        // round that is still pending.
        stopPulseAnimation()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        b.incomingPanel.apply {
            btnMore.makeVisible()
            tvIncoming.setInvisible()
            layoutChronometer.makeVisible()
            layoutBottom.apply {
                hideFromLayout()
                startAnimation(AnimationUtils.loadAnimation(this@SamS23Ultra5GActivity, R.anim.slid_down))
            }
        }

        // The 500 ms delay lets the slid_down animation of layoutBottom start before layoutAnswer
        // slides up. b is captured so that the delayed lambda uses the same binding.
        mainHandler.postDelayed({ showAnswerPanel(b) }, 500)
        startTimer()
    }

    //region UI Helpers
    private fun adjustAnswerLayoutWidth() {
        binding.incomingPanel.apply {
            (viewLine.layoutParams as RelativeLayout.LayoutParams).apply {
                // measure(0, 0) passes UNSPECIFIED specs, so measuredWidth is the text's natural
                // width, and the line is made exactly that wide. Changing layoutParams alone does
                // not trigger a relayout, so requestLayout is called.
                tvRejectMsg.measure(0, 0)
                width = tvRejectMsg.measuredWidth
                viewLine.requestLayout()
            }
            root.makeVisible()
        }

        // The answer panel stays out of the layout until showAnswerPanel reveals it after the call
        // is answered.
        binding.layoutAnswer.hideFromLayout()
    }

    private fun schedulePulseAnimation() {
        // Pulses start immediately and are posted once more after 2500 ms. The runnable does not
        // repost itself, so there are at most two rounds.
        pulseRunnable.run()
        mainHandler.postDelayed(pulseRunnable, 2500)
    }

    private fun startPulseAnimations() =
        binding.incomingPanel.apply {
            ivAnswerAnim1.startPulseAnimation()
            ivRejectAnim1.startPulseAnimation()
            ivAnswerAnim2.startScaleAnimation(1700)
            ivRejectAnim2.startScaleAnimation(1700)
        }

    private fun startColorAnimation() {
        // The cast requires the layout background to be an AnimationDrawable, or it throws. Frames
        // cross-fade with 1500 ms in and 3000 ms out.
        mColorAnim = (binding.layout.background as AnimationDrawable).apply {
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    private fun stopPulseAnimation() = mainHandler.removeCallbacks(pulseRunnable)

    private fun stopColorAnimation() {
        // The isRunning check makes a repeated stop call harmless.
        if (mColorAnim.isRunning) mColorAnim.stop()
    }

    private fun showAnswerPanel(binding: OngoingCallBinding4) {
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamS23Ultra5GActivity, R.anim.slid_up))
        }
    }
    //endregion
}
