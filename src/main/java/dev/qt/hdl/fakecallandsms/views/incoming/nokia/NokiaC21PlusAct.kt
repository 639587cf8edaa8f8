package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import listener.CallPhoneListener
import app.model.BaseCallInfo

class NokiaC21PlusAct :
    BaseIncomingCallActivity(R.layout.act_theme_nokia_c21_plus) {
    val binding by activityBinding(NokiaC21PlusBindingFactory)

    override val isTransparentStatusBar: Boolean
        get() = true

    override fun getThemeResId(): Int {
        return R.style.AppTheme
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            // This match is exact and case-sensitive, unlike the theme checks in
            // Nokia61PlusActivity.
            if (it.themeCurrent == getString(R.string.device_xiaomi_redmi_note_13)) {
                // The Int overload takes resource ids, and 0 means no drawable on that side.
                btnReply.setCompoundDrawablesWithIntrinsicBounds(
                    R.drawable.ic_notification_voice_black,
                    0,
                    0,
                    0
                )
            }
            // Applied for every theme, not only the one checked above.
            btnSwipe.setBackgroundTint(R.color.red_53)
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar
            // With no known name a placeholder image is used, and otherwise a plain color fill.
            getAvatarAnswer()?.setImageResource(if (!it.nameExist) R.drawable.ic_caller_xiaomi_redmi_9t else R.color.colorSoftRed)
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Clears the initials once an avatar image has loaded.
        binding.avatarText.text = ""
    }

    /**
     * The name margin changes before the call is marked answered. The remaining steps follow the
     * same order as Nokia61PlusActivity.
     */
    override fun onCallConnected() {
        with(binding) {
            val params = nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 15
        }
        setAnswered(true)
        stopRinging()
        stopVibrating()
        startCallTimer()
        setupAnsweringViews()
        onAnswerUiShown()
    }

    fun setupAnsweringViews() {
        with(binding) {
            getAvatarIncoming()?.hideFromLayout()
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
            layoutAvatar.makeVisible()
            getTimerView()?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setOnCallPhoneListener(object : CallPhoneListener {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return R.drawable.ic_speaker_off_new
    }

    override fun getSpeakerOnIconRes(): Int {
        return R.drawable.ic_speaker_new
    }

    /**
     * Speaker state shows through the background oval color here, and the icons come from
     * getSpeakerOffIconRes and getSpeakerOnIconRes.
     */
    override fun onSpeakerDisabled() {
        getSpeakerImage()?.setBackgroundResource(R.drawable.oval_red_32)
    }

    override fun onSpeakerEnabled() {
        getSpeakerImage()?.setBackgroundResource(R.drawable.oval_red_235)
    }
}
