/*
 * Shows a Pixel-styled incoming call screen whose caller name, phone and initials are bound to
 * AnswerCallBinding5 views. A swipe down dismisses the call and a swipe left answers it. Answering
 * sets callEnded, stops the ringtone, releases the base class's call resources and scheduler,
 * hides the ringing-only views and starts the timer. After that, the end-call button in the answer
 * layout finishes the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.google

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerCallBinding5
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class GooglePixel2XLActivity : BaseIncomingCallActivity(R.layout.activity_theme_gg_pixel_2xl) {
    val binding by activityBinding(AnswerCallBinding5::bind)

    override fun isTransparentStatusBar(): Boolean = false

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        avatarIncoming?.makeVisible()
        binding.apply {

            txtAvatar.text = ""
        }
    }

    /**
     * Swaps the ringing views for the answered-call views. avatarIncoming and timerView are
     * nullable and are skipped when absent.
     */
    fun updateLayoutVisibility() {

        avatarIncoming?.hideFromLayout()
        binding.apply {
            labelCallFrom.hideFromLayout()
            btnReply.hideFromLayout()
            btnSwipe.hideFromLayout()

            layoutAvatar.makeVisible()
        }

        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
    }

    override fun getSpeakerOnIconRes() = 2131231934
    override fun getSpeakerOffIconRes() = 2131231933

    override fun getThemeResId() = R.style.AppTheme

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phone
            txtAvatar.text = callInfo.nameAvatar
        }
    }

    override fun onCallConnected() {
        binding.apply {
            txtNameOrPhone
        }

        (binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams).topMargin = 15 * 1
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        updateLayoutVisibility()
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

        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }
}
