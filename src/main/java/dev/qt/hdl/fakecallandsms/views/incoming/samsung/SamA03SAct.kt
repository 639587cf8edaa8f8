package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.model.BaseCallInfo
import app.ui.binding.OngoingCallBinding10
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

/**
 * The Samsung A03s screen in its plainest form, on the A13 layout: touching the answer or reject
 * icon acts at once, then the in-call buttons and the timer show.
 */
class SamA03SAct : BaseIncomingCallActivity(R.layout.activity_theme_ss_a13) {

    private val binding by activityBinding(OngoingCallBinding10::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231976

    override fun getSpeakerOnIconRes(): Int = 2131231977

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.layoutAnswer.hideFromLayout()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        binding.layoutOngoing.answerIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.layoutOngoing.rejectIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.layoutOngoing.apply {
            timeText.text = getCurrentTimeText()
            callerNameText.text = info.name
            callerPhoneText.text = info.phone
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        binding.layoutOngoing.apply {
            incomingText.hideFromLayout()
            bottomLayout.hideFromLayout()
            chronometerLayout.makeVisible()
        }
        timerView?.makeVisible()
        binding.layoutAnswer.makeVisible()
        startTimer()
    }
}
