/*
 * Runs an incoming-call screen on BaseIncomingCallActivity whose container pulses between two
 * magenta shades until answered. setupCallUi starts the pulse, hides the answered panel and binds
 * the answer, reject and end-call controls, and bindCallInfo shows the current time with the
 * caller's name and number. On answer, onCallConnected gives stopBackgroundAnimation to
 * CircularReveal.reveal, replaces the incoming panel with the answered panel using slide
 * animations and starts the timer.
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
import app.ui.binding.SpeakerCallBinding
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamJ810YActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_j810y) {

    override fun isTransparentStatusBar(): Boolean = true

    val binding by activityBinding(SpeakerCallBinding::bind)
    /**
     * Shared by the start and stop methods so that a cancel reaches the running animator; it stays
     * null before setupCallUi runs.
     */
    private var colorAnimator: ValueAnimator? = null

    /**
     * ArgbEvaluator interpolates each colour channel between the two shades while the
     * "backgroundColor" property drives setBackgroundColor. At 1500 ms per pass with 20 REVERSE
     * repeats, it makes 21 passes, for example forward, back, forward, ending after 31.5 s.
     */
    fun startBackgroundAnimation() {
        val colorFrom = ContextCompat.getColor(this, R.color.colorGrayishMagenta3)
        val colorTo = ContextCompat.getColor(this, R.color.colorGrayishMagenta4)

        colorAnimator = ObjectAnimator.ofInt(binding.container, "backgroundColor", colorFrom, colorTo)
        colorAnimator?.duration = 1500
        colorAnimator?.setEvaluator(ArgbEvaluator())
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    /**
     * Cancelling freezes the current colour instead of jumping to the end value, and it is a no-op
     * while colorAnimator is null.
     */
    fun stopBackgroundAnimation() {
        colorAnimator?.cancel()
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231983
    override fun getSpeakerOnIconRes(): Int = 2131231979

    /**
     * The cleanup and callEnded flag precede the reveal and panel swap, and startTimer is called
     * last.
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
                this@SamJ810YActivity, R.anim.slid_down))
        }
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(
                this@SamJ810YActivity, R.anim.slid_up))
        }

        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        startBackgroundAnimation()
        binding.layoutAnswer.hideFromLayout()
        binding.ivEndCall.setDebouncedClickListener { finishAnsweredCall() }

        binding.layoutIncoming.root.makeVisible()
        // The call is answered at the moment of touch-down, and returning true keeps the rest of
        // the gesture from reaching other handlers, hence the ClickableViewAccessibility
        // suppression.
        binding.layoutIncoming.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.layoutIncoming.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }

        // Both resources must inflate to AnimationDrawable for the casts to succeed.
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
