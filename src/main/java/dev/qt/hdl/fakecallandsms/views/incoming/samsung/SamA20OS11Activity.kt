/*
 * Runs a second incoming-call screen with the same flow: setupCallUi starts the background
 * animation and pulses, fits the divider and wires the touch handlers, and bindCallInfo shows
 * caller and clock. Answering swaps the animated background for a plain colour, cancels the
 * pending pulse run, slides the incoming controls away and brings the answered-call layout in
 * after 500 ms before starting the timer. Unlike the A13 screen there is no hold-button swap.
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
import app.ui.binding.EndCallBinding3
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startPulseAnimation
import app.ui.startScaleAnimation

open class SamA20OS11Activity: BaseIncomingCallActivity(R.layout.activity_theme_ss_a20_os11) {
    private val binding by activityBinding(EndCallBinding3::bind)
    /**
     * Only assigned in startColorAnim, which setupCallUi calls; onCallConnected depends on that
     * having happened.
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
        // Answer fires on finger down rather than lift, and every touch event is reported as
        // handled.
        binding.incomingLayout.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onCallConnected()
            }
            true
        }
        binding.incomingLayout.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismissCall()
            }
            true
        }
    }

    override fun getSpeakerOffIconRes(): Int = 2131231989

    override fun getSpeakerOnIconRes(): Int = 2131231935

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) {
        binding.incomingLayout.apply {
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = info.name
            tvPhoneCaller.text = info.phone
        }
    }

    /**
     * Called when the user answers the call.
     */
    override fun onCallConnected() {
        val binding = binding
        // Must come before setBackgroundColor below, which replaces the background that colorAnim
        // was taken from.
        stopColorAnim()
        binding.containerLayout.setBackgroundColor(this@SamA20OS11Activity.getColorCompat(R.color.orange_28))
        CircularReveal.reveal(binding.containerLayout) { }
        // Removes the single 2500 ms repeat if it has not yet fired.
        cancelAnimationTimer()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        binding.incomingLayout.btnMore.makeVisible()
        binding.incomingLayout.tvIncoming.setInvisible()
        binding.incomingLayout.layoutChronometer.makeVisible()

        binding.incomingLayout.layoutBottom.hideFromLayout()
        binding.incomingLayout.layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamA20OS11Activity, R.anim.slid_down))

        // Half a second separates the outgoing slide-down from the incoming slide-up.
        mainHandler.postDelayed({ slideAnswerUp(binding) }, 500)
        startTimer()
    }

    private fun slideAnswerUp(binding: EndCallBinding3) {
        binding.layoutAnswer.makeVisible()
        binding.layoutAnswer.startAnimation(AnimationUtils.loadAnimation(this@SamA20OS11Activity, R.anim.slid_up))
    }

    private fun startAnimationTimer() {
        // Direct call gives the first pulse at once; the posted copy is the only later run.
        animationRunnable.run()
        mainHandler.postDelayed(animationRunnable, 2500)
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    private fun startColorAnim() {
        // containerLayout must carry an AnimationDrawable background in the layout, or this cast
        // fails.
        colorAnim = binding.containerLayout.background as AnimationDrawable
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
        val callScreen = binding.incomingLayout
        val lineWidth = callScreen.viewLine.layoutParams as RelativeLayout.LayoutParams

        // Unbounded measuring gives the reject text's own width, e.g. text measuring 180 px sets
        // the line to 180 px.
        callScreen.tvRejectMsg.measure(
            View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)
        lineWidth.width = callScreen.tvRejectMsg.measuredWidth
        // Changing layoutParams.width alone does not relayout the view.
        callScreen.viewLine.requestLayout()

        callScreen.root.makeVisible()
        // Kept out of the layout until slideAnswerUp shows it after answering.
        binding.layoutAnswer.hideFromLayout()
    }

    private fun startPulseAnimations() {
        binding.incomingLayout.run {
            ivAnswerAnim1.startPulseAnimation()
            ivRejectAnim1.startPulseAnimation()

            ivAnswerAnim2.startScaleAnimation(1700)
            ivRejectAnim2.startScaleAnimation(1700)
        }
    }
}
