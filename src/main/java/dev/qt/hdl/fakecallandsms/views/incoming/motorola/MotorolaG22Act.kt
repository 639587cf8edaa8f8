/*
 * Shows an incoming-call screen for this theme on BaseIncomingCallActivity, with an opaque status
 * bar. setupCallUi wires the swipe control, where left answers and down dismisses, and gives the
 * answer layout its default background and end-call action. bindCallInfo writes the caller text
 * and, for one specific theme, swaps the reply icon and the answer background. On answer,
 * onCallConnected tears down ringing and then reveals the answered layout and timer. Both
 * setupCallUi and bindCallInfo write the answer layout background, so whichever runs later decides
 * which one shows.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.motorola

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding13

class MotorolaG22Act :
    BaseIncomingCallActivity(R.layout.act_theme_motorola_g22) {

    /**
     * The layout's views are reached only through this OngoingCallBinding13 delegate.
     */
    val binding by activityBinding(OngoingCallBinding13::bind)

    override fun isTransparentStatusBar(): Boolean {
        return false
    }

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.avatarText.text = ""
    }

    /**
     * Pixel margin 15 is applied before the views change visibility. Teardown of resources,
     * scheduler and ringtone happens before the answered views appear and the timer starts.
     */
    override fun onCallConnected() {
        (binding.nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
        callEnded = true
        releaseCallResources()
        releaseScheduler()
        stopRingtone()
        showAnsweredCallViews()
        startTimer()
    }

    // Raw drawable resource ids of the speaker icons
    override fun getSpeakerOffIconRes(): Int = 2131231934

    override fun getSpeakerOnIconRes(): Int = 2131231958

    override fun setupCallUi() {
        binding.swipeButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })

        // This background is the default; bindCallInfo may overwrite it for the moto e40 theme.
        binding.answerLayout.apply {
            root.setBackgroundResource(R.drawable.box_round_top_xiaomi_blue)
            btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    /**
     * Uses replyText here, matching this binding's view names. The nullable avatarIncoming and
     * timerView are left alone when null.
     */
    fun showAnsweredCallViews() {
        avatarIncoming?.hideFromLayout()
        binding.callFromLabel.hideFromLayout()
        binding.replyText.hideFromLayout()
        binding.swipeButton.hideFromLayout()
        binding.avatarLayout.makeVisible()
        timerView?.makeVisible()
        binding.answerLayout.root.makeVisible()
    }

    override fun onSpeakerEnabled() {
        mViewSpeaker?.setBackgroundResource(R.drawable.oval_mostly_white)
    }

    override fun onSpeakerDisabled() {
        mViewSpeaker?.setBackgroundResource(R.drawable.oval_mi_note10_lite)
    }

    /**
     * The theme check compares themeCurrent to a localized string resource, so a mismatch in
     * wording or locale falls through to the defaults. Name, phone and initials are always
     * written.
     */
    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            if (it.themeCurrent == getString(R.string.device_motorola_moto_e40)) {
                // Only the left compound drawable is set; 0 clears the top, right and bottom.
                replyText.setCompoundDrawablesWithIntrinsicBounds(2131231903, 0, 0, 0)
                answerLayout.root.setBackgroundResource(R.drawable.box_round_top_blue_242)

            }
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar
        }
    }

}
