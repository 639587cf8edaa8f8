/*
 * Shows a fake incoming-call screen for the note10 OS12 layout and swaps to an in-call view when
 * the call is answered. bindCallInfo stores the theme string, sizes the divider under the reject
 * message and sets the container background. The a22 theme gets a static drawable; every other
 * theme gets a cycling background colour. bindCallInfo also starts the answer and reject icon
 * animations and fills the time, name and phone texts. Touching the answer icon runs
 * onCallConnected, which cancels those animations, releases the base-class call resources, reveals
 * the container and starts the timer. Touching the reject icon dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.View
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import androidx.core.content.ContextCompat
import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.InCallBinding2

class SamNote10OS12Activity :
    BaseIncomingCallActivity(R.layout.activity_theme_ss_note10_os12) {

    /**
     * View binding built with InCallBinding2::bind over this activity's layout.
     */
    private val binding by activityBinding(InCallBinding2::bind)

    /**
     * Set by applyThemeBackground for every theme except a22, and cancelled in
     * stopBackgroundAnimations.
     */
    private var colorAnimator: ValueAnimator? = null
    private var backgroundAnimation: AnimationDrawable? = null
    /**
     * Empty until bindCallInfo runs; onCallConnected checks it for a22 again.
     */
    private var themeCurrent = ""

    override fun isTransparentStatusBar(): Boolean = true
    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    /**
     * Whatever the theme, it only sizes the divider, shows the root and hides the answered-call
     * layout until onCallConnected shows it.
     */
    private fun setupSimIcon(themeCurrent: String) {
        val binding = binding
        // Divider under the reject message takes the width of that message
        binding.layoutIncoming.dividerView.apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // UNSPECIFIED lets the text report its natural one-line width before any layout
                // pass has measured it.
                binding.layoutIncoming.rejectMessageText.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                width = binding.layoutIncoming.rejectMessageText.measuredWidth
            }
            // Fields of the existing layout params were changed, so a new layout pass must be
            // requested.
            requestLayout()
        }
        binding.root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    override fun getSpeakerOnIconRes(): Int = 2131231983
    override fun getSpeakerOffIconRes(): Int = 2131231979

    /**
     * The touch listeners below never call performClick, which this lint check would flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {

        val binding = binding

        binding.btnEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
        // Fires on ACTION_DOWN, so the call is answered on touch rather than on release. Returning
        // true keeps the rest of the gesture with this handler.
        fun handleOnTouchAnswerIcon(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    onCallConnected()
                }
            }
            return true
        }

        // Same pattern as the answer handler, but it dismisses the call on ACTION_DOWN.
        fun handleOnTouchRejectIcon(view: View, event: MotionEvent): Boolean {
            when (event.action) {
                MotionEvent.ACTION_DOWN -> {
                    dismissCall()
                }
            }
            return true
        }
        // Đối với icon
        binding.layoutIncoming.answerIcon.setOnTouchListener { view, event ->
            handleOnTouchAnswerIcon(view, event)
        }

        binding.layoutIncoming.rejectIcon.setOnTouchListener { view, event ->
            handleOnTouchRejectIcon(view, event)
        }
    }


    /**
     * Cancelling the colour animator first stops it from writing backgroundColor onto the
     * container after the reveal. For a22, the static drawable is set again.
     */
    override fun onCallConnected() {
        val binding = binding
        stopBackgroundAnimations()

        if (themeCurrent == getString(R.string.device_ss_a22)) {
            binding.container.setBackgroundResource(R.drawable.bg_ss_a22)
        }

        CircularReveal.reveal(binding.container) {
            onRevealEnd()
        }
        // Removes the pending second icon start, so the icons are not restarted after the call is
        // answered.
        cancelIconAnimations()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        binding.layoutIncoming.apply {
            moreButton.makeVisible()
            callerPhoneText.setInvisible()
            incomingText.setInvisible()
            timerLayout.makeVisible()
            bottomLayout.hideFromLayout()
            bottomLayout.startAnimation(AnimationUtils.loadAnimation(this@SamNote10OS12Activity,R.anim.slid_down))

        }
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamNote10OS12Activity,R.anim.slid_up))
        }
        startTimer()
    }


    private fun onRevealEnd() {

    }

    /**
     * themeCurrent is stored before setupSimIcon and applyThemeBackground run, and the icon
     * animations start after both.
     */
    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) {
        val binding = binding.layoutIncoming
        themeCurrent = info.themeCurrent
        setupSimIcon(info.themeCurrent)
        applyThemeBackground(info.themeCurrent)
        scheduleIconAnimations()


        binding.timeText.text = getCurrentTimeText()
        binding.callerNameText.text = info.name
        binding.callerPhoneText.text = info.phone
    }
    private fun applyThemeBackground(themeCurrent: String) {
        val binding = binding

        if (themeCurrent == getString(R.string.device_ss_a22)) {
            binding.container.setBackgroundResource(R.drawable.bg_ss_a22)

        } else {
            val colorBlue = ContextCompat.getColor(this, R.color.colorVeryDarkCyan7)
            val colorBlue2 = ContextCompat.getColor(this, R.color.colorBlue8)

            // a50 cycles three colours over 3000 ms per pass; any other non-a22 theme cycles two
            // blues over 1500 ms.
            if (themeCurrent == getString(R.string.device_ss_a50)) {
                val colorRed = ContextCompat.getColor(this, R.color.colorDarkRed2)
                colorAnimator = ObjectAnimator
                    .ofInt(binding.container, "backgroundColor", colorRed, colorBlue,colorBlue2)
                    .apply {
                        duration = 3000
                    }
            } else {
                colorAnimator = ObjectAnimator
                    .ofInt(binding.container, "backgroundColor", colorBlue,colorBlue2)
                    .apply {
                        duration = 1500
                    }

            }

            // ArgbEvaluator blends the colours channel by channel. 20 repeats in REVERSE mode give
            // 21 passes, for example 21 × 3000 ms = 63 s for a50, ending on colorBlue2.
            colorAnimator?.apply {
                setEvaluator(ArgbEvaluator())
                repeatCount = 20
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    /**
     * Kept as a field so mainHandler can post it and later remove it by the same reference.
     */
    private val iconRunnable = Runnable {
        startIconAnimations()
    }

    /**
     * Starts a pulse on the first answer/reject image pair and a 1700 ms scale animation on the
     * second pair.
     */
    private fun startIconAnimations() {
        val incoming = binding.layoutIncoming

        listOf(
            incoming.answerAnim1Image,
            incoming.rejectAnim1Image
        ).forEach { it.startPulseAnimation() }

        listOf(
            incoming.answerAnim2Image,
            incoming.rejectAnim2Image
        ).forEach { it.startScaleAnimation(1700) }
    }
    /**
     * Runs the icon animations immediately, then once more after 2500 ms. There is no further
     * repeat, since the runnable does not post itself again.
     */
    private fun scheduleIconAnimations() {
        iconRunnable.run()
        mainHandler.postDelayed(iconRunnable, 2500)
    }

    private fun cancelIconAnimations() {
        mainHandler.removeCallbacks(iconRunnable)
    }
    /**
     * takeIf avoids stopping or cancelling animators that are idle, and the safe calls skip ones
     * that were never created.
     */
    private fun stopBackgroundAnimations() {
        backgroundAnimation?.takeIf { it.isRunning }?.stop()


        colorAnimator?.takeIf { it.isRunning }?.cancel()
    }
}
