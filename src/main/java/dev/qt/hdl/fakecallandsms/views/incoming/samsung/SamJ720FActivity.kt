/*
 * Shows an incoming-call screen built on BaseIncomingCallActivity. setupCallUi starts a cycling
 * background, wires the answer and reject buttons and starts their frame animations, and
 * bindCallInfo fills in the caller's name and number. Touching answer runs onCallConnected, which
 * calls the base-class cleanup steps, slides the incoming panel away, shows the answered panel and
 * starts the timer; that panel's end button calls finishAnsweredCall.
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
import app.ui.binding.InCallControlsBinding2
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamJ720FActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_j720f) {

    override fun isTransparentStatusBar(): Boolean = true
    private var colorAnimator: ValueAnimator? = null

    val binding by activityBinding(InCallControlsBinding2::bind)

    /**
     * Animates rootContainer's background through four keyframe colours by way of its
     * setBackgroundColor, and ArgbEvaluator blends each ARGB channel separately, since plain int
     * interpolation would pass through unrelated colours. Four keyframes over 15000 ms make each
     * leg about 5000 ms. repeatCount 20 under REVERSE gives 21 alternating passes, about 315 s in
     * all.
     */
    fun startBackgroundAnimation() {
        val colorFrom = ContextCompat.getColor(this, R.color.colorVeryDarkOrange)
        val colorTo1 = ContextCompat.getColor(this, R.color.colorVeryDarkCyan3)
        val colorTo2 = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2)
        val colorTo3 = ContextCompat.getColor(this, R.color.lightRed)

        val animator = ObjectAnimator.ofInt(binding.rootContainer, "backgroundColor", colorFrom, colorTo1, colorTo2, colorTo3)
        colorAnimator = animator
        colorAnimator?.duration = 15000L
        colorAnimator?.setEvaluator(ArgbEvaluator())
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ObjectAnimator.REVERSE
        colorAnimator?.start()
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231993
    override fun getSpeakerOnIconRes(): Int = 2131231992

    /**
     * The base cleanup calls and the callEnded flag come first, then the panels swap, and
     * startTimer runs last.
     */
    override fun onCallConnected() {
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        binding.layoutIncoming.tvIncoming.hideFromLayout()
        binding.layoutIncoming.layoutBottom.apply {
            hideFromLayout()
            startAnimation(AnimationUtils.loadAnimation(
                this@SamJ720FActivity, R.anim.slid_down))
        }
        binding.answerLayout.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(
                this@SamJ720FActivity, R.anim.slid_up))
        }

        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        startBackgroundAnimation()
        binding.answerLayout.hideFromLayout()
        binding.ivEndCall.setDebouncedClickListener { finishAnsweredCall() }

        binding.layoutIncoming.root.makeVisible()
        // Acting on ACTION_DOWN answers on first touch, not on release. Returning true consumes
        // the whole gesture, which is why the performClick lint warning is suppressed.
        binding.layoutIncoming.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.layoutIncoming.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }

        // The cast requires each background to be an animation-list drawable; any other drawable
        // type throws ClassCastException.
        binding.layoutIncoming.run {
            ivAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
            (ivAnimAnswer.background as AnimationDrawable).start()
            ivAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
            (ivAnimEnd.background as AnimationDrawable).start()
        }
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding.layoutIncoming) {
            tvNameCaller.text = info.name
            tvPhoneCaller.text = info.phone
        }
    }

}
