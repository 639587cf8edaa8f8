/*
 * Drives a swipe-to-answer incoming-call screen: bindCallInfo copies the name, number and initials
 * into text views, and setupCallUi maps a left swipe to dismissCall, a down swipe to
 * onCallConnected and the answered panel's end button to finishAnsweredCall. onCallConnected sets
 * callEnded, releases the ringtone, resources and scheduler, swaps the incoming views for the
 * answered ones, and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.makeVisible
import app.ui.hideFromLayout
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallSwipeBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.setDebouncedClickListener

class PocoX3NFCAct : BaseIncomingCallActivity(
    R.layout.act_theme_xiaomi_poco_x3_nfc
) {

    val binding by activityBinding(IncomingCallSwipeBinding::bind)

    override fun isTransparentStatusBar(): Boolean = false

    override fun getThemeResId() = R.style.AppTheme

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
            txtAvatar.text = it.nameAvatar
        }
    }

    override fun setupCallUi() {
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                dismissCall()
            }

            override fun onSwipeDown() {
                onCallConnected()
            }
        })
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun getSpeakerOnIconRes() = 2131231934

    override fun getSpeakerOffIconRes() = 2131231933

    /**
     * Sets the name label's top margin to 15 pixels in place on its ConstraintLayout params,
     * before the answered views are shown.
     */
    override fun onCallConnected() {
        (binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerViews()
        startTimer()
    }

    /**
     * Drops the initials once an avatar has loaded.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.txtAvatar.text = ""
    }

    /**
     * Hides the incoming-state views and shows the avatar, timer and answered panel; nullable
     * views are skipped when absent.
     */
    fun showAnswerViews() {
        with(binding) {
            avatarIncoming?.hideFromLayout()
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
            layoutAvatar.makeVisible()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

}
