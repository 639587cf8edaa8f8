/*
 * Shows a simulated incoming-call screen whose look is picked by the theme string in the call
 * info, on top of BaseIncomingCallActivity. bindCallInfo fills the caller text and starts a
 * circular reveal, and the end of that reveal chains slide-up and bounce animations on the arrow,
 * answer and reject buttons. A block run 2000 ms later shows the reply label unless the call was
 * already answered. Pressing answer runs onCallConnected: it sets callEnded, stops the animations,
 * ringtone and scheduler, swaps to the answered layout and starts the timer. Pressing reject
 * dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerBinding2
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getDimenFloat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIf
import app.ui.setInvisibleIfAll

class RedmiK20ProAct : BaseIncomingCallActivity(R.layout.act_theme_xiaomi_redmi_k20_pro) {

    val binding by activityBinding(CallAnswerBinding2::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_on_24_red

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_off_24_red

    /**
     * The check reads the activity's stored callInfo, not the parameter. For the note9 pro max
     * theme the background view is removed from the layout; for any other theme the incoming
     * avatar is shown instead.
     */
    override fun onBackgroundLoaded(callInfo: BaseCallInfo) {
        if (this.callInfo?.themeCurrent == getString(R.string.device_xiaomi_redmi_note9_pro_max)) {
            background?.hideFromLayout()
        } else {
            avatarIncoming?.makeVisible()
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            // Only the note7 os10 theme gets its own root background. Passing 0 for all four sides
            // removes every compound drawable from the country text.
            if (callInfo.themeCurrent == getString(R.string.device_xiaomi_redmi_note7_os10)) {
                root.setBackgroundResource(R.drawable.bg_redmi_note7_os10)
                txtCountry.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
            }

            txtNameOrPhone.text = callInfo.name
            txtCountry.text = callInfo.phoneAndCountry

            startEntranceAnimation()
            // This block runs 2000 ms after binding. ivCall stays visible only when the theme is
            // exactly the note9 pro string and is made invisible for every other theme.
            mainHandler.postDelayed({
                ivCall.setInvisibleIf(callInfo.themeCurrent != getString(R.string.device_xiaomi_redmi_note9_pro))
                // onCallConnected sets callEnded, so this keeps the label hidden if the call was
                // answered within the delay.
                if (!callEnded) txtReplyWithMsg.makeVisible()
            }, 2000L)
        }
    }

    /**
     * The bouncing starts only from the reveal's completion callback, so the buttons never move
     * before the screen is revealed.
     */
    fun startEntranceAnimation() {
        CircularReveal.reveal(binding.root) {
            startBouncingAnimations()
        }
    }

    /**
     * The arrow slides up first. When its slide ends, the answer slide is posted to the next
     * frame, reject becomes visible and the arrow starts bouncing. The answer button bounces only
     * after its own slide ends. Both bounces use the same argument values apart from the dimension
     * resource.
     */
    fun startBouncingAnimations() {
        with(binding) {
            imgArrow.slideUpThen {
                imgAnswer.post {
                    imgAnswer.slideUpThen {
                        imgAnswer.animateBounce(
                            true,
                            50L,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_answer_bouncing),
                            20f,
                            0f
                        )
                    }
                }
                imgReject.makeVisible()

                imgArrow.animateBounce(
                    true,
                    50L,
                    1500L,
                    0f,
                    getDimenFloat(R.dimen.btn_arrow_bouncing),
                    20f,
                    0f
                )
            }
        }
    }

    /**
     * onCallConnected calls this before it hides these views, so no running animation is left on
     * them.
     */
    fun stopButtonAnimations() {
        with(binding) {
            imgArrow.stopAnimation()
            imgAnswer.stopAnimation()
            imgReject.stopAnimation()
        }
    }

    /**
     * Loads the secondary avatar into the background view, then hides the four incoming-call
     * controls and shows the timer and the hang-up layout. The name turns gray only for the k20
     * pro theme string.
     */
    fun updateAnsweredLayout() {
        sharedViewModel.loadSecondaryAvatar(background, true)
        listOf<View>(
            binding.imgArrow,
            binding.imgAnswer,
            binding.imgReject,
            binding.txtReplyWithMsg
        ).setInvisibleIfAll()
        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()

        if (callInfo?.themeCurrent == getString(R.string.device_xiaomi_redmi_k20_pro)) {
            binding.txtNameOrPhone.setTextColor(getColorCompat(R.color.colorGray1))
        }
    }

    override fun onCallConnected() {
        // callEnded is set first, so the pending 2000 ms block in bindCallInfo will not show the
        // reply label.
        callEnded = true
        stopButtonAnimations()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        updateAnsweredLayout()
        startTimer()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        with(binding) {
            layoutAnswer.endCallButton.setDebouncedClickListener {
                finishAnsweredCall()
            }

            // The call is answered on finger-down rather than on release. Returning true consumes
            // every event of the gesture.
            imgAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onCallConnected()
                }
                true
            }

            // Rejecting likewise happens on ACTION_DOWN, and every touch event is consumed.
            imgReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dismissCall()
                }
                true
            }
        }

    }

    override fun isTransparentStatusBar(): Boolean = true

    override fun isBackgroundEnabled(): Boolean = false
}
