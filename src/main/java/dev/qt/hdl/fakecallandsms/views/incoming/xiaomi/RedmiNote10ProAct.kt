/*
 * Shows a simulated incoming-call screen driven by a swipe control: swiping down dismisses the
 * call and swiping left answers it. bindCallInfo fills the name, phone number and avatar initials.
 * onAvatarLoaded blanks the initials once an avatar arrives. onCallConnected nudges the name's
 * margin, marks callEnded, stops the ringtone and scheduler, swaps to the answered layout and
 * starts the timer. The speaker callbacks only change the speaker icon's background drawable.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallScreenBinding9
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class RedmiNote10ProAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_note10_pro) {
    val binding by activityBinding(CallScreenBinding9::bind)

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_on_24_dark

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_off_24_dark

    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_oplus_nord2)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_blue)
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // Once an image has loaded, the initials text is cleared so only the picture shows.
        binding.txtAvatar.text = ""
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phone
            txtAvatar.text = callInfo.nameAvatar
            // A caller with no name gets the green caller icon; a named caller gets the green_92
            // color resource as the image.
            avatarAnswer?.setImageResource(
                if (!callInfo.nameExist) R.drawable.ic_caller_xiaomi_green else R.color.green_92
            )
        }
    }

    fun showAnsweredCallLayout() {
        with(binding) {
            avatarIncoming?.hideFromLayout()
            labelCallFrom.hideFromLayout()
            btnSwipe.hideFromLayout() // hide slider bar
            layoutAvatar.makeVisible() // show avatar
            timerView?.makeVisible() // show timer
            layoutAnswer.root.makeVisible() // show hangup button
        }
    }

    override fun onCallConnected() {
        with(binding) {
            val params = txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams
            // LayoutParams margins are raw pixels, so 15 here is 15 px, not dp.
            params.topMargin = 15
        }

        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        // Hides the incoming avatar, the label and the swipe bar, then shows the answered avatar,
        // the timer and the hang-up button.
        showAnsweredCallLayout()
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

        // The debounced listener keeps rapid repeated taps from ending the answered call more than
        // once.
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun isTransparentStatusBar(): Boolean = false
}
