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
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeSsA730fBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamA730FActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a730f) {

    val binding by activityBinding(ActivityThemeSsA730fBinding::bind)

    override val isTransparentStatusBar: Boolean
        get() = true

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
        colorAnimator = ObjectAnimator.ofInt(binding.layoutBackground, "backgroundColor", colorFrom, colorTo, colorTo2)
        colorAnimator?.duration = 1500 // Duration in milliseconds
        // The evaluator interpolates per ARGB channel. Plain integer stepping would show colours
        // that are not between the listed ones.
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // 21 passes in total (1 + 20 repeats), about 31.5 s. The count is even, so the final pass
        // is forward and the colour stops on colorRed.
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    fun stopColorAnimation() {
        // Stop the animation once the call is answered
        colorAnimator?.cancel()
    }

    override fun onAnswerCall() {
        releaseCallResources()
        timerLayout?.makeVisible()
        isCallEnded = true
        releaseScheduler()
        stopRingtone()
        // Cancelling the colour cycle is left to the reveal callback, so it continues until that
        // callback fires.
        CircularReveal.reveal(binding.layoutBackground) { stopColorAnimation() }
        binding.layoutIncoming.tvIncoming.hideFromLayout()
        binding.layoutIncoming.layoutActions.also { layout ->
            layout.hideFromLayout()
            val slideDown = AnimationUtils.loadAnimation(this, R.anim.slid_down)
            layout.startAnimation(slideDown)
        }
        binding.layoutInCall.also { layout ->
            layout.makeVisible()
            val slideUp = AnimationUtils.loadAnimation(this, R.anim.slid_up)
            layout.startAnimation(slideUp)
        }
        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onInit(){
        binding.apply {
            startColorAnimation()
            // ======== Call Answer ----------------------------------------------------------
            layoutInCall.hideFromLayout()
            ivEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // ======== Incoming Call ----------------------------------------------------------
            layoutIncoming.apply {
                root.makeVisible()
                // Fires on the first touch, not on release. Consuming all events with true means
                // no click follows, hence the suppressed accessibility lint.
                btnAnswer.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA730FActivity.onAnswerCall()
                    }
                    true
                }
                btnReject.setOnTouchListener { v, event ->
                    if (event.action == MotionEvent.ACTION_DOWN) {
                        this@SamA730FActivity.dismissCall()
                    }
                    true
                }
                // These backgrounds have to be animation lists, or the AnimationDrawable casts
                // throw ClassCastException.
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
            // The time shown is captured once here and not updated afterwards.
            tvTime.text = getCurrentTimeText()
            tvName.text = callInfo.name
            tvPhone.text = callInfo.phone
        }
    }
}
