/*
 * Gives the fake incoming-call screen a Nokia 3 look, with an opaque status bar and the regular
 * AppTheme. Caller details and the avatar image come from BaseCallInfo. A swipe down dismisses the
 * call, and a swipe left runs onCallConnected, which stops the ringtone, releases resources and
 * the scheduler, shows the answer panel and starts the timer. When the avatar loads, it goes
 * through the shared view model and the initials text is cleared.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import app.ui.setVisibilityForAll
import app.ui.makeVisible
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingAnswerBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.setDebouncedClickListener

class Nokia3Activity: BaseIncomingCallActivity(R.layout.activity_theme_nokia_3) {

    val binding by activityBinding(IncomingAnswerBinding::bind)

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = info.name
            txtPhone.text = info.phone
            txtAvatar.text = info.nameAvatar
            // With no saved name the caller drawable is shown; otherwise colorSoftRed fills the
            // avatar.
            avatarIncoming?.setImageResource(if (!info.nameExist) R.drawable.ic_caller_sony_e6833 else R.color.colorSoftRed)
        }
    }

    override fun getSpeakerOnIconRes(): Int = 2131231927

    override fun getSpeakerOffIconRes(): Int = 2131231935

    override fun isTransparentStatusBar(): Boolean = false

    fun setupCallViews() {
        with(binding) {
            (listOf(btnReply, btnSwipe)).setVisibilityForAll(false)
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
            // This layout names its end button btnEndCall, not endCallButton.
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun onCallConnected() {
        with(binding) {
            layoutAvatar.makeVisible()
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
            callEnded = true
        }
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupCallViews()
        startTimer()
    }

    override fun onAvatarLoaded(baseModel: BaseCallInfo){
        // The initials are cleared after loading so they do not overlap the avatar picture.
        sharedViewModel.loadAvatar(avatarIncoming, true)
        binding.txtAvatar.text = ""
    }
}
