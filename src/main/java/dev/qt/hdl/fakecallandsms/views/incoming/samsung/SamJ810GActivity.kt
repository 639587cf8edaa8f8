/*
 * Shows an incoming-call screen on BaseIncomingCallActivity with a two-colour pulsing background.
 * setupCallUi starts the pulse, hides the answered panel and wires the answer, reject and end-call
 * controls, and bindCallInfo writes the current time, name and number. Answering runs
 * onCallConnected, which passes stopBackgroundAnimation to CircularReveal.reveal on the container,
 * swaps the incoming panel for the answered one and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallSpeakerBinding3
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamJ810GActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_j810g) {

    override fun isTransparentStatusBar(): Boolean = true

    val binding by activityBinding(CallSpeakerBinding3::bind)
    /**
     * Kept so that stopBackgroundAnimation cancels the same animator that startBackgroundAnimation
     * created; it is null until the first start.
     */
    private var colorAnimator: ValueAnimator? = null

    /**
     * Pulses container's background between two blues through the "backgroundColor" property,
     * blended per channel by ArgbEvaluator. Each pass takes 1500 ms, and repeatCount 20 with
     * REVERSE gives 21 passes alternating forward and back, 31.5 s in total.
     */
    fun startBackgroundAnimation() {
        val colorFrom = ContextCompat.getColor(this, R.color.colorBlue4)
        val colorTo = ContextCompat.getColor(this, R.color.colorBlue3)

        colorAnimator = ObjectAnimator.ofInt(binding.container, "backgroundColor", colorFrom, colorTo)
        colorAnimator?.duration = 1500
        colorAnimator?.setEvaluator(ArgbEvaluator())
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    /**
     * cancel() leaves the background at whatever colour it had reached, and the safe call does
     * nothing if no animator was started.
     */
    fun stopBackgroundAnimation() {
        colorAnimator?.cancel()
    }


    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231983
    override fun getSpeakerOnIconRes(): Int = 2131231979

    /**
     * The base cleanup and the callEnded flag are set first, then the reveal, the panel swap and
     * startTimer follow in that order.
     */
    override fun onCallConnected() {
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        CircularReveal.reveal(binding.container) {
            stopBackgroundAnimation()
        }

        binding.layoutIncoming.tvIncoming.hideFromLayout()
        binding.layoutIncoming.layoutBottom.apply {
            hideFromLayout()
            startAnimation(AnimationUtils.loadAnimation(
                this@SamJ810GActivity, R.anim.slid_down))
        }
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(
                this@SamJ810GActivity, R.anim.slid_up))
        }

        startTimer()
    }



    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        startBackgroundAnimation()
        binding.layoutAnswer.hideFromLayout()
        binding.ivEndCall.setDebouncedClickListener { finishAnsweredCall() }

        binding.layoutIncoming.root.makeVisible()
        // ACTION_DOWN fires on first touch rather than on release, and returning true consumes the
        // rest of the gesture, hence the suppressed performClick warning.
        binding.layoutIncoming.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.layoutIncoming.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }

        // Each background must be an animation-list drawable, or the AnimationDrawable cast throws
        // ClassCastException.
        binding.layoutIncoming.run {
            ivAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
            (ivAnimAnswer.background as AnimationDrawable).start()
            ivAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
            (ivAnimEnd.background as AnimationDrawable).start()
        }
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding.layoutIncoming) {
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = info.name
            tvPhoneCaller.text = info.phone
        }
    }

}
