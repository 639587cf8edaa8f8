/*
 * Shows a fake incoming call with a swipe button, a text avatar and the caller's name and phone:
 * swipe left to answer, swipe down to dismiss. bindCallInfo fills in the text and picks the avatar
 * image from whether the caller has a name and which theme is current. onCallConnected frees the
 * ringing state, moves the name down and switches to the answered layout with a timer. The speaker
 * callbacks only swap the background of speakerImage.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerCallBinding2
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class MiNote10LiteAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_note10_lite) {

    val binding by activityBinding(AnswerCallBinding2::bind)

    /**
     * Once the avatar has loaded, the initials text in avatarText is emptied.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) = binding.avatarText.setText("")

    override fun getThemeResId() = R.style.AppTheme
    override fun isTransparentStatusBar() = false

    override fun getSpeakerOffIconRes() = 2131231934
    override fun getSpeakerOnIconRes() = 2131231958

    /**
     * avatarIncoming and timerView are nullable in the binding, so each is changed only when that
     * view exists in the layout. The ringing-only controls are hidden and avatarLayout plus the
     * answered layout are shown.
     */
    fun showAnsweredLayout() {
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

    override fun onCallConnected() {
        with(binding) {
            nameOrPhoneText.apply {
                (layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
            }

            // The answered path runs in order: release ringtone, call resources and scheduler,
            // then show the answered layout and start the timer.
            callEnded = true

            stopRingtone()
            releaseCallResources()
            releaseScheduler()

            showAnsweredLayout()
            startTimer()
        }
    }

    /**
     * Speaker on and off differ only in the background drawable behind speakerImage.
     */
    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_mi_note10_lite)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_mostly_white)
    }

    override fun setupCallUi() {
        with(binding) {
            // Swipe left answers through onCallConnected; swipe down calls dismissCall.
            swipeButton.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() = dismissCall()

                override fun onSwipeLeft() = onCallConnected()
            })

            answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
            avatarText.text = it.nameAvatar

            // Two tests pick the image: nameExist, then whether themeCurrent equals the Mi Note 10
            // Lite device string. A named caller on that theme gets the purple_175 colour; an
            // unnamed caller on any other theme gets the orange caller drawable.
            avatarAnswer?.apply {
                setImageResource(
                    when (it.nameExist) {
                        true -> when (it.themeCurrent) {
                            getString(R.string.device_xiaomi_mi_note10_lite) -> R.color.purple_175
                            else -> R.color.orange_252
                        }
                        else -> when (it.themeCurrent) {
                            getString(R.string.device_xiaomi_mi_note10_lite) -> R.drawable.ic_caller_xiaomi_mi_a3
                            else -> R.drawable.ic_caller_xiaomi_orange
                        }
                    }
                )
            }
        }
    }
}
