/*
 * Shows a Pixel 8 styled incoming call screen bound through CallReplyBinding. It follows the same
 * flow as the other themes: bindCallInfo fills in name, phone and initials, a swipe down
 * dismisses, and a swipe left runs onCallConnected, which stops ringing, releases resources, swaps
 * to the answer layout and starts the timer. It also overrides the speaker callbacks to switch the
 * speaker button background between a default and an active drawable.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.google

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallReplyBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class GooglePixel8Act : BaseIncomingCallActivity(R.layout.act_theme_gg_pixel_8) {
    val binding by activityBinding(CallReplyBinding::bind)

    override fun isTransparentStatusBar(): Boolean = false

    /**
     * Shows the loaded avatar and blanks the initials text so only the image remains.
     */
    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        avatarIncoming?.makeVisible()
        binding.apply {

            avatarText.text = ""
        }
    }

    fun updateLayoutVisibility() {

        avatarIncoming?.hideFromLayout()
        binding.apply {
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()

            layoutAvatar.makeVisible()
        }

        timerView?.makeVisible()
        binding.answerLayout.root.makeVisible()
    }

    override fun getSpeakerOnIconRes() = 2131231934
    override fun getSpeakerOffIconRes() = 2131231958
    /**
     * speakerImage is force-unwrapped, so both speaker callbacks throw if the base class has no
     * speaker view when they run.
     */
    override fun onSpeakerDisabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_pixel_8_default)
    }

    override fun onSpeakerEnabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_pixel_8_active)
    }

    override fun getThemeResId() = R.style.AppTheme

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            nameOrPhone.text = callInfo.name
            phone.text = callInfo.phone
            avatarText.text = callInfo.nameAvatar
        }
    }

    override fun onCallConnected() {
        binding.apply {
            nameOrPhone
        }

        (binding.nameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15 * 1
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        updateLayoutVisibility()
        startTimer()
    }


    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }
        })

        binding.answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

}
