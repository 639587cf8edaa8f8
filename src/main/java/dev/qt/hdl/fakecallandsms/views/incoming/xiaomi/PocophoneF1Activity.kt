/*
 * Drives an animated incoming-call screen: bindCallInfo fills the caller text, applies one of two
 * theme variants and starts a circular reveal of the root, whose callback slides and bounces the
 * arrow, answer and reject images. Touching the answer image calls onCallConnected, and touching
 * reject calls dismissCall. onCallConnected sets callEnded, stops the bounce animations, releases
 * the ringtone, resources and scheduler, then shows the answered layout and starts the timer.
 * callEnded is also read by a task posted two seconds after binding.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import app.ui.makeVisible
import app.ui.hideFromLayout
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.setDebouncedClickListener

class PocophoneF1Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_pocophone_f1) {

    val binding by activityBinding(OngoingCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            val contactCall = layoutAnswer
            // Theme names are matched ignoring case. Only these two variants change the
            // background, and the note9 one also swaps the avatar and shows the SIM icon.
            if (it.themeCurrent.equals(getString(R.string.device_xiaomi_redmi_y2_os9), true)) {
                binding.root.setBackgroundResource(R.drawable.bg_xiaomi_redmi_y2_os9)
                contactCall.ivContact.setImageResource(2131232039)
                contactCall.txtContact.setText(R.string.label_video_call)
            } else if (it.themeCurrent.equals(getString(R.string.device_xiaomi_redmi_note9_pro_max), true)) {
                binding.root.setBackgroundResource(R.drawable.bg_xiaomi_redmi_note9_pro_max)
                avatarIncoming?.setImageResource(R.drawable.ic_caller_xiaomi_note9_pro_max)
                viewSim1.setImageResource(R.drawable.ic_sim_one_xiaomi)
                viewSim1.makeVisible()
            }
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry

            setupRootAnimation()
            // Show the reply hint after a delay unless the call has already ended
            mainHandler.postDelayed({
                if (!callEnded) {
                    txtReplyWithMsg.makeVisible()
                }
            }, 2000L)
        }
    }

    fun setupRootAnimation() {
        CircularReveal.reveal(binding.root) { animateArrows() }
    }

    fun animateArrows() {
        with(binding) {
            // The answer image starts its slide only after the arrow's slide ends, posted to the
            // view's queue and then bouncing. In the same callback, reject becomes visible and the
            // arrow starts bouncing.
            imgArrow.slideUpThen {
                imgAnswer.post {
                    imgAnswer.slideUpThen {
                        imgAnswer.animateBounce(true, 50L, 1500L, 0F,
                                getDimenFloat(R.dimen.btn_answer_bouncing), 20F, 0F)
                    }
                }
                imgReject.makeVisible()
                imgArrow.animateBounce(true, 50L, 1500L, 0F,
                        getDimenFloat(R.dimen.btn_arrow_bouncing), 20F, 0F)
            }
        }
    }

    override fun onCallConnected() {
        // Set first so that the delayed reply-hint task from bindCallInfo sees the call as ended.
        callEnded = true
        hideBouncingButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerLayout()
        startTimer()
    }

    override fun onBackgroundLoaded(it: BaseCallInfo) {
        // Compared exactly here, case included: the note9 theme hides the background view, and
        // every other theme shows the incoming avatar.
        if (callInfo?.themeCurrent == getString(R.string.device_xiaomi_redmi_note9_pro_max)) {
            background?.hideFromLayout()
        } else {
            avatarIncoming?.makeVisible()
        }
    }

    /**
     * Stops the bounce animations started in animateArrows before showAnswerLayout hides those
     * images.
     */
    fun hideBouncingButtons() {
        with(binding) {
            imgArrow.stopAnimation()
            imgAnswer.stopAnimation()
            imgReject.stopAnimation()
        }
    }

    override fun isBackgroundEnabled() = false

    override fun getSpeakerOnIconRes(): Int = 2131231983

    override fun getSpeakerOffIconRes(): Int = 2131231978

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        with(binding) {
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // Both listeners act on ACTION_DOWN, so a touch alone answers or rejects. They return
            // true, consuming every event of the gesture.
            imgAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
                true
            }
            imgReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
                true
            }
        }
    }

    fun showAnswerLayout() {
        sharedViewModel.loadSecondaryAvatar(background, true)
        with(binding) {
            if (callInfo?.themeCurrent.equals(
                    getString(R.string.device_xiaomi_redmi_note9_pro_max),
                    true
                )
            ) {
                // For the note9 theme, the answered screen gets a solid dark blue background and a
                // different SIM icon.
                root.setBackgroundResource(R.color.colorBlueDark)
                viewSim1.setImageResource(R.drawable.ic_sim_1_xiaomi_note9_pro_max)
            }
            // The reply hint is hidden here too. The delayed task that would show it checks
            // callEnded, which onCallConnected has already set, so the hint stays hidden.
            listOf<View>(imgArrow, imgAnswer, imgReject, txtReplyWithMsg).setVisibilityForAll(false)
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

}
