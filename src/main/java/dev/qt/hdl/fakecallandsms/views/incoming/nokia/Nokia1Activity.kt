/*
 * Shows the incoming-call screen in the Nokia 1 style through the BaseIncomingCallActivity hooks,
 * reading its views through AnswerSwipeVerticalBinding. The caller's name, phone and initials fill
 * the text views, and a swipe control either dismisses the call on a down swipe or answers it on a
 * left swipe. Answering stops the ringtone and frees the call resources and scheduler, then
 * replaces the ringing views with the answer panel and starts the timer. The panel's end-call
 * button finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import app.ui.setVisibilityForAll
import app.ui.makeVisible
import app.ui.getColorCompat
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerSwipeVerticalBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.setDebouncedClickListener

class Nokia1Activity: BaseIncomingCallActivity(R.layout.activity_theme_nokia1) {

    val binding by activityBinding(AnswerSwipeVerticalBinding::bind)

    /**
     * Unlike the other themes, no avatar image is set here; only the text fields change.
     */
    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = info.name
            txtPhone.text = info.phone
            txtAvatar.text = info.nameAvatar
        }
    }

    override fun getSpeakerOnIconRes(): Int = 2131231956

    override fun getSpeakerOffIconRes(): Int = 2131231931

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Uses btnReply where the Motorola screen has imgReplyMessage; the other hidden and shown
     * views match.
     */
    fun setupCallViews() {
        with(binding) {
            (listOf(txtPhone, txtCallForm, btnReply, btnSwipe)).setVisibilityForAll(false)
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
            // The debounced listener is meant to stop a quick double tap from finishing the call
            // twice.
            layoutAnswer.endCallButton.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun onCallConnected() {
        with(binding) {
            layoutAvatar.makeVisible()
            (txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15
            callEnded = true
        }
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        // Views switch before startTimer so the timer is already shown when it begins.
        setupCallViews()
        startTimer()
    }

    override fun onAvatarLoaded(baseModel: BaseCallInfo){
        with(binding){
            txtCallForm.setTextColor(this@Nokia1Activity.getColorCompat(R.color.colorGray10))
            txtPhone.setTextColor(this@Nokia1Activity.getColorCompat(R.color.colorGray10))
            // This theme also recolours the swipe control once the avatar is ready.
            btnSwipe.setColors(this@Nokia1Activity.getColorCompat(R.color.colorGrayCyan))
        }
    }
}
