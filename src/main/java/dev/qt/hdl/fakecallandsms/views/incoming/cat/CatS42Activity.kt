/*
 * Shows a cat-themed incoming call screen whose views are bound lazily through SwipeCallBinding2.
 * bindCallInfo fills in the caller's name, phone and initials. setupCallUi wires the swipe button
 * so that a swipe down dismisses the call and a swipe left answers it through onCallConnected.
 * Answering sets callEnded, stops the ringtone, releases the base class's call resources and
 * scheduler, swaps the ringing views for the answer layout and starts the timer. After that, the
 * answer layout's end-call button finishes the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.cat

import app.ui.getColorCompat
import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeCallBinding2
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class CatS42Activity : BaseIncomingCallActivity(R.layout.act_theme_cat_s42) {
    val binding by activityBinding(SwipeCallBinding2::bind)

    override fun isTransparentStatusBar(): Boolean = true

    /**
     * Switches the screen to its answered state. timerView is nullable, so the timer is shown only
     * when the base class provides one.
     */
    fun updateLayoutVisibility() {
        listOf<View>(
            binding.txtPhone,
            binding.txtCallForm,
            binding.btnReply,
            binding.btnSwipe,
        ).setInvisibleIfAll()

        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
    }

    override fun getSpeakerOnIconRes() = 2131231958
    override fun getSpeakerOffIconRes() = 2131231957

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        with(binding) {
            txtCallForm.setTextColor(this@CatS42Activity.getColorCompat(R.color.colorGray10))
            txtPhone.setTextColor(this@CatS42Activity.getColorCompat(R.color.colorGray10))
            btnSwipe.setColors(this@CatS42Activity.getColorCompat(R.color.colorGrayCyan))

            // Clears the initials once an avatar image has loaded, so only the picture shows.
            txtAvatar.text = ""
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phone
            txtAvatar.text = callInfo.nameAvatar
            // A blank value, such as "" or only spaces, gives no initials to show, so the bundled
            // cat drawable is used instead.
            if (callInfo.nameAvatar.isBlank()) {
                ivAvatarIncoming.setImageResource(R.drawable.ic_caller_cat_blue)
            }
        }
    }

    override fun onCallConnected() {
        binding.layoutAvatar.makeVisible()
        (binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15 * 1
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        updateLayoutVisibility()
        startTimer()
    }

    override fun setupCallUi() {
        with(binding) {
            btnSwipe.setBackgroundTint(R.color.gray_52)
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })

            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }
}
