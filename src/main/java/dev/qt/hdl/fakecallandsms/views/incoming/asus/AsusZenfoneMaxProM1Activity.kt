/*
 * Shows an incoming-call screen without any pulsing animation: swiping the button down rejects the
 * call and swiping left answers it. Answering stops the ringtone, releases call resources and the
 * scheduler, switches to the answering views and starts the timer. The end-call button then
 * finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.asus

import app.ui.setVisibilityForAll
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeReplyBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class AsusZenfoneMaxProM1Activity : BaseIncomingCallActivity(R.layout.activity_theme_asus_maxfone_pro) {

    private val binding: SwipeReplyBinding by activityBinding(SwipeReplyBinding::bind)

    private val onSwipeCall = object : SwipeCallback {
        override fun onSwipeDown() = dismissCall()

        override fun onSwipeLeft() = onCallConnected()
    }

    override fun isTransparentStatusBar() = false

    override fun getThemeResId() = R.style.AppTheme

    override fun getSpeakerOnIconRes() = R.drawable.ic_speaker_on_round_for_max_m1

    override fun getSpeakerOffIconRes() = R.drawable.ic_speaker_off_round_for_max_m1

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(onSwipeCall)
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupAnsweringViews()
        startTimer()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.txtNameOrPhone.text = it.name
        binding.txtPhone.text = it.phone
    }

    fun setupAnsweringViews() {
        // Swaps the incoming avatar, reply button and swipe button for the answer avatar and
        // in-call controls, then moves the name label. The cast needs the label's parent to be a
        // ConstraintLayout, and the 15 is in pixels, not dp.
        listOf(binding.ivAvatarAnswer, binding.layoutAnswer.root).setVisibilityForAll(true)

        timerView?.makeVisible()
        listOf(binding.ivAvatarIncoming, binding.btnReply, binding.btnSwipe)
            .setVisibilityForAll(false)
        (binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
    }

}
