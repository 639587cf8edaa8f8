/*
 * Runs the incoming-call screen for activity_theme_lge_stylo3_plus through IncomingCallBinding15,
 * with a transparent status bar. Accepting through btnIncoming runs onCallConnected, which calls
 * stopRingtone, releaseCallResources and releaseScheduler, shows the answered layout and starts
 * the timer. Declining goes to dismissCall, and the end button inside layoutAnswer calls
 * finishAnsweredCall.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.binding.IncomingCallBinding15
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

class LGEStylo3Activity: BaseIncomingCallActivity(R.layout.activity_theme_lge_stylo3_plus) {

    val binding by activityBinding(IncomingCallBinding15::bind)

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {

        callEnded = true

        stopRingtone()

        releaseCallResources()

        releaseScheduler()

        setupIncomingLayout()

        startTimer()
    }

    override fun setupCallUi() = binding.btnIncoming.setListeners({ onCallConnected() }, { dismissCall() }).also {
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun getSpeakerOnIconRes() = -1

    override fun getSpeakerOffIconRes() = -1

    override fun bindCallInfo(it: BaseCallInfo) {

        binding.apply {
            txtNameCaller.text = it.name
            txtPhoneCaller.text = it.phone
        }
    }

    /**
     * Unlike the other LGE themes here, this one also reveals viewOptions alongside the answer
     * panel once the call is accepted.
     */
    fun setupIncomingLayout() {
        binding.apply {
            txtIncomingCall.hideFromLayout()
            btnIncoming.hideFromLayout()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
            viewOptions.makeVisible()
        }
    }
}
