/*
 * Shows a fake incoming-call screen, then switches it to an answered-call view with a running
 * timer. bindCallInfo fills in the caller text, sizes the divider, shows the incoming layout and
 * starts the pulse animations: once at once and once more 2.5 s later through mainHandler.
 * Answering cancels that pending pulse and reveals the background. It then frees the ringing
 * resources through base-class calls, slides the bottom controls down and the answer layout up,
 * and starts the timer. The end button leads to finishAnsweredCall.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.updateVisibility
import app.ui.startPulseAnimation
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.media2.CircularReveal
import app.ui.binding.ActiveCallBinding8
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation

class SamNote10PlusOS12Act : BaseIncomingCallActivity(R.layout.act_theme_ss_note10_plus_os12) {

    private val binding by activityBinding(ActiveCallBinding8::bind)

    override fun isTransparentStatusBar() = true

    override fun isBackgroundEnabled() = false

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes() = 2131231983

    override fun getSpeakerOffIconRes() = 2131231979

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() = binding.run {

        btnEndCall.setDebouncedClickListener { finishAnsweredCall() }

        // The action fires on ACTION_DOWN, the moment the finger lands, not on release. Returning
        // true consumes every touch event, so no click or long-press handling follows.
        incomingInfo.answerButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        incomingInfo.rejectButton.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }
    }

    override fun onCallConnected() = binding.run {

        sharedViewModel.loadSecondaryAvatar(background, true)

        CircularReveal.reveal(ivBackground) {}
        // Removes the follow-up pulse that scheduleAnimations posted, so it does not run on the
        // incoming controls after the call is answered.
        cancelAnimations()

        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        incomingInfo.run {
            moreImage.makeVisible()
            incomingText.setInvisible()
            chronometerLayout.makeVisible()
            bottomLayout.hideFromLayout()
            // The bottom controls are hidden first and then animated out with the slide-down
            // animation.
            bottomLayout.startAnimation(AnimationUtils.loadAnimation(this@SamNote10PlusOS12Act, R.anim.slid_down))
        }
        layoutAnswer.makeVisible()
        layoutAnswer.startAnimation(AnimationUtils.loadAnimation(this@SamNote10PlusOS12Act, R.anim.slid_up))
        startTimer()
    }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) = binding.incomingInfo.run {

        resizeLayout()
        scheduleAnimations()

        timeText.text = getCurrentTimeText()
        phoneDefaultText.text = info.name
        nameText.text = info.name
        phoneText.text = info.phone
        // !(!info.nameExist) is just info.nameExist, so callerInfoLayout and phoneDefaultText
        // always get opposite visibility flags. For example, nameExist = true passes false to
        // callerInfoLayout and true to phoneDefaultText.
        callerInfoLayout.updateVisibility(!(info.nameExist))
        phoneDefaultText.updateVisibility(!(!info.nameExist))
    }

    // Sizes the divider line to the measured width of the reject-message view
    private fun resizeLayout() = binding.run {
        (incomingInfo.lineView.layoutParams as RelativeLayout.LayoutParams).run {
            incomingInfo.rejectMsgText.let {
                // measure(0, 0) passes MeasureSpec.UNSPECIFIED with size 0 for both axes, so
                // measuredWidth is the text's natural width even before the first layout pass.
                it.measure(0, 0)
                width = it.measuredWidth
            }
            // The layout params are changed in place, so a relayout must be requested for the new
            // width to take effect.
            incomingInfo.lineView.requestLayout()
        }
        root.makeVisible()
        // The answered-call layout stays out of the layout until onCallConnected slides it in.
        layoutAnswer.hideFromLayout()
    }

    /**
     * The Runnable is kept in a field so that cancelAnimations can remove this same instance from
     * mainHandler.
     */
    private val animRunnable = Runnable { startPulseAnimations() }

    private fun scheduleAnimations() {

        animRunnable.run()
        mainHandler.postDelayed(animRunnable, 2500L)
    }

    private fun cancelAnimations() {

        mainHandler.removeCallbacks(animRunnable)
    }

    companion object {

        /**
         * The private extension lives in the companion object but still reaches the activity's
         * private binding, because both are inside the same class.
         */
        @JvmStatic
        private fun SamNote10PlusOS12Act.startPulseAnimations() = binding.incomingInfo.run {

            answerAnim1Image.startPulseAnimation()
            rejectAnim1Image.startPulseAnimation()
            // The scale animations run for 1700 ms each.
            answerAnim2Image.startScaleAnimation(1700L)
            rejectAnim2Image.startScaleAnimation(1700L)
        }
    }
}
