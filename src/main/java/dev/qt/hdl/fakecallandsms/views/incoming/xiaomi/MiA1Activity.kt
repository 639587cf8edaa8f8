/*
 * Drives a fake incoming-call screen whose answer button sits over a pulsing ring: swipe it up to
 * answer or down to dismiss. bindCallInfo fills in the caller text and starts the pulse.
 * setupCallUi wires the gestures and the end-call button. onCallConnected tears down the ringing
 * state, shows the answered layout and starts the timer. mainHandler, callEnded and the ringtone,
 * resource and timer calls come from BaseIncomingCallActivity.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding32
import app.gesture.GestureTouchListener
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class MiA1Activity : BaseIncomingCallActivity(R.layout.activity_theme_xiaomi_mia1) {

    override fun getThemeResId() = R.style.AppTheme
    override fun isTransparentStatusBar() = false

    override fun getSpeakerOffIconRes() = R.drawable.ic_xiaomi_speaker_off
    override fun getSpeakerOnIconRes() = R.drawable.ic_xiaomi_speaker_on

    val binding by activityBinding(IncomingCallBinding32::bind)

    /**
     * The ring pulses in soft orange with a 2300 ms duration, and the answer button is shown 500
     * ms later through mainHandler, so the pulse is already running when the button appears.
     */
    fun startPulsator() {
        with(binding) {
            layoutPulsator.apply {
                setColor(this@MiA1Activity.getColorCompat(R.color.colorSoftOrange))
                setDuration(2300)
                start()
            }
            mainHandler.postDelayed({
                fabAnswer.show()
            }, 500L)
        }
    }

    /**
     * The pulse is stopped first and then taken out with hideFromLayout, so it no longer shows
     * behind the answered layout.
     */
    fun stopAnim() {
        binding.layoutPulsator.apply {
            stop()
            hideFromLayout()
        }
    }

    fun showAnsweredLayout() {
        binding.apply {
            fabAnswer.hide()
            listOf(txtAnswer, txtReject, btnReply).setInvisibleIfAll()

            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    /**
     * The ringing state ends before the answered state begins: animation, ringtone, call resources
     * and scheduler are released first, then the answered layout and timer are shown.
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
        binding.apply {
            // The hide is posted rather than done directly, so it runs on a later turn of the main
            // loop; the button stays hidden until startPulsator shows it.
            mainHandler.post {
                binding.fabAnswer.hide()
            }

            // The swipe direction picks the outcome: down dismisses the call and up answers it
            // through onCallConnected.
            fabAnswer.setOnTouchListener(object : GestureTouchListener(this@MiA1Activity) {
                override fun onSwipeDown() = dismissCall()

                override fun onSwipeUp() = onCallConnected()
            })

            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = it.name
            txtCountry.text = it.phoneAndCountry

            startPulsator()
        }
    }
}
