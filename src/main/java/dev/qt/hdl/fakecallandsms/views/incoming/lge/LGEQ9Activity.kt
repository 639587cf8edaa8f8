/*
 * Runs the incoming-call screen for activity_theme_lge_q9 through LgeIncomingCallBinding, with an
 * opaque status bar and the base background turned off through isBackgroundEnabled. setupCallUi
 * sends the incoming button's accept callback to onCallConnected and its decline callback to
 * dismissCall, and sends the answer panel's end button to finishAnsweredCall.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.binding.LgeIncomingCallBinding
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

class LGEQ9Activity: BaseIncomingCallActivity(R.layout.activity_theme_lge_q9) {

    val binding by activityBinding(LgeIncomingCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun isBackgroundEnabled() = false

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    /**
     * The release calls run first, then setupIncomingLayout, and startTimer comes last, so
     * timerView has already been made visible when the timer starts.
     */
    override fun onCallConnected() {

        callEnded = true

        stopRingtone()

        releaseCallResources()

        releaseScheduler()

        setupIncomingLayout()

        startTimer()
    }

    override fun setupCallUi() = binding.btnIncoming.setListeners({ onCallConnected() }, { dismissCall() }).also {
        binding.answerLayout.btnEndCall.setDebouncedClickListener {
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
     * timerView is nullable and is skipped when absent, while the other three views are shown or
     * hidden unconditionally.
     */
    fun setupIncomingLayout() {
        binding.apply {
            txtIncomingCall.hideFromLayout()
            btnIncoming.hideFromLayout()
            timerView?.makeVisible()
            answerLayout.root.makeVisible()
        }
    }
}
