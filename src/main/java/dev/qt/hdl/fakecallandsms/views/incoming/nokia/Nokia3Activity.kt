package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeNokia3Binding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideViewIfAll
import app.ui.setDebouncedClickListener
import app.ui.visible

class Nokia3Activity: BaseIncomingCallActivity(R.layout.activity_theme_nokia_3) {

    val binding by activityBinding(ActivityThemeNokia3Binding::bind)

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = info.name
            txtPhone.text = info.phone
            txtAvatar.text = info.nameAvatar
            // avatarIncoming is nullable, so some layout variants lack it. Without a known name a
            // caller icon is set; with one, only a colour fill.
            avatarIncoming?.setImageResource(if (!info.nameExist) R.drawable.ic_caller_sony_e6833 else R.color.colorSoftRed)
        }
    }

    /**
     * Literal ids, not R references, so they shift if resources are regenerated.
     */
    override val speakerOnIconRes: Int
        get() = 2131231927

    override val speakerOffIconRes: Int
        get() = 2131231935

    /**
     * Unlike the other themes here, this one keeps an opaque status bar with AppTheme.
     */
    override val isTransparentStatusBar: Boolean
        get() = false

    fun setupCallViews() {
        with(binding) {
            hideViewIfAll(listOf(btnReply, btnSwipe), false)
            timerView?.visible()
            layoutAnswer.root.visible()
        }
    }

    override val themeResId: Int
        get() = R.style.AppTheme

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun onCallConnected() {
        with(binding) {
            layoutAvatar.visible()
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
        viewModel.showAvatar(avatarIncoming, true)
        // The initials are cleared after the avatar is shown, so only the image remains.
        binding.txtAvatar.text = ""
    }
}
