/*
 * Runs the incoming-call screen for activity_theme_lge_v30 through IncomingCallBinding17, whose
 * views are named incomingButton, nameCallerText and phoneCallerText. setupCallUi restyles the
 * answer panel's end button before wiring it to finishAnsweredCall, and hooks the accept and
 * decline callbacks to onCallConnected and dismissCall. On accept, setupIncomingLayout hides the
 * prompt and shows the timer and answer panel. Speaker changes toggle mViewSpeaker's selected
 * state and switch speakerText between white and colorGreen2.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.binding.IncomingCallBinding17
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

class LGEV30Activity: BaseIncomingCallActivity(R.layout.activity_theme_lge_v30) {

    val binding by activityBinding(IncomingCallBinding17::bind)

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

    /**
     * This is a block body, so setupCallUi returns Unit rather than setListeners' result, as the
     * sibling themes do.
     */
    override fun setupCallUi() {

        binding.incomingButton.setListeners({ onCallConnected() }, { dismissCall() })

        binding.answerLayout.btnEndCall.apply {
            setBackgroundResource(R.drawable.button_lge_pink_v30)
            setImageResource(2131231612)
            setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun getSpeakerOnIconRes() = 2131231952

    override fun getSpeakerOffIconRes() = 2131231954

    /**
     * This is the mirror of onSpeakerEnabled. Both the selected flag and the text colour must
     * change together so the icon and label stay in step.
     */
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
            nameCallerText.text = it.name
            phoneCallerText.text = it.phone
        }
    }

    fun setupIncomingLayout() {
        binding.apply {

            incomingCallText.hideFromLayout()
            incomingButton.hideFromLayout()
            timerView?.makeVisible()

            // The answer panel's contact slot is reused as the record button on this theme
            answerLayout.apply {
                root.makeVisible()
                imgContact.setImageResource(2131231870)
                txtContact.setText(R.string.label_record)
            }
        }
    }
}
