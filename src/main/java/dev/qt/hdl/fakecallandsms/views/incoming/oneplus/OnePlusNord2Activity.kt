package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.binding.SwipeAnswerBinding4
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setDisabledAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

/**
 * The OnePlus Nord 2 screen in its plainest form, on the 7T (OS 12) layout: a swipe answers or
 * rejects, then the end-call button and the timer show.
 */
class OnePlusNord2Activity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_7t_os12) {

    private val binding by activityBinding(SwipeAnswerBinding4::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231963

    override fun getSpeakerOffIconRes(): Int = 2131231961

    override fun isTransparentStatusBar(): Boolean = true

    override fun setupCallUi() {
        binding.btnSwipe.onCallPhoneListener = object : SwipeCallback {
            override fun onSwipeDown() { dismissCall() }
            override fun onSwipeLeft() { onCallConnected() }
        }
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.txtNameOrPhone.text = callInfo.name
        binding.txtSubPhone.text = callInfo.phone
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        with(binding) {
            listOf(btnSwipe, txtIncoming, txtSMSReply).setDisabledAll()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
        startTimer()
    }
}
