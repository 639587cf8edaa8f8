/*
 * Shows a TCL-styled incoming-call screen with separate answer and decline buttons. Answering
 * hides the incoming layout, reveals the answer layout and timer, stops the ringtone, frees call
 * resources and the scheduler, then starts the timer. The end-call button inside the answer layout
 * finishes the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.tcl

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

/**
 * Incoming call screen for the TCL Alcatel U5 theme.
 */
class TCLAlcatelU5Activity : BaseIncomingCallActivity(R.layout.activity_theme_tcl_alcatel_u5) {

    private val binding by activityBinding(CallAnswerBinding::bind)

    override fun isTransparentStatusBar(): Boolean = false


    /**
     * Only onCallConnected calls this, and it runs before any other answering step.
     */
    private fun showAnswerLayout() {
        val binding = binding
        binding.layoutIncoming.hideFromLayout()
        binding.layoutAnswer.root.makeVisible()
        timerView?.makeVisible()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        val binding = binding
        binding.txtNameOrPhone.text = it.name
        // The country field gets the combined phone-and-country text, so there is no separate
        // phone line.
        binding.txtCountry.text = it.phoneAndCountry
    }

    override fun getSpeakerOffIconRes(): Int = 2131231955
    override fun getSpeakerOnIconRes(): Int = 2131231956

    override fun setupCallUi() {
        val binding = binding
        // The end-call button gets its borderless background before its click listener is
        // attached.
        setBackgroundBorderless(binding.layoutAnswer.endCallButton)
        binding.btnAnswer.setDebouncedClickListener {
            onCallConnected()
        }
        binding.btnDecline.setDebouncedClickListener {
            dismissCall()
        }
        binding.layoutAnswer.endCallButton.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun onCallConnected() {
        showAnswerLayout()

        // callEnded is set when the call is answered, not only when it is hung up.
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        // startTimer runs only after the ringtone, call resources and scheduler have all been
        // released.
        startTimer()
    }

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }
}
