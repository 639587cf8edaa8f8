package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.binding.AnswerCallBinding4
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

/**
 * The Oppo screen in its plainest form, on the Reno 7 layout: a swipe answers or rejects, then the
 * end-call button and the timer show.
 */
open class OppoA76Activity : BaseIncomingCallActivity(R.layout.act_theme_oppo_reno7) {

    val binding: AnswerCallBinding4 by activityBinding(AnswerCallBinding4::bind)

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun isTransparentStatusBar(): Boolean = false

    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    override fun setupCallUi() {
        // Swiping down rejects the call and swiping left answers it.
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() { dismissCall() }
            override fun onSwipeLeft() { onCallConnected() }
        })
        binding.answerBinding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
            txtAvatar.text = it.nameAvatar
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // The initials give way to the loaded avatar.
        binding.txtAvatar.text = ""
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseScheduler()
        releaseCallResources()
        with(binding) {
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
            timerView?.makeVisible()
            answerBinding.root.makeVisible()
        }
        startTimer()
    }
}
