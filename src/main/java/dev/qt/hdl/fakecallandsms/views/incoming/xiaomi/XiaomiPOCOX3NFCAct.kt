/*
 * Shows an incoming call driven by a single swipe control: swiping down dismisses the call and
 * swiping left connects it. On connect, the name's top margin shrinks and the ringtone, call
 * resources and scheduler are released. The incoming controls are then removed from layout in
 * favour of the avatar, timer and answered layout, and the timer starts. The answered layout's end
 * button finishes the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallSwipeBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class XiaomiPOCOX3NFCAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_poco_x3_nfc) {
    val binding by activityBinding(IncomingCallSwipeBinding::bind)

    override fun isTransparentStatusBar(): Boolean {
        return false
    }


    override fun getThemeResId(): Int {
        return R.style.AppTheme
    }

    override fun setupCallUi() {
        // The swipe callback maps directions to actions: down rejects and left answers.
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeDown() {
                dismissCall()
            }

            override fun onSwipeLeft() {
                onCallConnected()
            }

        })
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return 2131231934
    }

    override fun getSpeakerOnIconRes(): Int {
        return 2131231933
    }

    override fun onAvatarLoaded(info: BaseCallInfo) {
        // Clears the initials that bindCallInfo put in txtAvatar once an avatar has loaded.
        binding.txtAvatar.text = ""
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.txtNameOrPhone.text = info.name
        binding.txtPhone.text = info.phone
        binding.txtAvatar.text = info.nameAvatar

    }

    fun applyIncomingLayout() {
        // hideFromLayout is applied to the incoming-only views, while the connected views are made
        // visible. avatarIncoming is nullable and is skipped when there is none.
        avatarIncoming?.hideFromLayout()
        binding.apply {
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()
        }
        binding.layoutAvatar.makeVisible()
        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
    }

    override fun onCallConnected() {
        // The cast assumes the text sits in a ConstraintLayout and throws otherwise. The margin of
        // 15 is in raw pixels, not dp.
        val layoutParams = binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 15
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        applyIncomingLayout()
        startTimer()
    }
}
