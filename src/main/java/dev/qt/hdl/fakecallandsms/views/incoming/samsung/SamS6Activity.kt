/*
 * Shows an incoming-call screen built from two included layouts. incomingLayout holds debounced
 * answer and reject icons, and answerLayout holds the end-call button and stays hidden until the
 * call is answered. Answering runs onCallConnected, which stops the ringing state, hides the
 * incoming panel, sizes and slides up the answer panel, and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.support.core.view.activityBinding
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.screenHeight
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerIncomingBinding2

class SamS6Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_ss_s6) {

    private val binding by activityBinding(AnswerIncomingBinding2::bind)

    private fun onAnswerClick(view: View) {
        onCallConnected()
    }

    private fun onRejectClick(view: View) {
        dismissCall()
    }

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    override fun getSpeakerOnIconRes(): Int = 2131231927
    override fun getSpeakerOffIconRes(): Int = 2131231935

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun setupCallUi() {
        binding.incomingLayout.apply {
            root.makeVisible()
            answerIcon.setDebouncedClickListener(this@SamS6Activity::onAnswerClick)
            rejectIcon.setDebouncedClickListener(this@SamS6Activity::onRejectClick)
        }
        binding.answerLayout.apply {
            // Hidden from layout at the start, so only the incoming panel takes space until
            // onCallConnected shows this one.
            root.hideFromLayout()
            btnEndCall.setDebouncedClickListener(this@SamS6Activity::onEndCallClick)
        }
    }

    /**
     * Name and phone go into both panels up front, so the answer panel needs no update when the
     * call connects.
     */
    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.incomingLayout.apply {
            callerNameText.text = callInfo.name
            incomingText.text = callInfo.phone
        }

        binding.answerLayout.apply {
            tvNameCallerAnswer.text = callInfo.name
            tvPhoneCallerAnswer.text = callInfo.phone
        }
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The new params replace any rules set in
        // XML, and bottomMargin is in pixels, so the buttons sit 70 px above the parent's bottom.
        binding.incomingLayout.bottomLayout.layoutParams = RelativeLayout.LayoutParams(-1, -2).apply {
            addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
            bottomMargin = 70
        }
    }

    override fun onCallConnected() {
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        binding.incomingLayout.root.hideFromLayout()

        binding.answerLayout.apply {
            // The top block takes a third of the screen height; for example, 1920 gives 640 px.
            val lp = LinearLayout.LayoutParams(-1, screenHeight() / 3)
            layoutAnswerTop.layoutParams = lp
            root.makeVisible()
            layoutSlide.makeVisible()
            layoutSlide.startAnimation(AnimationUtils.loadAnimation(this@SamS6Activity, R.anim.slid_up))
        }

        startTimer()
    }
}
