/*
 * Supplies the Motorola Z2 Play look for the fake incoming-call screen by overriding the hooks of
 * BaseIncomingCallActivity. bindCallInfo fills the caller text, and setupCallUi wires the swipe
 * control: a down swipe dismisses the call and a left swipe answers it through onCallConnected.
 * Answering stops the ringtone, releases the call resources and scheduler, swaps the ringing
 * controls for the in-call layout and starts the timer. The end-call button in that layout then
 * finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.motorola

import app.ui.setVisibilityForAll
import app.ui.makeVisible
import app.ui.getColorCompat
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeCallBinding6
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.setDebouncedClickListener

class MotorolaZ2PlayActivity: BaseIncomingCallActivity(R.layout.activity_theme_motorola_z2_play) {

    val binding by activityBinding(SwipeCallBinding6::bind)

    override fun bindCallInfo(info: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = info.name
            txtPhone.text = info.phone
            txtAvatar.text = info.nameAvatar
            // With no saved name the caller drawable is shown; otherwise a plain colour fills the
            // avatar, so nameExist true gives colorBlue6.
            avatarIncoming?.setImageResource(if (!info.nameExist) R.drawable.ic_caller_10or else R.color.colorBlue6)
        }
    }

    override fun getSpeakerOnIconRes(): Int = 2131231956

    override fun getSpeakerOffIconRes(): Int = 2131231955

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Hides the ringing-only views (phone, call form, reply, swipe) and shows the timer, if the
     * layout has one, and the answer panel.
     */
    fun setupCallViews() {
        with(binding) {
            (listOf(txtPhone, txtCallForm, imgReplyMessage, btnSwipe)).setVisibilityForAll(false)
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun setupCallUi() {
        with(binding) {
            // Left answers and down rejects, so one control covers both outcomes.
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback{
                override fun onSwipeDown() = dismissCall()
                override fun onSwipeLeft() = onCallConnected()
            })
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
        setupCallViews()
        // The timer starts last, after setupCallViews has made timerView visible.
        startTimer()
    }

    override fun onAvatarLoaded(baseModel: BaseCallInfo){
        with(binding){
            // Both secondary texts turn gray once the avatar has loaded.
            txtCallForm.setTextColor(this@MotorolaZ2PlayActivity.getColorCompat(R.color.colorGray10))
            txtPhone.setTextColor(this@MotorolaZ2PlayActivity.getColorCompat(R.color.colorGray10))
        }
    }
}
