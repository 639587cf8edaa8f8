/*
 * Drives an incoming-call screen built on activity_theme_lge_q7 through IncomingCallBinding12,
 * filling in hooks that BaseIncomingCallActivity calls. setupCallUi routes the incoming button's
 * first callback to onCallConnected and its second to dismissCall, and the answer panel's end
 * button to finishAnsweredCall. Accepting leads to setupIncomingLayout, which swaps the incoming
 * views for the answer panel and timer, and then to startTimer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.binding.IncomingCallBinding12
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

class LGEQ7Activity: BaseIncomingCallActivity(R.layout.activity_theme_lge_q7) {

    val binding by activityBinding(IncomingCallBinding12::bind)

    override fun isTransparentStatusBar(): Boolean {
        return true
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {

        callEnded = true

        callInfo?.let {

            // The background is replaced only when the theme string equals the K40 device label;
            // any other value, or a null callInfo, keeps the layout's own background.
            if (it.themeCurrent == getString(R.string.device_lge_k40)) {
                binding.root.setBackgroundResource(R.color.colorDarkGray5)
            }
        }

        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupIncomingLayout()
        startTimer()
    }

    /**
     * The expression's value is whatever setListeners returns, and the end-button wiring is done
     * as a side effect inside also.
     */
    override fun setupCallUi() = binding.btnIncoming.setListeners({ onCallConnected() }, { dismissCall() }).also {
        binding.answerLayout.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun getSpeakerOnIconRes() = 2131231952

    override fun getSpeakerOffIconRes() = 2131231954

    override fun onSpeakerDisabled() {
        mViewSpeaker?.isSelected = false
        speakerText?.setTextColor(getColorCompat(R.color.white))
    }

    override fun onSpeakerEnabled() {
        mViewSpeaker?.isSelected = true
        speakerText?.setTextColor(getColorCompat(R.color.colorGreen2))
    }

    override fun bindCallInfo(it: BaseCallInfo) {

        binding.apply {

            // This check reads deviceCurrent, while onCallConnected reads themeCurrent, so the two
            // K40 background colours depend on different fields.
            if (it.deviceCurrent == getString(R.string.device_lge_k40)) {
                binding.root.setBackgroundResource(R.color.colorGray29)
            }

            txtNameCaller.text = it.name

            txtPhoneCaller.text = it.phone
        }
    }

    fun setupIncomingLayout() {
        binding.apply {
            txtIncomingCall.hideFromLayout()
            btnIncoming.hideFromLayout()
            timerView?.makeVisible()
            answerLayout.root.makeVisible()
        }
    }
}
