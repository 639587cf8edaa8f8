/*
 * Shows a themed incoming-call screen built on BaseIncomingCallActivity. setupCallUi wires the
 * swipe control so that a downward swipe dismisses the call and a leftward swipe answers it, and
 * it adds a debounced end button for the answered state. bindCallInfo fills in the caller text and
 * avatar. onCallConnected turns the ringing screen into the in-call screen: it runs the base class
 * teardown steps, swaps which views are visible and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.support.core.view.activityBinding

import androidx.constraintlayout.widget.ConstraintLayout

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallReplyBinding

import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

import app.gesture.SwipeCallback

import app.model.BaseCallInfo

class Redmi14CAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_redmi_14c) {

    val binding: IncomingCallReplyBinding by activityBinding(IncomingCallReplyBinding::bind)

    override fun getThemeResId() = R.style.AppTheme
    override fun isTransparentStatusBar(): Boolean = true
    override fun getSpeakerOnIconRes(): Int = 2131231958

    override fun getSpeakerOffIconRes(): Int = 2131231934

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }
        })
        // The end button lives in layoutAnswer, which hideCallViews makes visible after the call
        // is answered.
        binding.layoutAnswer.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
            txtAvatar.text = it.nameAvatar
            btnSwipe.setBackgroundTint(R.color.black_44)
            // With no saved name the avatar gets a drawable, otherwise a colour resource; the safe
            // call skips this when the binding has no such view.
            ivAvatarIncoming?.setImageResource(if (!it.nameExist) R.drawable.ic_caller_xiaomi_mi_a3 else R.color.purple_175)
        }
    }

    override fun onAvatarLoaded(it: BaseCallInfo) {
        // Blanks the text initials set in bindCallInfo once an avatar has loaded.
        binding.txtAvatar.text = ""
    }

    override fun onCallConnected() {
        // topMargin is in raw pixels, not dp; the params object is edited in place, so the change
        // shows when the view is next laid out.
        val params = binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = 15
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        hideCallViews()
        startTimer()
    }


    /**
     * Swaps the ringing-only controls out and the avatar, timer and answered-call layout in;
     * avatarIncoming and timerView are skipped when null.
     */
    fun hideCallViews() {
        binding.apply {
            avatarIncoming?.hideFromLayout()
            txtCallForm.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
            layoutAvatar.makeVisible()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun onSpeakerEnabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_red_235)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.setBackgroundResource(R.drawable.oval_magenta_23)
    }
}
