/*
 * Shows a fake incoming call on a pulsing-ring layout bound through PulsatorAnswerBinding. Swiping
 * the answer button up answers and swiping it down dismisses. bindCallInfo sets the caller name
 * and phone-with-country text, then starts the pulse. The answer button is revealed half a second
 * after the pulse starts. onCallConnected stops the pulse and ringtone, frees the call resources
 * and scheduler, and switches to the answered layout with a running timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.PulsatorAnswerBinding
import app.gesture.GestureTouchListener
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class MiA2Activity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_mia2) {

    override fun getThemeResId() = R.style.AppTheme
    override fun isTransparentStatusBar() = false

    override fun getSpeakerOffIconRes() = R.drawable.ic_xiaomi_speaker_off
    override fun getSpeakerOnIconRes() = R.drawable.ic_xiaomi_speaker_on

    val binding by activityBinding(PulsatorAnswerBinding::bind)

    /**
     * The answer button appears 500 ms after the orange pulse starts (2300 ms duration), queued on
     * mainHandler.
     */
    fun startPulsator() {
        with(binding) {
            layoutPulsator.apply {
                setColor(this@MiA2Activity.getColorCompat(R.color.colorSoftOrange))
                setDuration(2300)
                start()
            }
            mainHandler.postDelayed({
                fabAnswer.show()
            }, 500L)
        }
    }

    /**
     * The pulse must be stopped and also removed via hideFromLayout; stopping alone would leave
     * the view on screen.
     */
    fun stopAnim() {
        binding.layoutPulsator.apply {
            stop()
            hideFromLayout()
        }
    }

    fun showAnsweredLayout() {
        with(binding) {
            fabAnswer.hide()

            // The three ringing controls go away together before the answered views are shown;
            // timerView is nullable in the binding, so it is shown only when present.
            listOf(txtAnswer, txtReject, btnReply).setInvisibleIfAll()

            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    /**
     * Everything tied to ringing is released before showAnsweredLayout and startTimer, so the
     * timer starts only once the ringing has been stopped.
     */
    override fun onCallConnected() {
        with(binding) {
            root.setBackgroundResource(R.color.white)
            callEnded = true

            stopAnim()
            stopRingtone()
            releaseCallResources()
            releaseScheduler()

            showAnsweredLayout()
            startTimer()
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        with(binding) {
            // This queued hide runs after setupCallUi returns, keeping the answer button hidden
            // until startPulsator's delayed show.
            mainHandler.post { fabAnswer.hide() }

            // Swipe up answers through onCallConnected; swipe down calls dismissCall.
            fabAnswer.setOnTouchListener(object : GestureTouchListener(this@MiA2Activity) {
                override fun onSwipeDown() = dismissCall()

                override fun onSwipeUp() = onCallConnected()
            })

            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry

            startPulsator()
        }
    }
}
