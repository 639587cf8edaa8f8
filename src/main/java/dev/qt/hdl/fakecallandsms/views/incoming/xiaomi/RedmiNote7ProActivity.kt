/*
 * Runs a themed fake incoming-call screen on top of BaseIncomingCallActivity. bindCallInfo fills
 * the name and country text and then starts the entrance animation, which waits for the reveal of
 * the container. Touch listeners on the answer and reject buttons move the screen into the
 * connected state or dismiss the call. Connecting sets the callEnded flag inherited from the base
 * class, stops all four bouncing views, releases the ringtone and other resources, swaps the
 * buttons for the answer layout and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.BouncingCallBinding
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

/**
 * Incoming call screen for Xiaomi Redmi Note 7 Pro.
 *
 * Once the container has been revealed, the arrow slides up and then the answer,
 * reject and other buttons slide up and start bouncing, followed by the arrow itself.
 */
class RedmiNote7ProActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_redmi_note7_pro) {

    val viewBinding = activityBinding(BouncingCallBinding::bind)

    override fun isTransparentStatusBar(): Boolean = true

    val binding: BouncingCallBinding
        get() = viewBinding.value

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes(): Int = 2131231993

    override fun getSpeakerOnIconRes(): Int = 2131231991

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.txtNameOrPhone.text = info.name
        binding.txtCountry.text = info.phoneAndCountry
        // The reveal and bounce sequence starts only from here, so it runs once per call-info bind
        // and only after the text is set.
        waitForLayoutThenAnimate()
    }

    fun waitForLayoutThenAnimate() {
        val target = binding.container
        // The reveal's completion callback starts the slide chain, so no button moves before the
        // container has been revealed.
        CircularReveal.reveal(target) { startAnimationSequence() }
    }

    fun startAnimationSequence() {
        val b = binding
        b.imgArrow.slideUpThen {
            // Each button's slide is posted to its own view, so it runs after the arrow's
            // completion callback has returned rather than inside it.
            b.imgAnswer.post {
                b.imgAnswer.slideUpThen {
                    b.imgAnswer.animateBounce(
                        true, 50L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_answer_bouncing), 20f, 0f
                    )
                }
            }
            b.imgReject.post {
                b.imgReject.slideUpThen {
                    b.imgReject.animateBounce(
                        true, 100L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f
                    )
                }
            }
            // The other button reuses the reject button's bounce dimension and timing values.
            b.imgOther.post {
                b.imgOther.slideUpThen {
                    b.imgOther.animateBounce(
                        true, 100L, 1500L, 0f,
                        getDimenFloat(R.dimen.btn_reject_bouncing), 10f, 0f
                    )
                }
            }
            // The arrow's bounce starts straight away in this callback, while the buttons' bounces
            // wait for their posted slides to finish.
            b.imgArrow.animateBounce(
                true, 50L, 1500L, 0f,
                getDimenFloat(R.dimen.btn_arrow_bouncing), 20f, 0f
            )
        }
    }

    /**
     * Hides all four swipe views and shows the answer layout; timerView is only shown when it is
     * non-null.
     */
    fun showAnswerLayout() {
        val view = binding
        (listOf(
                view.imgArrow,
                view.imgAnswer,
                view.imgOther,
                view.imgReject
            )).setVisibilityForAll(false)
        timerView?.makeVisible()
        view.layoutAnswer.root.makeVisible()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        val b = binding
        b.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        // The action fires on ACTION_DOWN, so a single touch answers without any swipe, and
        // returning true consumes every touch event on the button.
        b.imgAnswer.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        b.imgReject.setOnTouchListener { _, e ->
            if (e.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }
    }

    override fun onCallConnected() {
        // callEnded is set before any cleanup, so anything that checks the flag sees the call as
        // over while the layout is being swapped.
        callEnded = true
        stopBouncingButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerLayout()
        startTimer()
    }

    fun stopBouncingButtons() {
        val v = binding
        v.imgArrow.stopAnimation()
        v.imgAnswer.stopAnimation()
        v.imgOther.stopAnimation()
        v.imgReject.stopAnimation()
    }
}
