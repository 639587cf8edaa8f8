/*
 * Shows an incoming-call screen whose container background pulses back and forth between two color
 * resources until the call is answered. setupCallUi starts the pulse, hides the answer panel and
 * hooks the animated answer and reject buttons. Pressing answer runs onCallConnected, which stops
 * ringing, hides the incoming controls, slides in the answer panel and starts the timer.
 * colorAnimator is held so that stopColorAnimation can cancel the running pulse. bindCallInfo
 * writes the caller's name, number and current time.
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
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SpeakerCallBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamA605GActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a605g) {

    /**
     * Built through the activityBinding delegate from SpeakerCallBinding::bind; all view access in
     * the class goes through it.
     */
    val binding by activityBinding(SpeakerCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Stays null until startColorAnimation runs, and stopColorAnimation acts on it.
     */
    var colorAnimator: ValueAnimator? = null

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }

    fun startColorAnimation() {
        // Colors for animation between
        val colorFrom = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2)
        val colorTo = ContextCompat.getColor(this, R.color.colorVeryDarkCyan3)

        // ObjectAnimator for changing the background color of the background layout
        colorAnimator = ObjectAnimator.ofInt(binding.container, "backgroundColor", colorFrom, colorTo)
        colorAnimator?.duration = 1500 // Duration in milliseconds
        // Without ArgbEvaluator the packed color ints would be interpolated as plain numbers and
        // give wrong intermediate colors.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // 20 repeats plus the first run make 21 passes of 1500 ms, 31500 ms in total. Under
        // REVERSE the last, odd pass runs forward and stops on colorTo.
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    fun stopColorAnimation() {
        // Stop the animation once the call is answered
        colorAnimator?.cancel()
    }

    override fun onCallConnected() {
        // The ringing work is released first; the timer only starts after the panels are swapped.
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        // The lambda handed to the reveal stops the background pulse.
        CircularReveal.reveal(binding.container) { stopColorAnimation() }
        binding.layoutIncoming.tvIncoming.hideFromLayout()
        binding.layoutIncoming.layoutBottom.also { layout ->
            layout.hideFromLayout()
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slid_down)
            layout.startAnimation(slideDown)
        }
        binding.layoutAnswer.also { layout ->
            layout.makeVisible()
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slid_up)
            layout.startAnimation(slideUp)
        }
        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi(){
        binding.apply {
            startColorAnimation()
            // ======== Call Answer ----------------------------------------------------------
            layoutAnswer.hideFromLayout()
            // The debounced listener keeps quick repeated taps from calling finishAnsweredCall
            // more than once.
            ivEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // ======== Incoming Call ----------------------------------------------------------
            layoutIncoming.apply {
                root.makeVisible()
                // This triggers on ACTION_DOWN, the first touch, and the listener returns true for
                // every event, so the view never receives a click.
                ivAnswer.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA605GActivity.onCallConnected()
                    }
                    true
                }
                ivReject.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA605GActivity.dismissCall()
                    }
                    true
                }
                ivAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
                (ivAnswer.background as AnimationDrawable).start()
                ivReject.setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
                (ivReject.background as AnimationDrawable).start()
            }
        }
    }

    // Drawable resource id
    override fun getSpeakerOffIconRes(): Int {
        return 2131231993
    }

    // Drawable resource id
    override fun getSpeakerOnIconRes(): Int {
        return 2131231992
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.layoutIncoming.apply {
            // The shown time comes from getCurrentTimeText at bind time.
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = callInfo.name
            tvPhoneCaller.text = callInfo.phone
        }
    }
}
