/*
 * Shows a Realme C12-style incoming call screen on top of BaseIncomingCallActivity, which supplies
 * the ringtone, timer, scheduler and call-ending helpers used here. After the call info is bound,
 * the container is revealed with a circular animation. The arrow then slides up, and only after
 * that does each call button slide up and start bouncing. Touching one button answers and touching
 * another dismisses; answering stops the bouncing, ringtone and scheduler, swaps the buttons for
 * the answered panel and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.realme

import app.ui.setDebouncedClickListener

import app.ui.setVisibilityForAll
import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.BouncingCallBinding2
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.makeVisible

class RealmeC12Activity : BaseIncomingCallActivity(R.layout.activity_theme_realme_c12) {

    private val binding by activityBinding(BouncingCallBinding2::bind)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.answerInfo.endCallButton.apply {
            setBackgroundBorderless(this)
            setDebouncedClickListener { onEndCallClick(it) }
        }
        // Pressing imgAnswer answers the call through onDeclineTouch, and pressing imgReject
        // dismisses it through onAnswerTouch.
        binding.imgAnswer.setOnTouchListener(::onDeclineTouch)
        binding.imgReject.setOnTouchListener(::onAnswerTouch)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry
            // Starting the reveal here ties the button animations to the moment call info arrives
            // rather than to setupCallUi.
            observeContainerLayout()
        }
    }

    override fun isBackgroundEnabled(): Boolean = false

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_on

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_off

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {
        callEnded = true
        // Animations, ringtone, call resources and scheduler are torn down before the answered UI
        // appears and the timer starts.
        stopBouncingButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnsweredUi()
        startTimer()
    }

    private fun onAnswerTouch(v: View, e: MotionEvent): Boolean {
        // The call is dismissed on first finger contact, not on release. Returning true consumes
        // every touch event, so the view's own click handling never runs.
        if (e.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        return true
    }

    private fun onDeclineTouch(v: View, e: MotionEvent): Boolean {
        // The same ACTION_DOWN rule applies here: first contact answers the call.
        if (e.action == MotionEvent.ACTION_DOWN) {
            onCallConnected()
        }
        return true
    }

    private fun onEndCallClick(v: View?) {
        finishAnsweredCall()
    }

    private fun showAnsweredUi() {
        sharedViewModel.loadSecondaryAvatar(background, true)
        binding.apply {
            // All four bouncing views are hidden. timerView is nullable, so a layout without it
            // simply shows no timer.
            listOf(imgArrow, imgAnswer, imgOther, imgReject).setVisibilityForAll(false)
            timerView?.makeVisible()
            answerInfo.apply {
                endCallButton.setImageResource(R.drawable.av_end_call_white_32)
                videoCallText.setTextColor(this@RealmeC12Activity.getColorCompat(R.color.white))
                root.makeVisible()
            }
        }
    }

    private fun stopBouncingButtons() {
        binding.apply {
            imgArrow.stopAnimation()
            imgAnswer.stopAnimation()
            imgOther.stopAnimation()
            imgReject.stopAnimation()
        }
    }

    private fun observeContainerLayout() {
        // The buttons start from the reveal's completion callback, not immediately.
        CircularReveal.reveal(binding.container) {
            onContainerReady()
        }
    }

    private fun onContainerReady() {
        startBouncingButtons()
    }

    private fun startBouncingButtons() {
        binding.run {
            // Only when the arrow's slide-up completes are the other three buttons scheduled.
            imgArrow.slideUpThen {
                startButtonBouncing(this)
            }
        }
    }

    private fun startButtonBouncing(binding: BouncingCallBinding2) {
        // Each button's work is posted to run on a later UI pass. Each button then bounces only
        // after its own slide-up completes.
        binding.imgAnswer.post { startAnswerBounce(binding.imgAnswer) }
        binding.imgReject.post { startRejectBounce(binding.imgReject) }
        binding.imgOther.post { startRejectBounceRight(binding.imgOther) }
        // The arrow and the answer button use the same bounce arguments (50, 1500, 20f) but
        // different dimensions. Both reject-style buttons use 100 and 10f with
        // btn_reject_bouncing.
        binding.imgArrow.animateBounce(
            true,
            50,
            1500,
            0f,
            getDimenFloat(R.dimen.btn_arrow_bouncing),
            20f,
            0f
        )
    }

    private fun startRejectBounce(rejectBtn: BouncingButton) {
        rejectBtn.slideUpThen {
            bounceRejectButton(rejectBtn)
        }
    }

    /**
     * This follows the same path as startRejectBounce but for imgOther, and bounceRejectRight
     * passes the same arguments as bounceRejectButton.
     */
    private fun startRejectBounceRight(rejectBtn: BouncingButton) {
        rejectBtn.slideUpThen {
            bounceRejectRight(rejectBtn)
        }
    }

    private fun startAnswerBounce(answerBtn: BouncingButton) {
        answerBtn.slideUpThen {
            bounceAnswerButton(answerBtn)
        }
    }

    private fun bounceAnswerButton(imgAnswer: BouncingButton) {
        imgAnswer.animateBounce(
            true,
            50,
            1500,
            0f,
            getDimenFloat(R.dimen.btn_answer_bouncing),
            20f,
            0f
        )
    }

    private fun bounceRejectButton(imgReject: BouncingButton) {
        imgReject.animateBounce(
            true,
            100,
            1500,
            0f,
            getDimenFloat(R.dimen.btn_reject_bouncing),
            10f,
            0f
        )
    }

    private fun bounceRejectRight(imgOther: BouncingButton) {
        imgOther.animateBounce(
            true,
            100,
            1500,
            0f,
            getDimenFloat(R.dimen.btn_reject_bouncing),
            10f,
            0f
        )
    }

}
