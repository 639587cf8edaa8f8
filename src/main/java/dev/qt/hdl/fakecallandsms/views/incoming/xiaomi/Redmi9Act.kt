/*
 * A Xiaomi-themed incoming call screen built on BaseIncomingCallActivity, whose hooks supply the
 * theme, speaker icons and call binding. bindCallInfo fills in the caller text and starts a chain
 * of animations. A circular reveal of the root leads to the arrow sliding up, then the answer
 * button sliding up and bouncing, the reject button appearing and the arrow bouncing. Touching
 * answer runs onCallConnected, which sets callEnded, stops the animations and ringtone, and swaps
 * in the answered layout and timer. Touching reject dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.setVisibilityForAll
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.AnswerScreenBinding
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton

class Redmi9Act: BaseIncomingCallActivity(R.layout.act_theme_xiaomi_redmi_9) {

    private val binding by activityBinding(AnswerScreenBinding::bind)

    /**
     * Each listener acts on ACTION_DOWN, so a press answers or rejects at once without waiting for
     * release. It returns true for every event, so the view consumes the whole gesture.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.layoutAnswer.endCallButton.setDebouncedClickListener { onEndCallClicked(it) }
        binding.imgAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        binding.imgReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }
    }

    /**
     * The parameter is ignored and the theme is read from callInfo. With the Redmi Note 9 Pro Max
     * theme the background is removed from layout; with any other theme the incoming avatar is
     * shown.
     */
    override fun onAvatarLoaded(it: BaseCallInfo) {
        if (callInfo?.themeCurrent == getString(R.string.device_xiaomi_redmi_note9_pro_max))
            background?.hideFromLayout()
        else avatarIncoming?.makeVisible()
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_xiaomi_speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_xiaomi_speaker_off
    override fun isBackgroundEnabled(): Boolean = false
    override fun isTransparentStatusBar(): Boolean = true

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.txtNameOrPhone.text = it.name
        binding.txtCountry.text = it.phoneAndCountry
        startRevealAfterLayout()
        // The reply text appears 2000 ms after binding. showReplyText checks callEnded, so it
        // stays hidden if the call was answered or ended first.
        mainHandler.postDelayed({ showReplyText(binding) }, 2000)
    }

    /**
     * The reveal callback starts the arrow, and the arrow's slide-up callback starts the other
     * buttons, so nothing bounces before the screen is revealed.
     */
    private fun startRevealAfterLayout() {
        val rootView = binding.root
        CircularReveal.reveal(rootView) { startArrowBounce() }
    }

    override fun onCallConnected() {
        // Set first so that a pending delayed showReplyText finds it true and leaves the reply
        // text hidden.
        callEnded = true
        hideButtons()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        showAnswerLayout()
        startTimer()
    }

    private fun hideButtons() {
        binding.imgArrow.stopAnimation()
        binding.imgAnswer.stopAnimation()
        binding.imgReject.stopAnimation()
    }
    private fun showAnswerLayout() {
        sharedViewModel.loadSecondaryAvatar(background, true)

        // The reply text is hidden here as well, in case its 2000 ms delay had already shown it
        // before the answer.
        listOf(binding.imgArrow, binding.imgAnswer, binding.imgReject, binding.txtReplyWithMsg)
            .setVisibilityForAll(false)

        timerView?.makeVisible()
        binding.layoutAnswer.root.makeVisible()
    }

    private fun showReplyText(binding: AnswerScreenBinding) {
        if (!callEnded) binding.txtReplyWithMsg.makeVisible()
    }
    private fun onEndCallClicked(view: View) = finishAnsweredCall()

    private fun bounceAnswerButton(button: BouncingButton) {
        // The bounce height comes from a dimension resource, so it scales with screen density.
        val bounceHeight = this.getDimenFloat(R.dimen.btn_answer_bouncing)
        button.animateBounce(true, 50L, 1500L, 0f, bounceHeight, 20f, 0f)
    }

    private fun startArrowBounce() {
        val button = binding.imgArrow
        button.slideUpThen { startBouncingButtons(binding) }
    }

    private fun startAnswerBounce(button: BouncingButton) {
        button.slideUpThen { bounceAnswerButton(button) }
    }

    private fun startBouncingButtons(binding: AnswerScreenBinding) {
        // Posting to imgAnswer runs its slide-up on a later pass of the main loop, after the
        // current callback returns.
        binding.imgAnswer.post { startAnswerBounce(binding.imgAnswer) }
        binding.imgReject.makeVisible()
        binding.imgArrow.animateBounce(true, 50L, 1500L, 0f, this.getDimenFloat(R.dimen.btn_arrow_bouncing), 20f, 0f)
    }
}
