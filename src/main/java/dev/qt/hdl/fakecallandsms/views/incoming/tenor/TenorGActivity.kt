/*
 * Shows one incoming fake-call screen through SwipeCallBinding4 views. bindCallInfo fills in the
 * name, the phone and the initials text from nameAvatar, and onAvatarLoaded empties that text
 * again once an image arrives. A downward swipe dismisses the call. A leftward swipe answers
 * through onCallConnected, which ends ringing, releases resources and the scheduler, then calls
 * setupViews and startTimer. After that, the end button finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.tenor

import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeCallBinding4
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class TenorGActivity : BaseIncomingCallActivity(R.layout.activity_theme_10or_g) {
    private object ActivityBindingFactory : (View) -> SwipeCallBinding4 {
        override fun invoke(view: View): SwipeCallBinding4 = SwipeCallBinding4.bind(view)
    }

    val binding: SwipeCallBinding4 by activityBinding(ActivityBindingFactory)

    override fun isTransparentStatusBar(): Boolean {
            return true
        }

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231956

    override fun getSpeakerOnIconRes(): Int = 2131231955

    fun setupViews() {
        /* Setup Views */
        binding.apply {
            // The ringing-only views, including txtCallForm, are passed with the default flag; the
            // answered-call group below is passed false.
            listOf(
                txtPhone,
                btnSwipe,
                imgReplyMessage,
                txtCallForm
            ).setInvisibleIfAll()

            listOf(
                layoutAvatar,
                layoutAnswer.root,
                imgLight
            ).setInvisibleIfAll(false)

            timerView?.makeVisible()
            // Throws ClassCastException unless the parent is a ConstraintLayout; the 15 margin is
            // in pixels.
            val layoutParams = txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.topMargin = 15
        }
    }

    override fun setupCallUi() {
        binding.apply {
            /* Add action */
            btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })

            /* End call */
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phone
            txtAvatar.text = callInfo.nameAvatar
        }
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.txtAvatar.text = ""
    }

    override fun onCallConnected() {
        // Setting callEnded before the ringtone stops closes the ringing state first; the view
        // switch and timer come last, after every release.
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        setupViews()
        startTimer()
    }
}
