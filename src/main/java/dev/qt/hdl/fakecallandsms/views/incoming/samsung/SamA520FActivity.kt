/*
 * Shows an incoming-call screen whose container background pulses back and forth between two color
 * resources while it rings. setupCallUi starts the pulse, hides the answer panel and wires the
 * animated answer and reject buttons. A press on answer runs onCallConnected, which stops the
 * ringing work, swaps the incoming panel for the answer panel with slide animations and starts the
 * timer. colorAnimator is the state shared by startColorAnimation and stopColorAnimation.
 * bindCallInfo fills the incoming panel with the time, name and number.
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

class SamA520FActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a520f) {

    /**
     * Every method reaches its views through this binding, built by the activityBinding delegate
     * with SpeakerCallBinding::bind.
     */
    val binding by activityBinding(SpeakerCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Null until startColorAnimation runs; kept so that stopColorAnimation can cancel the same
     * animator.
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
        // ArgbEvaluator blends each channel on its own; plain int interpolation between two packed
        // colors would pass through unrelated hues.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // There are 21 passes in all, the first plus 20 repeats, which gives 21 × 1500 = 31500 ms.
        // With REVERSE the odd-numbered passes run forward, so pass 21 ends on colorTo.
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    fun stopColorAnimation() {
        // Stop the animation once the call is answered
        colorAnimator?.cancel()
    }

    override fun onCallConnected() {
        // Ringing state is torn down before the layouts are swapped. The timer is started only at
        // the end.
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        // The callback passed to the reveal is what cancels the color pulse.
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
            // A debounced click, so repeated taps close together do not finish the call more than
            // once.
            ivEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // ======== Incoming Call ----------------------------------------------------------
            layoutIncoming.apply {
                root.makeVisible()
                // The answer fires on the initial press (ACTION_DOWN), not on release. Returning
                // true consumes every touch event, so no click is ever delivered to this view.
                ivAnswer.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA520FActivity.onCallConnected()
                    }
                    true
                }
                ivReject.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA520FActivity.dismissCall()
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
            // Shows the time at which the call info is bound, not a time stored in callInfo.
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = callInfo.name
            tvPhoneCaller.text = callInfo.phone
        }
    }
}
