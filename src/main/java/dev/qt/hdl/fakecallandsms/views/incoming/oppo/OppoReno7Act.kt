/*
 * Runs an incoming-call screen in one phone theme on top of the base incoming-call activity.
 * setupCallUi wires a swipe control: a downward swipe dismisses the call and a leftward swipe
 * answers it. It also wires the end-call button on the answered panel. Answering runs
 * onCallConnected, which stops ringing and releases what the base class holds, swaps the incoming
 * views for the answered ones and starts the call timer. bindCallInfo fills the name, phone and
 * initials text from the call info.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerCallBinding4
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

open class OppoReno7Act : BaseIncomingCallActivity(R.layout.act_theme_oppo_reno7) {
    /**
     * Built by the activityBinding delegate, with OppoReno7ActBinder as the function that binds
     * the layout passed to the base constructor.
     */
    val binding: AnswerCallBinding4 by activityBinding(OppoReno7ActBinder)

    override fun getThemeResId(): Int = R.style.AppTheme

    override fun isTransparentStatusBar(): Boolean = false

    /**
     * Both speaker icons are 0. This screen shows speaker state only through the backgrounds set
     * in onSpeakerEnabled and onSpeakerDisabled.
     */
    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }
        })

        binding.answerBinding.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    /**
     * Hides the incoming-call views from layout and shows the avatar block, the timer and the
     * answered panel. avatarIncoming and timerView are nullable, so ?. skips them when the layout
     * lacks them.
     */
    fun updateCallViews() {
        with(binding) {
            avatarIncoming?.hideFromLayout()
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
            layoutAvatar.makeVisible()
            timerView?.makeVisible()
            answerBinding.root.makeVisible()
        }
    }

    override fun onCallConnected() {
        // Inside run, names are looked up on the binding first and then on the activity. The 15
        // given to topMargin is in pixels, because LayoutParams margins are pixel values.
        binding.run {
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams)
                .topMargin =
                15

            // Sets the base callEnded flag before teardown. Ringing, the base scheduler and call
            // resources are all stopped before the views change and the timer starts.
            callEnded = true

            stopRingtone()
            releaseScheduler()
            releaseCallResources()

            updateCallViews()
            startTimer()
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Empties the initials that bindCallInfo wrote into txtAvatar once an avatar has loaded.
        binding.txtAvatar.text = ""
    }

    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_mostly_white)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_yellow)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        // also only runs the block with the info named ci; its return value is unused.
        it.also { ci ->
            with(binding) {
                txtNameOrPhone.text = ci.name
                txtPhone.text = ci.phone
                txtAvatar.text = ci.nameAvatar
            }
        }
    }
}
