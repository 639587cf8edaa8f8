/*
 * Shows a fake incoming-call screen whose background cycles through the frames of an
 * AnimationDrawable while it rings. setupCallUi starts that colour cycle, runs the pulse
 * animations once at once and once after 2.5 s, sizes the divider and wires the buttons. Answering
 * stops the cycle, puts a solid green background in its place, reveals it and frees the ringing
 * resources. It then slides the bottom controls down and, after a 500 ms delay, slides the answer
 * layout up while the timer starts. bindCallInfo adds the caller details and the current time.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.startPulseAnimation
import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import android.view.animation.AnimationUtils
import android.widget.RelativeLayout
import app.media2.CircularReveal
import app.ui.binding.AddCallBinding2
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.startScaleAnimation

class SamNote20UltraActivity : BaseIncomingCallActivity(R.layout.activity_theme_ss_note20_ultra) {

    private val binding by activityBinding(AddCallBinding2::bind)

    /**
     * Assigned only in startColorAnimation, which setupCallUi calls. stopColorAnimation reads it,
     * so reading it before setupCallUi has run throws UninitializedPropertyAccessException.
     */
    lateinit var mColorAnim: AnimationDrawable

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes() = 2131231989

    override fun getSpeakerOffIconRes() = 2131231935

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() = binding.run {

        startColorAnimation()
        scheduleAnimations()
        resizeLayout()

        endCallButton.setDebouncedClickListener { finishAnsweredCall() }

        // Answer and reject act on ACTION_DOWN. Returning true consumes the whole gesture, so the
        // later touch events go nowhere else.
        incomingInfo.answerIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        incomingInfo.rejectIcon.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }

    }

    @SuppressLint("SetTextI18n")
    override fun bindCallInfo(info: BaseCallInfo) = binding.incomingInfo.run {

        callIcon.setImageResource(R.drawable.ic_call)
        // callTimer is nullable in this binding, so its colour is set only when the view exists.
        callTimer?.let { it.setTextColor(this@SamNote20UltraActivity.getColorCompat(R.color.white)) }
        // Adds a "HOME" line under whatever text the view already holds. Each call to bindCallInfo
        // appends one more such line.
        incomingText.text = "${incomingText.text}\nHOME"
        timeText.text = getCurrentTimeText()
        callerNameText.text = info.name
        callerPhoneText.text = info.phone
    }

    override fun onCallConnected() = binding.run {
        // The animation is stopped before setBackgroundColor swaps the AnimationDrawable for a
        // plain colour. mColorAnim still refers to the old drawable.
        stopColorAnimation()
        contentLayout.setBackgroundColor(this@SamNote20UltraActivity.getColorCompat(R.color.colorGreen15))

        CircularReveal.reveal(contentLayout) {}

        // Removes the pending second pulse from mainHandler. The 500 ms slide-up posted below is a
        // separate lambda, so it is not affected.
        cancelAnimations()

        releaseCallResources()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        incomingInfo.run {
            moreButton.makeVisible()
            incomingText.setInvisible()
            chronometerLayout.makeVisible()
            bottomLayout.hideFromLayout()
            bottomLayout.startAnimation(AnimationUtils.loadAnimation(this@SamNote20UltraActivity, R.anim.slid_down))
        }
        // The answer layout appears 500 ms after the bottom controls start sliding down. This
        // delayed post is not removed anywhere in this class.
        mainHandler.postDelayed({
            answerLayout.makeVisible()
            answerLayout.startAnimation(AnimationUtils.loadAnimation(this@SamNote20UltraActivity, R.anim.slid_up))
        }, 500L)
        startTimer()
    }

    // Sizes the divider line to the measured width of the reject-message view
    private fun resizeLayout() = binding.run {
        (incomingInfo.lineView.layoutParams as RelativeLayout.LayoutParams).run {
            incomingInfo.rejectMsgText.let {
                it.measure(0, 0)
                width = it.measuredWidth
            }
            incomingInfo.lineView.requestLayout()
            incomingInfo.root.makeVisible()
            answerLayout.hideFromLayout()
        }

    }

    private fun startColorAnimation() {
        // The layout must give contentLayout an AnimationDrawable background, or this cast throws
        // ClassCastException.
        mColorAnim = binding.contentLayout.background as AnimationDrawable
        mColorAnim.run {
            // Each frame fades in over 1500 ms and fades out over 3000 ms, so consecutive frames
            // overlap in a cross-fade.
            setEnterFadeDuration(1500)
            setExitFadeDuration(3000)
            start()
        }
    }

    private val animRunnable = Runnable { startPulseAnimations() }

    private fun scheduleAnimations() {

        animRunnable.run()
        mainHandler.postDelayed(animRunnable, 2500L)
    }

    private fun cancelAnimations() {

        mainHandler.removeCallbacks(animRunnable)
    }

    private fun stopColorAnimation() {
        // The isRunning check makes repeat calls harmless once the animation has stopped.
        if (mColorAnim.isRunning) mColorAnim.stop()
    }

    companion object {

        @JvmStatic
        private fun SamNote20UltraActivity.startPulseAnimations() = binding.incomingInfo.run {

            answerAnim1.startPulseAnimation()
            rejectAnim1.startPulseAnimation()
            answerAnim2.startScaleAnimation(1700L)
            rejectAnim2.startScaleAnimation(1700L)
        }
    }
}
