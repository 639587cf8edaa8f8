/*
 * Shows a themed incoming-call screen whose answer and reject images react to the first touch,
 * with no slide needed. bindCallInfo fills in the caller name and number text, then starts a
 * circular reveal of the root view. The block passed to that reveal runs slideUpThenBounce, which
 * slides the arrow and the three buttons up and sets them bouncing. Answering runs
 * onCallConnected, which stops those animations, runs the base class teardown, hides the buttons
 * in favour of the answered-call layout and starts the timer. Rejecting hands off to dismissCall.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent

import app.media2.CircularReveal

import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingSlideBinding

import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

import app.model.BaseCallInfo

class Redmi4aActivity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_redmi_4a) {

    val binding: IncomingSlideBinding by activityBinding(IncomingSlideBinding::bind)

    override fun getThemeResId() = R.style.AppTheme_NoActionBar
    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOnIconRes(): Int = 2131231993

    override fun getSpeakerOffIconRes(): Int = 2131231991

    override fun onCallConnected() {
        callEnded = true
        // Stops the bounce animations started in slideUpThenBounce before hideButtonsAndShowAnswer
        // hides those buttons a few steps later.
        stopAllBouncing()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        hideButtonsAndShowAnswer()
        startTimer()
    }

    fun stopAllBouncing() {
        binding.apply {
            imgArrow.stopAnimation()
            imgAnswer.stopAnimation()
            imgOther.stopAnimation()
            imgReject.stopAnimation()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.apply {
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
            // Each listener acts on ACTION_DOWN, so a plain tap answers or rejects with no drag.
            // Because it returns true for every event, the listener consumes the whole gesture and
            // no click handling on these views runs.
            imgAnswer.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        onCallConnected()
                    }
                }
                true
            }
            imgReject.setOnTouchListener { _, event ->
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        dismissCall()
                    }
                }
                true
            }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry
            // Text is set before the reveal starts, so the caller details are already in place as
            // the root view appears.
            startReveal()
        }
    }

    fun startReveal() {
        binding.let {
            // slideUpThenBounce is the block handed to reveal, so the buttons start moving only
            // when reveal invokes it.
            CircularReveal.reveal(it.root) {
                slideUpThenBounce()
            }
        }
    }

    fun slideUpThenBounce() {
        binding.let {
            // The three buttons are set up inside the arrow's slide-up callback, each through
            // post, so their own slide-ups are queued on the view's message loop rather than run
            // inside that callback. The arrow's bounce starts right after those posts are queued.
            // The answer button and the arrow share the 50 and 20f arguments, while reject and
            // other share 100 and 10f. Other also reuses the reject bounce dimension, and every
            // bounce passes 1500L.
            it.imgArrow.slideUpThen {

                it.imgAnswer.post {
                    it.imgAnswer.slideUpThen {
                        it.imgAnswer.animateBounce(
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

                it.imgReject.post {
                    it.imgReject.slideUpThen {
                        it.imgReject.animateBounce(
                            true,
                            100,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_reject_bouncing),
                            10f,
                            0f
                        )
                    }
                }

                it.imgOther.post {
                    it.imgOther.slideUpThen {
                        it.imgOther.animateBounce(
                            true,
                            100,
                            1500L,
                            0f,
                            getDimenFloat(R.dimen.btn_reject_bouncing),
                            10f,
                            0f
                        )
                    }
                }

                it.imgArrow.animateBounce(
                    true, 50, 1500L,
                    0f,
                    getDimenFloat(R.dimen.btn_arrow_bouncing),
                    20f,
                    0f
                )
            }
        }
    }


    fun hideButtonsAndShowAnswer() {
        binding.apply {
            // The four animated buttons go through setInvisibleIfAll as one list; timerView is
            // skipped when null.
            listOf(imgArrow, imgAnswer, imgOther, imgReject).setInvisibleIfAll()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }
}
