/*
 * Shows an incoming-call screen styled for the LG Phoenix 3, and Stylus 2 variants matched through
 * callInfo.themeCurrent use it as well. An incoming button answers or dismisses the call.
 * onCallConnected stops the ringing state, switches to the answer buttons and the options button
 * through updateAnswerLayout, and then starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setGone
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding11

class LGEPhoenix3Activity : BaseIncomingCallActivity(R.layout.activity_theme_lge_phoenix3) {

    private val binding: IncomingCallBinding11 by activityBinding(IncomingCallBinding11::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    // ── Abstract hooks ────────────────────────────────────────────────────────

    override fun getSpeakerOnIconRes(): Int  = -1
    override fun getSpeakerOffIconRes(): Int = -1

    override fun setupCallUi() {
        with(binding) {
            // incomingButton answers with its first callback and dismisses with its second;
            // endCallButton in answerButtons ends the call after it has been answered.
            incomingButton.setListeners({ onCallConnected() }, { dismissCall() })
            answerButtons.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.run {
            // The name and the number are copied as they are, with no per-variant change while the
            // phone rings.
            callerNameText.text  = callInfo.name
            callerPhoneText.text = callInfo.phone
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
            // Stylus 2: ẩn nhãn chuyển cuộc gọi, hiện SIM 1
            if (callInfo?.themeCurrent?.contains(getString(R.string.device_lge_stylus_2)) == true) {
                answerButtons.switchCallLabel.setGone()
                sim1Text.makeVisible()
            }

            // These steps run for every variant: the ringing label and button are hidden, and the
            // timer, the answer buttons and the options button are shown.
            incomingCallText.hideFromLayout()
            incomingButton.hideFromLayout()
            timerView?.makeVisible()
            answerButtons.root.makeVisible()
            optionsButton.makeVisible()
        }
    }
}
