/*
 * Shows a simulated incoming-call screen with a reveal-then-bounce entrance and press-to-answer
 * and press-to-reject buttons. bindCallInfo sets the caller text, schedules the reply label for
 * 2000 ms later and starts the circular reveal. The reveal's end starts the chained slide and
 * bounce animations. Pressing answer runs onCallConnected, which marks callEnded, stops the
 * animations, ringtone and scheduler, recolors the caller text and shows the timer and hang-up
 * layout. Pressing reject dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerBinding5
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class RedmiNote6ProActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_note6_pro) {

    val binding by activityBinding(CallAnswerBinding5::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_on_24_red

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_off_24_red

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = callInfo.name
            txtCountry.text = callInfo.phoneAndCountry

            // The posted block runs after 2000 ms. If the call was answered first, callEnded is
            // already set and the reply label stays hidden.
            mainHandler.postDelayed({
                if (!callEnded) txtReplyWithMsg.makeVisible()
            }, 2000L)

            // The reveal starts after the delayed post is scheduled. The two run independently, so
            // the reply label can appear while the buttons are still animating.
            startEntranceAnimation()
        }
    }

    fun startEntranceAnimation() {
        // startBouncingAnimations is passed as the completion callback, so it runs only after the
        // reveal ends.
        CircularReveal.reveal(binding.root) { startBouncingAnimations() }
    }

    /**
     * The chain runs in order: the arrow slides up, then in its callback the answer slide is
     * posted to the next frame, reject is shown and the arrow starts bouncing. The answer button
     * bounces only after its own slide finishes. Both bounces share the same arguments except the
     * dimension resource.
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
     * onCallConnected calls this before it hides the buttons, so no animation keeps running on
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
     * Both caller texts turn colorBlue15. The arrow, answer, reject and reply views are hidden,
     * and the timer and hang-up layout are shown.
     */
    fun updateAnsweredLayout() {
        with(binding) {
            txtNameOrPhone.setTextColor(getColorCompat(R.color.colorBlue15))
            txtCountry.setTextColor(getColorCompat(R.color.colorBlue15))
            listOf<View>(
                imgArrow,
                imgAnswer,
                imgReject,
                txtReplyWithMsg,
            ).setInvisibleIfAll()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun onCallConnected() {
        // Setting callEnded before anything else stops the pending 2000 ms block from showing the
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

            // The call is answered as soon as the finger goes down. Returning true consumes the
            // rest of the gesture.
            imgAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onCallConnected()
                }
                true
            }

            // Rejecting also fires on ACTION_DOWN, and every touch event is consumed.
            imgReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dismissCall()
                }
                true
            }
        }

    }

    /**
     * The status bar is drawn transparent over this layout, and the base background handling is
     * turned off.
     */
    override fun isTransparentStatusBar(): Boolean = true

    override fun isBackgroundEnabled(): Boolean = false
}
