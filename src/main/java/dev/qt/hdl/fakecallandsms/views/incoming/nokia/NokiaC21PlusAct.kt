/*
 * Runs a second incoming-call screen, where bindCallInfo fills in the name, phone and avatar text.
 * The swipe button answers or dismisses the call, and answering hides the ringing widgets in
 * favour of the timer, avatar layout and answer panel. Speaker state is shown by swapping the oval
 * behind speakerImage, while its icons come from the two getters.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.gesture.SwipeCallback
import app.model.BaseCallInfo

class NokiaC21PlusAct :
    BaseIncomingCallActivity(R.layout.act_theme_nokia_c21_plus) {
    val binding by activityBinding(NokiaC21PlusBindingFactory)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int {
        return R.style.AppTheme
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            // This is an exact, case-sensitive comparison, so only this one theme string gives the
            // reply button the black voice icon.
            if (it.themeCurrent == getString(R.string.device_xiaomi_redmi_note_13)) {
                replyButton.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_notification_voice_black,
                    0,
                    0,
                    0
                )
            }
            swipeButton.setBackgroundTint(R.color.red_53)
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar
            // When nameExist is false, the caller drawable is shown; when it is true, the
            // colorSoftRed resource is loaded as the image.
            avatarAnswer?.setImageResource(if (!it.nameExist) R.drawable.ic_caller_xiaomi_redmi_9t else R.color.colorSoftRed)
        }
    }

    /**
     * After an avatar has loaded, the initials set in bindCallInfo are cleared.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.avatarText.text = ""
    }

    /**
     * The margin change happens here, before the call-state steps, rather than in
     * setupAnsweringViews.
     */
    override fun onCallConnected() {
        with(binding) {
            val params = nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 15
        }
        callEnded = true
        stopRingtone()
        releaseCallResources()
        startTimer()
        setupAnsweringViews()
        releaseScheduler()
    }

    fun setupAnsweringViews() {
        with(binding) {
            // The ringing widgets are removed with hideFromLayout, and then the answered views are
            // made visible.
            avatarIncoming?.hideFromLayout()
            callFromLabel.hideFromLayout()
            replyButton.hideFromLayout()
            swipeButton.hideFromLayout()
            avatarLayout.makeVisible()
            timerView?.makeVisible()
            answerPanel.root.makeVisible()
        }
    }

    override fun setupCallUi() {
        with(binding) {
            swipeButton.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })
            answerPanel.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return R.drawable.ic_speaker_off_new
    }

    override fun getSpeakerOnIconRes(): Int {
        return R.drawable.ic_speaker_new
    }

    /**
     * Only the background oval changes here, and nothing happens when speakerImage is null.
     */
    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_red_32)
    }

    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_red_235)
    }
}
