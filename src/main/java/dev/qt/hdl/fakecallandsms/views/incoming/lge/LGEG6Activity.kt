/*
 * Shows an incoming-call screen styled for the LG G6; it uses a two-action incoming button instead
 * of a swipe control and has no speaker icons. Answering runs onCallConnected, which stops and
 * releases the ringing state, swaps the ringing views for the answer layout and the option row
 * through updateAnswerLayout, and then starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding10

class LGEG6Activity : BaseIncomingCallActivity(R.layout.activity_theme_lge_g6) {

    private val binding: IncomingCallBinding10 by activityBinding(IncomingCallBinding10::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    // ── Abstract hooks ────────────────────────────────────────────────────────

    /** -1: theme này không dùng icon loa */
    override fun getSpeakerOnIconRes(): Int  = -1
    override fun getSpeakerOffIconRes(): Int = -1

    override fun setupCallUi() {
        with(binding) {
            // The first lambda answers the call and the second dismisses it; the end-call button
            // in the answer detail panel finishes the call once it has been answered.
            btnIncoming.setListeners({ onCallConnected() }, { dismissCall() })
            layoutAnswerDetail.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.run {
            // The name and the number are copied as they are, with no handling for an empty name.
            txtNameCaller.text  = callInfo.name
            txtPhoneCaller.text = callInfo.phone
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        updateAnswerLayout()
        startTimer()
    }

    private fun updateAnswerLayout() {
        binding.run {
            // Only the ringing label and the action row are hidden; the caller name and number set
            // in bindCallInfo stay shown in the in-call layout.
            txtIncomingCall.hideFromLayout()
            viewActions.hideFromLayout()
            timerView?.makeVisible()
            layoutAnswer.makeVisible()
            viewOptions.makeVisible()
        }
    }
}
