/*
 * Shows a Samsung-style incoming-call screen and switches it to the in-call view once answered.
 * bindCallInfo fills in the caller's name and number and starts a background colour pulse on
 * rootLayoutAlt. setupCallUi wires the answer and reject touch handlers and starts the frame
 * animations of the two hint icons. Touching answer runs onCallConnected, which clears ringing
 * state through inherited calls, replaces the bottom controls with the answer panel using slide
 * animations, reveals the root and starts the timer. The animator is kept in a field so that the
 * reveal's callback can cancel it.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import androidx.core.content.ContextCompat
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallScreenBinding
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

@Suppress("unused")
class SamS9Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_s9) {

    private val binding by activityBinding(CallScreenBinding::bind)
    /**
     * Set by startColorAnimation and read by stopColorAnimation. It is null until bindCallInfo
     * runs, and cancelling it then does nothing.
     */
    private var colorAnimator: ValueAnimator? = null

    override fun isTransparentStatusBar(): Boolean = true
    override fun getSpeakerOnIconRes(): Int = R.drawable.incall_btn_bluetooth
    override fun getSpeakerOffIconRes(): Int = R.drawable.incall_btn_audio

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        startColorAnimation(callInfo)
        val prefs = binding.layoutIncoming
        prefs.tvNameCaller.text = callInfo.name
        prefs.tvPhoneCaller.text = callInfo.phone
        // This is an exact, case-sensitive name match, unlike the Note 9 check in
        // startColorAnimation. For the S7 edge theme it strips every compound drawable from the
        // phone number view.
        if (callInfo.themeCurrent == getString(R.string.device_ss_s7_edge)) {
            prefs.tvPhoneCaller.setCompoundDrawablesWithIntrinsicBounds(null, null, null, null)
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val signatures = binding
        signatures.layoutAnswer.hideFromLayout()
        signatures.btnEndCall.setDebouncedClickListener(::onEndCallClick)
        signatures.layoutIncoming.apply {
            root.makeVisible()
            answer.setOnTouchListener { _, event -> onAnswerTouch(event) }
            reject.setOnTouchListener { _, event -> onRejectTouch(event) }

            // The cast on the next line needs the resource to be an animation-list drawable; any
            // other drawable type throws ClassCastException.
            animAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
            (animAnswer.background as AnimationDrawable).start()

            animEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
            (animEnd.background as AnimationDrawable).start()
        }
    }

    /**
     * Acts on ACTION_DOWN, so a single press rejects without a swipe. Returning true consumes the
     * whole gesture.
     */
    private fun onRejectTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
        return true
    }

    private fun onAnswerTouch(event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
        return true
    }

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    override fun onCallConnected() {
        releaseCallResources()
        timerView?.makeVisible()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        val signatures = binding
        // Cancelling the colour pulse happens only in the callback handed to revealRoot.
        CircularReveal.revealRoot(signatures.rootLayoutAlt) { stopColorAnimation() }
        signatures.layoutIncoming.apply {
            tvIncoming.hideFromLayout()
            layoutBottom.hideFromLayout()
            layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamS9Activity, R.anim.slid_down))
        }
        signatures.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamS9Activity, R.anim.slid_up))
        }

        startTimer()
    }

    private fun startColorAnimation(callInfo: BaseCallInfo) {
        var fromCol = ContextCompat.getColor(this, R.color.colorVeryDarkCyan2)
        var toCol = ContextCompat.getColor(this, R.color.colorVeryDarkCyan6)

        // The Note 9 theme is matched ignoring case and gets the yellow pair; every other theme
        // keeps the dark cyan pair.
        if (callInfo.themeCurrent.equals(getString(R.string.device_ss_note9), ignoreCase = true)) {
            fromCol = ContextCompat.getColor(this, R.color.colorYellow)
            toCol = ContextCompat.getColor(this, R.color.colorYellow2)
        }

        // Animates the View's backgroundColor through its setter. ArgbEvaluator blends each colour
        // channel separately instead of interpolating the packed int. At 1500 ms per pass,
        // repeatCount 20 gives 21 passes, about 31.5 s, with direction reversing on each pass.
        colorAnimator = ObjectAnimator.ofInt(binding.rootLayoutAlt, "backgroundColor", fromCol, toCol).apply {
            duration = 1500
            setEvaluator(ArgbEvaluator())
            repeatCount = 20
            repeatMode = ValueAnimator.REVERSE
            start()
        }
    }

    private fun stopColorAnimation() = colorAnimator?.cancel()
}
