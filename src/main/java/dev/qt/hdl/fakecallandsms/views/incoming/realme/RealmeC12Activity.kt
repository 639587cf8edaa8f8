package dev.qt.hdl.fakecallandsms.views.incoming.realme

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeRealmeC12Binding
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.clickSafe
import app.ui.getColor
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setVisible

/**
 * Incoming-call screen for this theme. The container is revealed first, then the arrow slides up,
 * and only after that do the other three buttons slide up and start bouncing.
 */
class RealmeC12Activity : BaseIncomingCallActivity(R.layout.activity_theme_realme_c12) {

    private val binding by activityBinding(ActivityThemeRealmeC12Binding::bind)

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.layoutAnswer.btnEndCall.apply {
            setBackgroundBorderless(this)
            clickSafe { onEndCallClick(it) }
        }
        // imgAnswer connects the call and imgReject dismisses it. Both act on the first
        // ACTION_DOWN, without waiting for the finger to lift.
        binding.imgAnswer.setOnTouchListener(::onDeclineTouch)
        binding.imgReject.setOnTouchListener(::onAnswerTouch)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.run {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry
            observeContainerLayout()
        }
    }

    override fun isBackgroundEnabled(): Boolean = false

    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_speaker_on

    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_speaker_off

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    /**
     * Bouncing is stopped before showAnsweredUi hides the four buttons. The timer starts last,
     * once the answered layout and timer view are visible.
     */
    override fun onCallConnected() {
        isCallEnded = true
        stopBouncingButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnsweredUi()
        startTimer()
    }

    /**
     * Returning true for every event consumes the whole gesture. Moves and lifts after ACTION_DOWN
     * are ignored and never reach click handling.
     */
    private fun onAnswerTouch(v: View, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            dismissCall()
        }
        return true
    }

    private fun onDeclineTouch(v: View, e: MotionEvent): Boolean {
        if (e.action == MotionEvent.ACTION_DOWN) {
            onCallConnected()
        }
        return true
    }

    private fun onEndCallClick(v: View?) {
        finishAnsweredCall()
    }

    private fun showAnsweredUi() {
        sharedViewModel.applyBackground(background, true)
        binding.apply {
            listOf(imgArrow, imgAnswer, imgOther, imgReject).setVisible(false)
            // timer may be null, in which case only the answer layout is shown.
            timer?.makeVisible()
            layoutAnswer.apply {
                btnEndCall.setImageResource(R.drawable.av_end_call_white_32)
                videoCallText.setTextColor(getColor(this@RealmeC12Activity, R.color.white))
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
        CircularReveal.reveal(binding.container) {
            onContainerReady()
        }
    }

    private fun onContainerReady() {
        startBouncingButtons()
    }

    /**
     * The other buttons wait for the arrow's slide-up to finish, so the arrow always moves first.
     */
    private fun startBouncingButtons() {
        binding.run {
            imgArrow.slideUpThen {
                startButtonBouncing(this)
            }
        }
    }

    private fun startButtonBouncing(binding: ActivityThemeRealmeC12Binding) {
        // post queues each start on the view's UI thread, so it runs after the current callback
        // returns. Each button then slides up on its own before bouncing.
        binding.imgAnswer.post { startAnswerBounce(binding.imgAnswer) }
        binding.imgReject.post { startRejectBounce(binding.imgReject) }
        binding.imgOther.post { startRejectBounceRight(binding.imgOther) }
        // The arrow has already slid up, so its bounce starts directly. It moves for 50 ms every
        // 1500 ms, rising 20 px to 0 on Y.
        binding.imgArrow.animateBounce(
            enabled = true,
            duration = 50,
            interval = 1500,
            fromX = 0f,
            toX = getDimenFloat(R.dimen.btn_arrow_bouncing),
            fromY = 20f,
            toY = 0f
        )
    }

    private fun startRejectBounce(rejectBtn: BouncingButton) {
        rejectBtn.slideUpThen {
            bounceRejectButton(rejectBtn)
        }
    }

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
            enabled = true,
            duration = 50,
            interval = 1500,
            fromX = 0f,
            toX = getDimenFloat(R.dimen.btn_answer_bouncing),
            fromY = 20f,
            toY = 0f
        )
    }

    private fun bounceRejectButton(imgReject: BouncingButton) {
        imgReject.animateBounce(
            enabled = true,
            duration = 100,
            interval = 1500,
            fromX = 0f,
            toX = getDimenFloat(R.dimen.btn_reject_bouncing),
            fromY = 10f,
            toY = 0f
        )
    }

    /**
     * imgOther uses the same timing and offsets as the reject button.
     */
    private fun bounceRejectRight(imgOther: BouncingButton) {
        imgOther.animateBounce(
            enabled = true,
            duration = 100,
            interval = 1500,
            fromX = 0f,
            toX = getDimenFloat(R.dimen.btn_reject_bouncing),
            fromY = 10f,
            toY = 0f
        )
    }

}
