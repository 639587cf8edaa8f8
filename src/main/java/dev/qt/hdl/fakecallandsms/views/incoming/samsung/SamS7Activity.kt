/*
 * Shows an incoming-call screen with two panels: incomingLayout holds animated answer and reject
 * images that react to touch, and answerLayout holds the in-call view and the end-call button.
 * bindCallInfo and onAvatarLoaded compare callInfo.themeCurrent with the device_ss_j2 string,
 * ignoring case, to decide whether to drop the SIM icons and which avatar view to show. Touching
 * answer runs onCallConnected, which stops the ringing state, shows and slides up the answer
 * panel, hides the incoming one and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.LinearLayout
import android.widget.RelativeLayout
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.screenHeight
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerLayoutBinding

class SamS7Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_ss_s7) {

    private val binding by activityBinding(CallAnswerLayoutBinding::bind)

    private fun onEndCallClick(view: View) {
        finishAnsweredCall()
    }

    /**
     * Answers on ACTION_DOWN, as soon as the image is touched. Returning true for all events keeps
     * the gesture on this view, so no click follows.
     */
    private fun onAnswerTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            onCallConnected()
        }
        return true
    }

    private fun onRejectTouch(view: View, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        return true
    }

    override fun getSpeakerOnIconRes(): Int = 2131231927
    override fun getSpeakerOffIconRes(): Int = 2131231935

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.answerLayout.apply {
            // The answer panel starts hidden from layout and is shown only by onCallConnected.
            root.hideFromLayout()
            btnEndCall.setDebouncedClickListener(this@SamS7Activity::onEndCallClick)
        }

        binding.incomingLayout.apply {
            root.makeVisible()
            ivAnswer.setOnTouchListener(this@SamS7Activity::onAnswerTouch)
            ivReject.setOnTouchListener(this@SamS7Activity::onRejectTouch)
            // Each cast fails at runtime if the drawable set just before it is not an
            // AnimationDrawable.
            ivAnimAnswer.apply {
                setBackgroundResource(R.drawable.ic_call_answer_ss_s7)
                (background as AnimationDrawable).start()
            }
            ivAnimEnd.apply {
                setBackgroundResource(R.drawable.ic_call_end_ss_s7)
                (background as AnimationDrawable).start()
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.incomingLayout.apply {
            tvNameCaller.text = callInfo.name

            // Both branches set the same phone text. The J2 branch also hides the SIM images in
            // both panels and capitalises the incoming label.
            if (callInfo.themeCurrent.equals(getString(R.string.device_ss_j2), true)) {
                // The J2 theme shows no SIM icons
                tvPhoneCaller.text = callInfo.phone
                imgSIM.hideFromLayout()
                binding.answerLayout.tvPhoneCallerAnswer.text = callInfo.phone
                binding.answerLayout.imgSIMAnswer.hideFromLayout()
                tvIncoming.isAllCaps = true
            } else {
                tvPhoneCaller.text = callInfo.phone
                binding.answerLayout.tvPhoneCallerAnswer.text = callInfo.phone
            }
        }

        // Set outside the branch, so the answer panel gets the name for every theme.
        binding.answerLayout.tvNameCallerAnswer.text = callInfo.name
    }

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.answerLayout.ivAvatarAnswer.makeVisible()

        // For J2, only the default avatar is hidden. For any other theme, the incoming avatar view
        // is hidden, the default one is shown and passed to sharedViewModel.loadAvatar, and the
        // bottom block is re-pinned to the parent's bottom with a 70 px margin, replacing its XML
        // params.
        if (callInfo.themeCurrent.equals(getString(R.string.device_ss_j2), true)) {
            binding.incomingLayout.ivAvatarDefault.hideFromLayout()
        } else {
            binding.incomingLayout.ivAvatarIncoming.hideFromLayout()
            binding.incomingLayout.ivAvatarDefault.makeVisible()
            sharedViewModel.loadAvatar(binding.incomingLayout.ivAvatarDefault, false)
            binding.incomingLayout.layoutBottom.layoutParams =
                RelativeLayout.LayoutParams(-1, -2).apply {
                    addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
                    bottomMargin = 70
                }
        }
    }

    override fun onCallConnected() {
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()

        binding.answerLayout.apply {
            // The top block is a third of the screen height plus 100; for example, 1920 gives 740
            // px.
            val lp = LinearLayout.LayoutParams(-1, (screenHeight() / 3) + 100)
            layoutAnswerTop.layoutParams = lp
            layoutSlide.makeVisible()
            layoutSlide.startAnimation(AnimationUtils.loadAnimation(this@SamS7Activity, R.anim.slid_up))
            root.makeVisible()
        }

        // The incoming panel is hidden only after the answer panel has been made visible.
        binding.incomingLayout.root.hideFromLayout()

        startTimer()
    }
}
