/*
 * Shows an incoming-call screen with animated answer and reject images, filling in the hooks of
 * BaseIncomingCallActivity. Touching answer runs onCallConnected, which stops the ringing state,
 * swaps the incoming views for the in-call views and starts the timer. Touching reject calls
 * dismissCall, and the end-call area calls finishAnsweredCall.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIf
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnimatedCallBinding

class SamS5Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_ss_s5) {

    /**
     * Bound against the layout passed to the superclass constructor, so every id in
     * AnimatedCallBinding must exist in activity_theme_ss_s5.
     */
    private val binding by activityBinding(AnimatedCallBinding::bind)

    /**
     * Answers on ACTION_DOWN, the moment the finger lands. Returning true for every event keeps
     * the rest of the gesture on this view, so no click also fires.
     */
    private fun onAnswerTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            onCallConnected()
        }
        return true
    }

    private fun onRejectTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        return true
    }

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    override fun getSpeakerOnIconRes(): Int = 2131231989
    override fun getSpeakerOffIconRes(): Int = 2131231935

    override fun isTransparentStatusBar(): Boolean = false

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        // The cast throws if the background is not an AnimationDrawable, so these drawables must
        // stay animation lists.
        binding.ivAnimAnswer.apply {
            setBackgroundResource(R.drawable.ic_call_answer_ss_s5)
            (background as AnimationDrawable).start()
        }
        binding.ivAnimEnd.apply {
            setBackgroundResource(R.drawable.ic_call_reject_ss_s5)
            (background as AnimationDrawable).start()
        }

        binding.ivAnswer.setOnTouchListener { v, e -> onAnswerTouch(v, e) }
        binding.ivReject.setOnTouchListener { v, e -> onRejectTouch(v, e) }
        binding.layoutEnd.setDebouncedClickListener { onEndCallClick(it) }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.tvNameCaller.text = callInfo.name
        binding.tvPhoneCaller.text = callInfo.phone
        // With an empty name, setInvisibleIf gets true for the phone line.
        binding.tvPhoneCaller.setInvisibleIf(callInfo.name.isEmpty())
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.ivCallerDefault.hideFromLayout()
        // Dims the top block to 70% opacity once an avatar is loaded.
        binding.layoutTop.alpha = 0.7f
    }

    override fun onCallConnected() {
        releaseCallResources()
        showAnsweringUi()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        startTimer()
    }

    private fun showAnsweringUi() {
        with(binding) {
            ivRinger.makeVisible()
            layoutIncoming.hideFromLayout()
            timerView?.makeVisible()
            ivMenu.makeVisible()
            layoutBottomIncoming.hideFromLayout()
            layoutAnswer.makeVisible()
        }
    }
}
