/*
 * Shows an incoming-call screen whose container background cycles through three color resources
 * and back while it rings. setupCallUi starts that cycle, hides the answer panel and wires the
 * animated answer and reject buttons. Answering runs onCallConnected, which stops ringing work,
 * replaces the incoming controls with the answer panel using slide animations and starts the
 * timer. colorAnimator is the state linking startColorAnimation and stopColorAnimation.
 * bindCallInfo fills the incoming panel with the current time and the caller's name and number.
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

class SamA730FActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a730f) {

    /**
     * Obtained through the activityBinding delegate with SpeakerCallBinding::bind; every method
     * uses it for view access.
     */
    val binding by activityBinding(SpeakerCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Null until startColorAnimation assigns it; stopColorAnimation cancels whatever it holds.
     */
    var colorAnimator: ValueAnimator? = null

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }

    fun startColorAnimation() {
        // Colors for animation between
        val colorFrom = ContextCompat.getColor(this, R.color.colorRed2)
        val colorTo = ContextCompat.getColor(this, R.color.colorRed3)
        val colorTo2 = ContextCompat.getColor(this, R.color.colorRed)

        // ObjectAnimator for changing the background color of the background layout
        colorAnimator = ObjectAnimator.ofInt(binding.container, "backgroundColor", colorFrom, colorTo, colorTo2)
        colorAnimator?.duration = 1500 // Duration in milliseconds
        // ArgbEvaluator blends channel by channel; raw int interpolation between packed colors
        // would show wrong hues.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // 21 passes in total, 21 × 1500 = 31500 ms. REVERSE makes pass 21 run forward, so the
        // cycle ends on colorTo2.
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    fun stopColorAnimation() {
        // Stop the animation once the call is answered
        colorAnimator?.cancel()
    }

    override fun onCallConnected() {
        // Ringing state is released before the UI swap, and the timer starts last.
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        // The callback given to the reveal cancels the background color cycle.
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
            // Debouncing keeps rapid taps from calling finishAnsweredCall more than once.
            ivEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // ======== Incoming Call ----------------------------------------------------------
            layoutIncoming.apply {
                root.makeVisible()
                // This acts on ACTION_DOWN, the press itself. Because the listener returns true
                // for every event, the view never gets a click.
                ivAnswer.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA730FActivity.onCallConnected()
                    }
                    true
                }
                ivReject.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA730FActivity.dismissCall()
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
        return 2131231983
    }

    // Drawable resource id
    override fun getSpeakerOnIconRes(): Int {
        return 2131231979
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.layoutIncoming.apply {
            // getCurrentTimeText is read when the info is bound, so the label shows that moment.
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = callInfo.name
            tvPhoneCaller.text = callInfo.phone
        }
    }
}
