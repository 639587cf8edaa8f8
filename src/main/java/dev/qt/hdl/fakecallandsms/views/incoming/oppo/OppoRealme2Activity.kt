/*
 * Presents a simpler themed incoming-call screen on BaseIncomingCallActivity. It keeps no avatar
 * flag and does not rearrange views. bindCallInfo shows the name and the combined
 * phone-and-country text. Answering runs onCallConnected, which swaps the layout, then stops the
 * ringtone, releases resources and the scheduler, and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.BouncingCallBinding4
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.hideFromLayout

class OppoRealme2Activity : BaseIncomingCallActivity(R.layout.activity_theme_oppo_realme2) {

    private val binding by activityBinding(BouncingCallBinding4::bind)

    override fun isTransparentStatusBar() = true

    override fun setupCallUi() {
        binding.apply {
            btnAnswer.setDebouncedClickListener { onCallConnected() }
            btnDecline.setDebouncedClickListener { dismissCall() }
            // Ending an answered call goes to finishAnsweredCall. Declining before answering uses
            // dismissCall instead.
            layoutAnswer.btnEnd.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            // phoneAndCountry already holds both values, so one view covers what the sibling
            // screens split across two fields.
            txtCountry.text = it.phoneAndCountry
        }
    }

    override fun onCallConnected() {
        updateCallLayout()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        startTimer()
    }

    private fun updateCallLayout() {
        binding.let {
            // With no avatar flag here, the secondary avatar is loaded into the background on
            // every answer.
            sharedViewModel.loadSecondaryAvatar(background, true)
            it.layoutIncoming.hideFromLayout()
            timerView?.makeVisible()
            it.layoutAnswer.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes() = 2131231989

    override fun getSpeakerOnIconRes() = 2131231935
}
