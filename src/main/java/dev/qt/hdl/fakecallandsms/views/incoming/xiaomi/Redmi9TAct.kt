/*
 * A swipe-driven Xiaomi incoming call screen covering several Redmi themes, picked by
 * callInfo.themeCurrent. bindCallInfo fills in the name, number and initials. It also picks a
 * per-theme answered avatar and shows the reply button only for the 10A theme. Swiping left
 * answers: onCallConnected marks the call ended, releases the ringtone and scheduler, hides the
 * incoming controls and shows the answered layout with the timer. Swiping down dismisses the call,
 * and the end-call button finishes an answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.updateVisibility
import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeCallBinding

class Redmi9TAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_redmi_9t) {

    private val binding by activityBinding(SwipeCallBinding::bind)

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
            override fun onSwipeLeft() = onCallConnected()
            override fun onSwipeDown() = dismissCall()
        })
        binding.answerLayout.btnEndCall.setDebouncedClickListener(::onEndCallClicked)
    }

    override fun getThemeResId(): Int = R.style.AppTheme
    /**
     * The speaker button's background changes with speaker state, while the icon itself comes from
     * the two resource getters below.
     */
    override fun onSpeakerEnabled() { speakerImage?.setBackgroundResource(R.drawable.oval_oplus_nord2) }
    override fun onSpeakerDisabled() { speakerImage?.setBackgroundResource(R.drawable.oval_white) }
    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_caller_xiaomi_speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_caller_xiaomi_speaker_off
    override fun isTransparentStatusBar(): Boolean = false

    override fun onCallConnected() {
        (binding.nameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnsweredLayout()
        startTimer()
    }

    private fun showAnsweredLayout() {
        avatarIncoming?.hideFromLayout()
        binding.labelCallFrom.hideFromLayout()
        binding.btnSwipe.hideFromLayout()
        binding.layoutAvatar.makeVisible()
        timerView?.makeVisible()
        binding.answerLayout.root.makeVisible()
    }

    /**
     * Once an avatar image has loaded, the initials that bindCallInfo wrote are cleared so only
     * the image remains.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) { binding.avatarText.text = "" }

    override fun bindCallInfo(it: BaseCallInfo) {
        // The reply button is visible only for the Redmi 10A theme and hidden for every other
        // theme.
        binding.btnReply.updateVisibility(it.themeCurrent == getString(R.string.device_xiaomi_redmi_10a))
        binding.nameOrPhone.text = it.name
        binding.phone.text = it.phone
        binding.avatarText.text = it.nameAvatar
        // Without a known name, each theme gets its own caller drawable; with a name, it gets a
        // colour resource instead. For example, the 13C theme gives ic_caller_xiaomi_orange for an
        // unnamed caller and R.color.orange for a named one. Unmatched themes fall back to the Mi
        // A3 icon or purple_175.
        avatarAnswer?.setImageResource(if(!it.nameExist) when{
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_9t_global) -> R.drawable.ic_caller_xiaomi_redmi_9t
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_10a) -> R.drawable.ic_caller_xiaomi_green
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_13c) -> R.drawable.ic_caller_xiaomi_orange
            else-> R.drawable.ic_caller_xiaomi_mi_a3
        } else when{
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_9t_global) -> R.color.colorSoftRed
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_10a) -> R.color.green_92
            it.themeCurrent == getString(R.string.device_xiaomi_redmi_13c) -> R.color.orange
            else-> R.color.purple_175
        })
    }

    private fun onEndCallClicked(view: View) = finishAnsweredCall()
}
