/*
 * Drives another incoming-call screen on the same base activity: setupCallUi starts a four-color
 * background cycle, hides the answered panel and wires the answer and reject icons and the
 * end-call button, while bindCallInfo writes the caller's name and number. Pressing the answer
 * icon runs onCallConnected, which performs the base-class teardown calls, hides the incoming
 * panel, shows the timer and the answered panel with slide animations, and then starts the timer.
 * The background animator lives only in a local variable of setupCallUi.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.model.BaseCallInfo

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils

import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding9

class SamNote8Activity: BaseIncomingCallActivity(
    R.layout.activity_theme_ss_note8) {

    private val binding by activityBinding(OngoingCallBinding9::bind)

    override fun isTransparentStatusBar() = true

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }

    override fun onCallConnected() {
        val p = binding
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        val q = p.incomingInfo
        q.tvIncoming.hideFromLayout()
        q.layoutBottom.hideFromLayout()

        q.layoutBottom.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slid_down
            )
        )
        // timerView must already be set when the answer icon is pressed; the non-null assertion
        // throws otherwise.
        timerView!!.visibility = View.VISIBLE
        p.answerLayout.makeVisible()

        p.answerLayout.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                R.anim.slid_up
            )
        )
        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val p = binding
        val colorFrom = getColorCompat(R.color.purple_400)
        val colorTo = getColorCompat(R.color.light_blue_400)
        val colorFrom2 = getColorCompat(R.color.cyan_400)
        val colorTo2 = getColorCompat(R.color.amber_400)
        // With four colors, each 15 s pass is split into three equal 5 s segments: purple to light
        // blue, light blue to cyan, cyan to amber. REVERSE plays every second pass backwards, and
        // repeatCount 20 makes 21 passes in all.
        val animator =
            ObjectAnimator.ofInt(p.contentLayout, "backgroundColor", colorFrom, colorTo, colorFrom2, colorTo2)
        animator.duration = 15*1000
        animator.setEvaluator(ArgbEvaluator())
        animator.repeatCount = 20
        animator.repeatMode = ValueAnimator.REVERSE
        animator.start()
        p.answerLayout.hideFromLayout()

        val q = p.incomingInfo
        // Answering happens on ACTION_DOWN, and returning true consumes the whole gesture, so no
        // click handling on the icon runs.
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

        q.root.makeVisible()
        // Both casts require animation-list drawables; each one starts its frame animation as soon
        // as it is attached.
        q.ivAnswerAnim.setBackgroundResource(R.drawable.ic_call_answer_ss_note8)
        (q.ivAnswerAnim.background as AnimationDrawable).start()
        q.ivEndAnim.setBackgroundResource(R.drawable.ic_call_reject_ss_note8)
        (q.ivEndAnim.background as AnimationDrawable).start()
        // This button only matters after answering, when the answered panel becomes visible.
        p.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun getSpeakerOffIconRes(): Int {
        return 2131231927
    }

    override fun getSpeakerOnIconRes(): Int {
        return 2131231935
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        val f = binding.incomingInfo
        f.tvNameCaller.text = it.name
        f.tvPhoneCaller.text = it.phone
    }
}
