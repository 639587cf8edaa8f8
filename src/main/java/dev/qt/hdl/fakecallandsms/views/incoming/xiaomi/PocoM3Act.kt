/*
 * Drives an incoming-call screen: bindCallInfo fills the caller's name, number and initials, and
 * setupCallUi maps a left swipe to dismissCall, a down swipe to onCallConnected and the answered
 * panel's end button to finishAnsweredCall. onCallConnected sets callEnded, releases the ringtone,
 * resources and scheduler, swaps the incoming views for the answered layout, and starts the timer.
 * Speaker state shows as a change to speakerImage's background.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.makeVisible
import app.ui.hideFromLayout
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerCallBinding2
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorStateListCompat
import app.ui.setDebouncedClickListener

class PocoM3Act : BaseIncomingCallActivity(
    R.layout.act_theme_xiaomi_poco_m3
) {

    val binding by activityBinding(AnswerCallBinding2::bind)

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            // The theme name is compared exactly, case included. On a match, the reply icon, the
            // answer panel background and the end-call tint change; every other theme keeps the
            // layout defaults.
            if (it.themeCurrent == getString(R.string.device_xiaomi_redmi_note_10s)) {
                replyButton.setCompoundDrawablesWithIntrinsicBounds(2131231903, 0, 0, 0)
                answerLayout.root.setBackgroundResource(R.drawable.box_round_top_nokia_blue)
                answerLayout.btnEndCall.imageTintList = getColorStateListCompat(R.color.black)
            }
            swipeButton.setBackgroundTint(R.color.red_53)
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar
            // A colour resource is used when the caller has a stored name, and a drawable
            // otherwise; a null view is skipped.
            avatarAnswer?.setImageResource(
                if (it.nameExist) R.color.orange_250
                else R.drawable.ic_caller_xiaomi_orange_250
            )
        }
    }

    override fun setupCallUi() {
        binding.swipeButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                dismissCall()
            }

            override fun onSwipeDown() {
                onCallConnected()
            }
        })
        binding.answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun getSpeakerOnIconRes() = 2131231958

    override fun getSpeakerOffIconRes() = 2131231934

    /**
     * Sets the name label's top margin to 15 pixels in place on its ConstraintLayout params, then
     * runs the answer sequence.
     */
    override fun onCallConnected() {
        (binding.nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerViews()
        startTimer()
    }

    /**
     * Clears the initials written by bindCallInfo.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.avatarText.text = ""
    }

    fun showAnswerViews() {
        with(binding) {
            avatarIncoming?.hideFromLayout()
            callFromLabel.hideFromLayout()
            replyButton.hideFromLayout()
            swipeButton.hideFromLayout()
            avatarLayout.makeVisible()
            timerView?.makeVisible()
            answerLayout.root.makeVisible()
        }
    }

    /**
     * On and off each set their own oval background, and nothing happens while speakerImage is
     * null.
     */
    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_red_235)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_red_32)
    }
}
