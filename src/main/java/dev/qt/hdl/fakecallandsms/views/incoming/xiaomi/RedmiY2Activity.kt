/*
 * Shows a themed incoming-call screen driven by touch on four bouncing buttons. bindCallInfo fills
 * the name and country text, switches background and colours for one theme, then runs a circular
 * reveal of the root. When the reveal completes, the arrow slides up, then each button slides up
 * and loops a bounce. Pressing answer calls onCallConnected, which stops the bounces and call
 * resources, hides the buttons, shows the timer and answered layout, and starts the timer.
 * Pressing reject dismisses the call, and the answered layout's end button finishes it.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.media2.CircularReveal
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerBinding3
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton
import app.model.BaseCallInfo
import app.ui.getDimenFloat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class RedmiY2Activity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_redmi_y2) {

    val binding by activityBinding(CallAnswerBinding3::bind)
    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    /**
     * The touch listeners consume events without ever calling performClick, which is the pattern
     * this lint check flags.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.answerLayout.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
        // The handler acts on ACTION_DOWN and returns true for every event, so the first touch
        // answers the call and the rest of the gesture is consumed.
        binding.answerButton.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> onCallConnected()
            }
            true
        }
        // Reject works the same way: contact alone dismisses the call, with no swipe or release
        // needed.
        binding.rejectButton.setOnTouchListener { view, motionEvent ->
            when (motionEvent.action) {
                MotionEvent.ACTION_DOWN -> dismissCall()
            }
            true
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return 2131231990
    }

    override fun getSpeakerOnIconRes(): Int {
        return 2131231991
    }

    fun registerRootLayoutListener() {
        // startBouncing is passed as the reveal's callback, so the buttons only start moving after
        // the screen has been revealed.
        CircularReveal.reveal(binding.root) {
            startBouncing()
        }
    }

    fun startBouncing() {
        // The arrow slides up first, and the other three buttons begin their own slide and bounce
        // only from its completion block.
        binding.arrowButton.slideUpThen {
            startBounceAnimations(binding, this@RedmiY2Activity)
        }
    }

    override fun onCallConnected() {
        // The connected state always uses black and gray text, the same colours the note7 branch
        // applies when binding.
        binding.nameOrPhoneText.setTextColor(this.getColorCompat(R.color.black))
        binding.countryText.setTextColor(this.getColorCompat(R.color.colorGray7))
        callEnded = true

        // The bounce loops are stopped before applyVisibility hides the buttons that run them.
        stopBouncing()

        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        applyVisibility()
        startTimer()
    }

    fun stopBouncing() {
        binding.arrowButton.stopAnimation()
        binding.answerButton.stopAnimation()
        binding.otherButton.stopAnimation()
        binding.rejectButton.stopAnimation()
    }

    fun applyVisibility() {
        listOf(
            binding.arrowButton,
            binding.answerButton,
            binding.otherButton,
            binding.rejectButton
        ).setInvisibleIfAll()
        // timerView is nullable, so the safe call skips it when there is none.
        timerView?.makeVisible()
        binding.answerLayout.root.makeVisible()
    }

    override fun bindCallInfo(info: BaseCallInfo) {
        // The match ignores case, so a theme name that differs from the note7 string only in
        // letter case still shows the SIM icon and switches the background and text colours. Any
        // other theme keeps the layout's defaults.
        if (info.themeCurrent.equals(getString(R.string.device_xiaomi_redmi_note7), ignoreCase = true)) {
            binding.simImage.makeVisible()
            binding.root.setBackgroundResource(R.drawable.bg_xiaomi_note7)
            binding.nameOrPhoneText.setTextColor(this.getColorCompat(R.color.black))
            binding.countryText.setTextColor(this.getColorCompat(R.color.colorGray7))
        }
        binding.nameOrPhoneText.text = info.name
        binding.countryText.text = info.phoneAndCountry
        // The reveal is started only after the text is set, so the screen is filled in when it
        // appears.
        registerRootLayoutListener()
    }

    /**
     * The helpers get the binding and activity as arguments because the companion has no activity
     * instance.
     */
    companion object {
        private fun startBounceAnimations(
            binding: CallAnswerBinding3,
            activity: RedmiY2Activity
        ) {
            // post queues each start on the UI thread to run after the current work, rather than
            // starting it inline.
            binding.answerButton.post {
                startAnswerBounce(binding.answerButton, activity)
            }

            binding.rejectButton.post {
                startRejectBounce(binding.rejectButton, activity)
            }

            binding.otherButton.post {
                startEndCallBounce(binding.otherButton, activity)
            }

            // The arrow only bounces here because startBouncing already slid it up. It uses the
            // same arguments as the answer button except for the dimension.
            binding.arrowButton.animateBounce(
                true,
                50,
                1500,
                0f,
                activity.getDimenFloat(R.dimen.btn_arrow_bouncing),
                20f,
                0f
            )
        }

        private fun startAnswerBounce(answerButton: BouncingButton, activity: RedmiY2Activity) {
            answerButton.slideUpThen {
                answerButton.animateBounce(
                    true,
                    50,
                    1500,
                    0f,
                    activity.getDimenFloat(R.dimen.btn_answer_bouncing),
                    20f,
                    0f
                )
            }
        }

        private fun startRejectBounce(rejectButton: BouncingButton, activity: RedmiY2Activity) {
            rejectButton.slideUpThen {
                rejectButton.animateBounce(
                    true,
                    100,
                    1500,
                    0f,
                    activity.getDimenFloat(R.dimen.btn_reject_bouncing),
                    10f,
                    0f
                )
            }
        }

        /**
         * This uses the same arguments as startRejectBounce, including the reject bounce
         * dimension.
         */
        private fun startEndCallBounce(endCallButton: BouncingButton, activity: RedmiY2Activity) {
            endCallButton.slideUpThen {
                endCallButton.animateBounce(
                    true,
                    100,
                    1500,
                    0f,
                    activity.getDimenFloat(R.dimen.btn_reject_bouncing),
                    10f,
                    0f
                )
            }
        }
    }
}
