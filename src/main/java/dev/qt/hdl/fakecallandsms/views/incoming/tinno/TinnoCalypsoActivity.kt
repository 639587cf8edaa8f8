/*
 * Runs one incoming fake-call screen on CallVerticalBinding views. bindCallInfo sets the name,
 * phone and initials, and picks the avatar image by whether a name exists; onAvatarLoaded turns
 * the phone and call-form texts gray. A downward swipe dismisses the call. A leftward swipe
 * answers through onCallConnected. That method first reveals the avatar block and moves the name
 * down, then ends ringing and releases resources and the scheduler. Last, setupViews swaps out the
 * ringing controls and the timer starts. The pink-tinted end button finishes the answered call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.tinno

import android.support.core.view.activityBinding
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallVerticalBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getColorStateListCompat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class TinnoCalypsoActivity : BaseIncomingCallActivity(R.layout.act_theme_tinno_calypso) {
    private object ActivityBindingFactory : (View) -> CallVerticalBinding {
        override fun invoke(view: View): CallVerticalBinding = CallVerticalBinding.bind(view)
    }

    val binding: CallVerticalBinding by activityBinding(ActivityBindingFactory)

    override fun isTransparentStatusBar(): Boolean {
            return true
        }

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231956

    override fun getSpeakerOnIconRes(): Int = 2131231955

    fun setupViews() {
        /* Setup Views */
        binding.apply {
            listOf(
                txtPhone,
                txtCallForm,
                imgReplyMessage,
                btnSwipe
            ).setInvisibleIfAll()

            timerView?.makeVisible()
            // Unlike the group above, which goes through setInvisibleIfAll, the answered-call
            // controls are shown directly with makeVisible.
            layoutAnswer.root.makeVisible()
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
            layoutAnswer.endCallButton.apply {
                backgroundTintList = getColorStateListCompat(R.color.colorPink13)
                setDebouncedClickListener { finishAnsweredCall() }
            }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = callInfo.name
            txtPhone.text = callInfo.phone
            txtAvatar.text = callInfo.nameAvatar

            // The safe call skips this when the layout has no such view. A caller without a name
            // gets the ic_caller_10or drawable; a named caller gets the color resource, which
            // setImageResource renders as a flat color fill.
            avatarIncoming?.setImageResource(
                if (!callInfo.nameExist) {
                    R.drawable.ic_caller_10or
                } else {
                    R.color.orange_239
                }
            )
        }
    }

    override fun onCallConnected() {
        binding.layoutAvatar.makeVisible()
        // Throws ClassCastException unless the parent is a ConstraintLayout; the 15 margin is in
        // pixels. In this activity the margin change lives here rather than in setupViews.
        val layoutParams = binding.txtNameOrPhone.layoutParams as ConstraintLayout.LayoutParams
        layoutParams.topMargin = 15

        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        setupViews()
        startTimer()
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.apply {
            txtCallForm.setTextColor(getColorCompat(R.color.colorGray10))
            txtPhone.setTextColor(getColorCompat(R.color.colorGray10))
        }
    }
}
