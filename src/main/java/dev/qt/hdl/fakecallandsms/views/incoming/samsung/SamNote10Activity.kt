/*
 * Shows a fake incoming-call screen whose look depends on a device theme string, and swaps to an
 * in-call layout once the call is answered. bindCallInfo stores that theme, adjusts the SIM, hold
 * and add controls for several themes, and starts a background animation: a frame drawable for the
 * m11 theme and a cycling colour for the others. It also starts the answer and reject icon
 * animations and fills the time, name and phone texts. Touching the answer icon runs
 * onCallConnected, which stops all of this, releases the base-class call resources, reveals the
 * in-call container and starts the timer. Touching the reject icon dismisses the call instead.
 * themeCurrent, set in bindCallInfo, is read again in onCallConnected.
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
import app.ui.getColorCompat
import app.ui.getDrawableCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.InCallOptionsBinding

class SamNote10Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_note10) {

    /**
     * View binding built with InCallOptionsBinding::bind over this activity's layout.
     */
    private val binding by activityBinding(InCallOptionsBinding::bind)

    /**
     * Kept so stopBackgroundAnimations can cancel it; stays null for the m11 theme, which uses
     * backgroundAnimation instead.
     */
    private var colorAnimator: ValueAnimator? = null
    private var backgroundAnimation: AnimationDrawable? = null
    /**
     * Held as a field so the same instance can be posted to mainHandler and later removed by
     * cancelIconAnimations.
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
            incoming.ivAnswerAnim1,
            incoming.ivRejectAnim1
        ).forEach { it.startPulseAnimation() }

        listOf(
            incoming.ivAnswerAnim2,
            incoming.ivRejectAnim2
        ).forEach { it.startScaleAnimation(1700L) }
    }



    override fun isTransparentStatusBar(): Boolean = true
    /**
     * Empty until bindCallInfo runs; onCallConnected compares it against the m11 string.
     */
    private var themeCurrent = ""
    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    /**
     * Matches themeCurrent exactly against string resources and changes icons and labels for a30,
     * a70, a50 and a10; any other string keeps the layout defaults. It then always sizes the line,
     * shows the root and hides the answered-call layout until onCallConnected shows it.
     */
    private fun setupSimIcon(themeCurrent: String) {
        val binding = binding
        if (themeCurrent == getString(R.string.device_ss_a30)) {
            binding.layoutIncoming.viewSim1.makeVisible()
            /// A30
        } else if (themeCurrent == getString(R.string.device_ss_a70)) {
            /// A70
            binding.layoutIncoming.viewSim1.makeVisible()
            binding.imgHold.setImageResource(2131231673)
        } else if (themeCurrent == getString(R.string.device_ss_a50)) {
            binding.imgAdd.setImageResource(2131231511)
            binding.txtAdd.setText(R.string.label_share)
            binding.imgHold.setImageResource(2131232026)
            binding.txtHold.setText(R.string.label_video_call)
        } else if (themeCurrent == getString(R.string.device_ss_a10)) {
            binding.imgHold.setImageResource(2131232026)
            binding.txtHold.setText(R.string.label_video_call)
            binding.layoutIncoming.apply {
                tvIncoming.setCompoundDrawablesRelativeWithIntrinsicBounds(
                    getDrawableCompat(2131231924), null, null, null
                )
                viewSim1.apply {
                    setImageResource(2131231924)
                    makeVisible()
                }
            }

        }
        // Line under the reject message takes the width of that message
        binding.layoutIncoming.viewLine.apply {
            (layoutParams as RelativeLayout.LayoutParams).apply {
                // Measuring with UNSPECIFIED gives the text's natural one-line width even before
                // any layout pass, so measuredWidth is not still 0 here.
                binding.layoutIncoming.tvRejectMsg.measure(
                    View.MeasureSpec.UNSPECIFIED,
                    View.MeasureSpec.UNSPECIFIED
                )
                width = binding.layoutIncoming.tvRejectMsg.measuredWidth
            }
            // The layout params are changed in place, so a new layout must be requested for the
            // width to apply.
            requestLayout()
        }
        binding.root.makeVisible()
        binding.layoutAnswer.hideFromLayout()
    }

    override fun getSpeakerOnIconRes(): Int = 2131231989
    override fun getSpeakerOffIconRes(): Int = 2131231935

    /**
     * The touch listeners below never call performClick, which this lint check would flag.
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {

        val binding = binding

        binding.ivEndCall.setDebouncedClickListener {
            finishAnsweredCall()
        }
        // Answers as soon as the finger touches down, not on release. Returning true consumes the
        // whole gesture, so later events of the same touch also come to this handler.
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
        binding.layoutIncoming.ivAnswer.setOnTouchListener { view, event ->
            handleOnTouchAnswerIcon(view, event)
        }

        binding.layoutIncoming.ivReject.setOnTouchListener { view, event ->
            handleOnTouchRejectIcon(view, event)
        }
    }


    /**
     * The background animators are stopped first; otherwise the colour animator would keep writing
     * backgroundColor over the green set next. For m11, the frame drawable stays as the background
     * but stops changing.
     */
    override fun onCallConnected() {
        val binding = binding
        stopBackgroundAnimations()

        if (themeCurrent != getString(R.string.device_ss_m11)) {
            binding.layoutIncall.setBackgroundColor(getColorCompat(R.color.colorGreen15))
        }

        CircularReveal.reveal(binding.layoutIncall) {
            onRevealEnd()
        }
        // Removes the pending second icon start, so it cannot fire after the call has been
        // answered.
        cancelIconAnimations()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        binding.layoutIncoming.apply {
            btnMore.makeVisible()
            tvPhoneCaller.setInvisible()
            tvIncoming.setInvisible()
            layoutChronometer.makeVisible()
            layoutBottom.hideFromLayout()
            // The slide-down animation runs on the bottom layout after it is hidden, while
            // layoutAnswer slides up in its place.
            layoutBottom.startAnimation(AnimationUtils.loadAnimation(this@SamNote10Activity,R.anim.slid_down))

        }
        binding.layoutAnswer.apply {
            makeVisible()
            startAnimation(AnimationUtils.loadAnimation(this@SamNote10Activity,R.anim.slid_up))
        }
        startTimer()
    }


    private fun onRevealEnd() {

    }

    /**
     * themeCurrent is stored before the helpers run, and setupSimIcon runs before the background
     * animation and icon animations start.
     */
    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) {
        val binding = binding.layoutIncoming
        themeCurrent = info.themeCurrent
        setupSimIcon(info.themeCurrent)
        applyThemeBackground(info.themeCurrent)
        scheduleIconAnimations()


        binding.txtTime.text = getCurrentTimeText()
        binding.tvNameCaller.text = info.name
        binding.tvPhoneCaller.text = info.phone
    }
    private fun applyThemeBackground(themeCurrent: String) {
        val binding = binding

        // m11 gets a frame-by-frame background; the background must inflate to an
        // AnimationDrawable, or the cast below throws a ClassCastException.
        if (themeCurrent == getString(R.string.device_ss_m11)) {
            binding.layoutIncall.apply {
                setBackgroundResource(R.drawable.color_gradient_list_ss_note20)
                backgroundAnimation = background as AnimationDrawable
            }
            backgroundAnimation?.apply {
                setEnterFadeDuration(1500)
                setExitFadeDuration(3000)
                start()
            }
        } else {
            val colorBlue = ContextCompat.getColor(this, R.color.colorVeryDarkCyan7)
            val colorBlue2 = ContextCompat.getColor(this, R.color.colorBlue8)

            // a50 cycles red, then cyan, then blue over 3000 ms per pass; other themes cycle the
            // two blues over 1500 ms.
            if (themeCurrent == getString(R.string.device_ss_a50)) {
                val colorRed = ContextCompat.getColor(this, R.color.colorDarkRed2)
                colorAnimator = ObjectAnimator
                    .ofInt(binding.layoutIncall, "backgroundColor", colorRed, colorBlue,colorBlue2)
                    .apply {
                        duration = 3000
                    }
            } else {
                colorAnimator = ObjectAnimator
                    .ofInt(binding.layoutIncall, "backgroundColor", colorBlue,colorBlue2)
                    .apply {
                        duration = 1500
                    }

            }

            // ArgbEvaluator blends each colour channel instead of the raw int. repeatCount 20 with
            // REVERSE gives 21 passes, for example 21 × 1500 ms = 31.5 s. The last pass runs
            // forward, so the animation ends on colorBlue2.
            colorAnimator?.apply {
                setEvaluator(ArgbEvaluator())
                repeatCount = 20
                repeatMode = ValueAnimator.REVERSE
                start()
            }
        }
    }

    /**
     * Starts the icon animations at once on the calling thread, then once more after 2500 ms. The
     * runnable never posts itself again, so there are two starts in total.
     */
    private fun scheduleIconAnimations() {
        iconRunnable.run()
        mainHandler.postDelayed(iconRunnable, 2500)
    }

    private fun cancelIconAnimations() {
        mainHandler.removeCallbacks(iconRunnable)
    }
    /**
     * takeIf skips stop or cancel on animators that are not running, or were never created.
     */
    private fun stopBackgroundAnimations() {
        backgroundAnimation?.takeIf { it.isRunning }?.stop()


        colorAnimator?.takeIf { it.isRunning }?.cancel()
    }

}
