/*
 * Shows a themed incoming-call screen on top of BaseIncomingCallActivity. bindCallInfo fills the
 * caller's name, number and initials. setupCallUi wires the swipe control so that a left swipe
 * answers and a downward swipe dismisses. Answering runs onCallConnected, which shuts down the
 * ringing side and then swaps the incoming views for the answered panel and its timer. Speaker
 * toggles only repaint the background of mViewSpeaker, and every view is reached through the
 * single binding field.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.ltmobile

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeAnswerBinding2

class LTMobileM20Act :
    BaseIncomingCallActivity(R.layout.act_theme_nokia_c21_plus) {

    /**
     * Every method below reaches its views through this delegate, which is built from
     * SwipeAnswerBinding2::bind.
     */
    val binding by activityBinding(SwipeAnswerBinding2::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme

    /**
     * Empties the initials text that bindCallInfo fills from nameAvatar; the call info passed in
     * is not read.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.avatarText.text = ""
    }

    /**
     * The topMargin of 15 is in pixels, because ConstraintLayout.LayoutParams margins are pixel
     * values. The calls keep their order: callEnded and the resource, scheduler and ringtone
     * teardown come first, and only then are the answered views shown and the timer started.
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
    override fun getSpeakerOffIconRes(): Int = 2131231958

    override fun getSpeakerOnIconRes(): Int = 2131231934

    /**
     * A left swipe goes straight to onCallConnected, the same path as any other answer. A downward
     * swipe hands off to dismissCall.
     */
    override fun setupCallUi() {
        binding.swipeButton.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }

        })
        binding.answerPanel.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    /**
     * Hides the incoming-only views and reveals the avatar, timer and answer panel. avatarIncoming
     * and timerView are nullable, so each is skipped when absent.
     */
    fun showAnsweredCallViews() {
        avatarIncoming?.hideFromLayout()
        binding.callFromLabel.hideFromLayout()
        binding.replyButton.hideFromLayout()
        binding.swipeButton.hideFromLayout()
        binding.avatarLayout.makeVisible()
        timerView?.makeVisible()
        binding.answerPanel.root.makeVisible()
    }

    override fun onSpeakerEnabled() {
        mViewSpeaker?.setBackgroundResource(R.drawable.oval_red_32)
    }

    override fun onSpeakerDisabled() {
        mViewSpeaker?.setBackgroundResource(R.drawable.oval_red_235)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            answerPanel.root.setBackgroundResource(R.drawable.box_round_top_black_42)
            // Only the left drawable is set; a 0 in the other positions means no drawable there.
            replyButton.setCompoundDrawablesWithIntrinsicBounds(2131231901, 0, 0, 0)
            swipeButton.setBackgroundTint(R.color.red_53)
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar
            // An unnamed caller gets a drawable icon, while a named caller gets a plain color
            // resource as the image.
            avatarAnswer?.setImageResource(if (!it.nameExist) R.drawable.ic_caller_xiaomi_green else R.color.green_92)
        }
    }
}
