package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.model.BaseCallInfo
import app.ui.binding.EndCallBinding3
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

/**
 * The Samsung A12 screen in its plainest form, on the A20 (Android 11) layout: touching the answer
 * or reject icon acts at once, then the in-call buttons and the timer show.
 */
class SamA12Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_a20_os11) {

    private val binding by activityBinding(EndCallBinding3::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231989

    override fun getSpeakerOnIconRes(): Int = 2131231935

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.layoutAnswer.hideFromLayout()
        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        binding.incomingLayout.ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.incomingLayout.ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.incomingLayout.apply {
            txtTime.text = getCurrentTimeText()
            tvNameCaller.text = info.name
            tvPhoneCaller.text = info.phone
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        binding.incomingLayout.apply {
            tvIncoming.hideFromLayout()
            layoutBottom.hideFromLayout()
            layoutChronometer.makeVisible()
        }
        timerView?.makeVisible()
        binding.layoutAnswer.makeVisible()
        startTimer()
    }
}
