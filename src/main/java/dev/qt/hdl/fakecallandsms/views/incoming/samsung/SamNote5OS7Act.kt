/*
 * Shows one incoming-call screen: setupCallUi starts a pulsing blue background, hides the
 * answered-call panel and wires the answer, reject and end-call controls, and bindCallInfo writes
 * the current time and the caller's name and number. Pressing the answer icon calls
 * onCallConnected, which runs the base-class teardown calls, reveals the content root, and swaps
 * the incoming panel for the answered panel with slide animations before starting the timer. The
 * colorAnimator field links startColorAnimation to stopColorAnimation, so the background cycle can
 * be cancelled once the reveal completes.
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
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.ActiveCallBinding2

class SamNote5OS7Act :
    BaseIncomingCallActivity(dev.qt.hdl.fakecallandsms.R.layout.act_theme_ss_note_5_os7) {

    private val binding by activityBinding(ActiveCallBinding2::bind)

    /**
     * Set only by startColorAnimation and null until setupCallUi runs, which is why
     * stopColorAnimation checks it before cancelling.
     */
    private var colorAnimator: ValueAnimator? = null

    override fun isTransparentStatusBar() = true

    override fun getThemeResId(): Int {
        return dev.qt.hdl.fakecallandsms.R.style.AppTheme_NoActionBar
    }

    override fun onCallConnected() {
        val b = binding
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        // The background cycle is cancelled only in the reveal's completion block, so the colors
        // keep changing while the reveal plays.
        CircularReveal.reveal(b.contentRoot) {
            stopColorAnimation()
        }
        val incomingBinding = b.layoutIncoming
        incomingBinding.tvIncoming.hideFromLayout()
        incomingBinding.layoutBottom.hideFromLayout()

        incomingBinding.layoutBottom.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                dev.qt.hdl.fakecallandsms.R.anim.slid_down
            )
        )

        b.layoutAnswer.makeVisible()

        b.layoutAnswer.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                dev.qt.hdl.fakecallandsms.R.anim.slid_up
            )
        )
        // The timer starts last, after both panels have their slide animations queued.
        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val p = binding
        startColorAnimation()
        p.layoutAnswer.hideFromLayout()
        p.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }

        val q = p.layoutIncoming
        q.root.makeVisible()
        // Only ACTION_DOWN connects the call, so it answers on first press rather than on release;
        // returning true consumes every event of the gesture, so the view's own click handling
        // never runs.
        q.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                onCallConnected()
            }
            true
        }
        q.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) {
                dismissCall()
            }
            true
        }

        // The cast needs the drawable to be an animation-list, and start then plays its frames in
        // a loop or once, as that resource defines.
        q.ivAnswerAnim1.setBackgroundResource(dev.qt.hdl.fakecallandsms.R.drawable.ic_call_answer_ss_note8)

        (q.ivAnswerAnim1.background as AnimationDrawable).start()
        q.ivRejectAnim1.setBackgroundResource(dev.qt.hdl.fakecallandsms.R.drawable.ic_call_reject_ss_note8)
        (q.ivRejectAnim1.background as AnimationDrawable).start()

    }

    override fun getSpeakerOffIconRes(): Int {
        return 2131231980
    }

    override fun getSpeakerOnIconRes(): Int {
        return 2131231981
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        val q = binding.layoutIncoming
        q.txtTime.text = getCurrentTimeText()
        q.tvNameCaller.text = it.name
        q.tvPhoneCaller.text = it.phone

    }

    private fun startColorAnimation() {
        val colorFrom = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue4)
        val colorTo = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue3)
        // The animator calls setBackgroundColor on contentRoot each frame, and ArgbEvaluator
        // blends each color channel separately instead of interpolating the raw int.
        colorAnimator = ObjectAnimator.ofInt(binding.contentRoot, "backgroundColor", colorFrom, colorTo)
        colorAnimator?.duration = 1500
        colorAnimator?.setEvaluator(ArgbEvaluator())
        // repeatCount 20 gives 21 passes of 1500 ms, about 31.5 s; REVERSE alternates blue4 to
        // blue3 and back, so the last, odd-numbered pass ends on blue3.
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    private fun stopColorAnimation() {
        // cancel stops at the current frame, leaving the background at whatever color was last
        // set.
        if (colorAnimator != null) {
            colorAnimator?.cancel()
        }
    }
}
