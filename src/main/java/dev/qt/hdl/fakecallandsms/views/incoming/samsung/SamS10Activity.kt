/*
 * Shows an incoming-call screen whose look depends on the theme name carried in the call info.
 * bindCallInfo stores that name, starts a two-color background cycle and a repeating pulse on the
 * answer and reject icons, and adjusts the reject label before showing the incoming panel. A theme
 * name equal to the J6 Plus string, ignoring case, selects other colors, another reject label and
 * a solid background once the call connects. setupCallUi only wires touch and click handlers, and
 * pressing the answer icon runs onCallConnected, which stops the pulse and color cycle and swaps
 * the incoming panel for the answered panel.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import android.animation.ArgbEvaluator
import android.animation.ObjectAnimator
import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout

import androidx.core.content.ContextCompat

import app.media2.CircularReveal
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startPulseAnimation
import app.ui.startScaleAnimation

import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingBinding

class SamS10Activity :
    BaseIncomingCallActivity(dev.qt.hdl.fakecallandsms.R.layout.activity_theme_ss_s10) {
    private val binding by activityBinding(IncomingBinding::bind)


    /**
     * Holds the animator built by startColorAnimation; null until bindCallInfo runs.
     */
    private var colorAnimator: ValueAnimator? = null
    /**
     * Empty until bindCallInfo stores the theme, so any earlier onCallConnected takes the non-J6
     * Plus branch.
     */
    private var themeName = ""
    /**
     * Each run starts a pulse on the first pair of icons and a 1700 ms scale on the second pair,
     * then reposts itself 2500 ms later on mainHandler, so it repeats until stopPulse removes it.
     */
    private val pulseRunnable = object : Runnable {
        override fun run() {
            val incomingCallBinding = binding.layoutIncoming
            incomingCallBinding.ivAnswerAnim1.startPulseAnimation()
            incomingCallBinding.ivRejectAnim1.startPulseAnimation()
            incomingCallBinding.ivAnswerAnim2.startScaleAnimation(1700)
            incomingCallBinding.ivRejectAnim2.startScaleAnimation(1700)
            mainHandler.postDelayed(this, 2500)
        }

    }

    override fun isTransparentStatusBar() = true

    override fun getThemeResId(): Int {
        return dev.qt.hdl.fakecallandsms.R.style.AppTheme_NoActionBar
    }

    override fun onCallConnected() {
        val p = binding
        val b = p.layoutIncoming
        // The J6 Plus theme switches to a solid background instead of keeping the animated one
        if (themeName.equals(getString(dev.qt.hdl.fakecallandsms.R.string.device_ss_j6_plus), ignoreCase = true)) {
            stopColorAnimation()
            // Cancelling first keeps the animator's next frame from overwriting this solid color.
            p.layoutContainer.setBackgroundColor(getColorCompat(dev.qt.hdl.fakecallandsms.R.color.colorBlue11))
            CircularReveal.reveal(
                p.layoutContainer
            ) {}
        } else {
            // For other themes the animated background keeps cycling during the reveal and is
            // cancelled only when the reveal completes.
            CircularReveal.reveal(
                p.layoutContainer
            ) {
                stopColorAnimation()
            }
        }
        // removeCallbacks only drops the pending repost; animations already running on the icons
        // are not cancelled here.
        stopPulse()
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()


        b.tvIncoming.setInvisible()
        b.layoutChronometer.makeVisible()
        b.layoutBottom.hideFromLayout()


        b.layoutBottom.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                dev.qt.hdl.fakecallandsms.R.anim.slid_down
            )
        )
        p.layoutAnswer.makeVisible()

        p.layoutAnswer.startAnimation(
            AnimationUtils.loadAnimation(
                this,
                dev.qt.hdl.fakecallandsms.R.anim.slid_up
            )
        )
        // The timer starts only after both panels have their slide animations queued.
        startTimer()

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.ivEndCall.setDebouncedClickListener { finishAnsweredCall() }
        with(binding.layoutIncoming) {
            // Answering fires on ACTION_DOWN, and returning true consumes the whole gesture, so no
            // click handling on the icon runs.
            ivAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    onCallConnected()
                }
                true
            }
            ivReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) {
                    dismissCall()
                }
                true
            }
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return 2131231989
    }

    override fun getSpeakerOnIconRes(): Int {
        return 2131231935
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        // themeName is stored first so that onCallConnected can later pick the matching branch;
        // the helpers below take the name as an argument.
        themeName = it.themeCurrent
        startColorAnimation(it.themeCurrent)
        startPulse()
        adaptIfNeeded(it.themeCurrent)
        binding.layoutIncoming.tvNameCaller.text = it.name
        binding.layoutIncoming.tvPhoneCaller.text = it.phone
    }

    private fun adaptIfNeeded(themeName: String) {
        val f = binding.layoutIncoming
        if (themeName.equals(getString(dev.qt.hdl.fakecallandsms.R.string.device_ss_j6_plus), ignoreCase = true)) {
            f.tvRejectMsg.setText(dev.qt.hdl.fakecallandsms.R.string.label_send_message)
            f.tvRejectMsg.isAllCaps = false
        }
        val layoutParams: RelativeLayout.LayoutParams =
            f.viewLine.layoutParams as RelativeLayout.LayoutParams
        // measure(0, 0) passes UNSPECIFIED for both dimensions, so measuredWidth is the label's
        // natural width for its current text, including the J6 Plus text set just above; the line
        // is then sized to match that width.
        f.tvRejectMsg.measure(0, 0)
        layoutParams.width = f.tvRejectMsg.measuredWidth
        // requestLayout is needed for the changed width in the params to take effect.
        f.viewLine.requestLayout()
        f.root.makeVisible()
        binding.layoutAnswer.hideFromLayout()

    }

    private fun startPulse() {
        // Calling run directly starts the first round at once instead of after 2500 ms.
        pulseRunnable.run()
    }

    private fun stopPulse() {
        mainHandler.removeCallbacks(pulseRunnable)
    }


    private fun startColorAnimation(themeName: String) {
        val colorFrom = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue6)
        val colorTo = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue8)
        val colorA = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue9)
        val colorB = ContextCompat.getColor(this, dev.qt.hdl.fakecallandsms.R.color.colorBlue10)
        // The J6 Plus theme cycles blue9 to blue10, every other theme blue6 to blue8; both use
        // 1500 ms passes, 21 in total, alternating direction.
        if (themeName.equals(getString(dev.qt.hdl.fakecallandsms.R.string.device_ss_j6_plus), ignoreCase = true))
            colorAnimator =
                ObjectAnimator.ofInt(binding.layoutContainer, "backgroundColor", colorA, colorB)
        else
            colorAnimator =
                ObjectAnimator.ofInt(binding.layoutContainer, "backgroundColor", colorFrom, colorTo)
        colorAnimator?.duration = 1500
        colorAnimator?.setEvaluator(ArgbEvaluator())
        colorAnimator?.repeatCount = 20
        colorAnimator?.repeatMode = ValueAnimator.REVERSE
        colorAnimator?.start()
    }

    private fun stopColorAnimation() {
        // cancel leaves the background at the color of the last frame; it does not jump to either
        // end color.
        if (colorAnimator != null) colorAnimator?.cancel()
    }
}
