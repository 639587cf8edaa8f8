/*
 * Simulates an incoming-call screen with the same flow as the other animated themes, using a
 * different layout and binding. bindCallInfo also writes the current time and, for one theme
 * string, turns the add button into a video-call button. setupCallUi starts the background
 * animation and the pulses, fits the divider line and wires the answer, reject and end buttons.
 * onCallConnected stops the animations, runs the base teardown steps, shows the answered controls
 * including the call-assist button, and slides the answer panel up after 500 ms. Because of the
 * shared mColorAnim and pulseRunnable, setupCallUi must run before onCallConnected.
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
import app.ui.binding.OngoingCallBinding12
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation
import app.model.BaseCallInfo

class SamS23Ultra5GOs14Act : BaseIncomingCallActivity(R.layout.act_theme_ss_s23_ultra_5g_os14) {

    override fun isTransparentStatusBar(): Boolean = true
    private val binding by activityBinding(OngoingCallBinding12::bind)
    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = 2131231983
    override fun getSpeakerOffIconRes(): Int = 2131231935
    /**
     * Set only by startColorAnimation. stopColorAnimation reads it without a check, so it throws
     * if the UI was never set up.
     */
    lateinit var mColorAnim: AnimationDrawable
    /**
     * A single instance, so that removeCallbacks in stopPulseAnimation matches the delayed post in
     * schedulePulseAnimation.
     */
    private val pulseRunnable = Runnable { startPulseAnimations() }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(it: BaseCallInfo) {
        binding.layoutIncoming.apply {
            // getCurrentTimeText is read once at bind time, so the displayed time does not advance
            // on its own here.
            timeText.text = getCurrentTimeText()
            callerNameText.text = it.name
            callerPhoneText.text = it.phone
        }
        // Only when themeCurrent equals the R.string.device_ss_a35_5g text are the add button's
        // image and label replaced with the video-call variant. Any other value keeps the layout's
        // defaults.
        if (it.themeCurrent == getString(R.string.device_ss_a35_5g)) binding.apply {
            imgAdd.setImageResource(2131232034)
            txtAdd.setText(R.string.label_video_call)
        }
    }

    override fun setupCallUi() {
        startColorAnimation()
        schedulePulseAnimation()
        adjustAnswerLayoutWidth()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        binding.layoutIncoming.apply {
            ivAnswer.setDebouncedClickListener { onCallConnected() }
            ivReject.setDebouncedClickListener { dismissCall() }
        }
    }

    override fun onCallConnected() {
        val b = binding
        stopColorAnimation()
        CircularReveal.reveal(b.rootLayout) {}
        // Removes the pending 2500 ms pulse round if it has not fired yet.
        stopPulseAnimation()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        b.apply {
            // btnCallAssistAnswer appears only in the answered state, next to the chronometer.
            btnCallAssistAnswer.makeVisible()
            layoutIncoming.apply {
                btnMore.makeVisible()
                tvIncoming.setInvisible()
                layoutChronometer.makeVisible()
                bottomLayout.apply {
                    hideFromLayout()
                    startAnimation(AnimationUtils.loadAnimation(this@SamS23Ultra5GOs14Act, R.anim.slid_down))
                }
            }
        }
        // Delayed 500 ms so that bottomLayout's slid_down animation starts before layoutAnswer
        // slides up. b is captured for the delayed lambda.
        mainHandler.postDelayed({ showAnswerPanel(b) }, 500)
        startTimer()
    }

    //region UI Helpers
    private fun adjustAnswerLayoutWidth() {
        binding.layoutIncoming.apply {
            (lineView.layoutParams as RelativeLayout.LayoutParams).apply {
                // Measuring with (0, 0) means both specs are UNSPECIFIED, so measuredWidth is the
                // reject text's natural width. requestLayout applies the changed width.
                rejectMsgText.measure(0, 0)
                width = rejectMsgText.measuredWidth
                lineView.requestLayout()
            }
            root.makeVisible()
        }

        // Hidden from the layout until the call is answered and showAnswerPanel runs.
        binding.layoutAnswer.hideFromLayout()
    }

    private fun schedulePulseAnimation() {
        // Runs one pulse round now and one more after 2500 ms. Nothing reposts the runnable.
        pulseRunnable.run()
        mainHandler.postDelayed(pulseRunnable, 2500)
    }

    private fun startPulseAnimations() =
        binding.layoutIncoming.apply {
            ivAnswerAnim1.startPulseAnimation()
            ivRejectAnim1.startPulseAnimation()
            ivAnswerAnim2.startScaleAnimation(1700)
            ivRejectAnim2.startScaleAnimation(1700)
        }

    private fun startColorAnimation() {
        // rootLayout's background must be an AnimationDrawable or the cast throws. Frames fade in
        // over 1500 ms and out over 3000 ms.
        mColorAnim = (binding.rootLayout.background as AnimationDrawable).apply {
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    private fun stopPulseAnimation() = mainHandler.removeCallbacks(pulseRunnable)

    private fun stopColorAnimation() {
        if (mColorAnim.isRunning) mColorAnim.stop()
    }

    private fun showAnswerPanel(binding: OngoingCallBinding12) {
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamS23Ultra5GOs14Act, R.anim.slid_up))
        }
    }
    //endregion
}
