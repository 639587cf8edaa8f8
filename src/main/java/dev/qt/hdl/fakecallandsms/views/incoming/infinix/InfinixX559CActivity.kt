/*
 * Shows a pulsing incoming-call screen where a floating answer button opens the in-call layout.
 * bindCallInfo fills in the caller, sets the SIM label and starts the pulse, which reveals the
 * answer button after 500 ms. setupCallUi hides that button and wires it and the end-call button.
 * onCallConnected swaps the incoming layout for the answer layout, stops the pulse and ringtone,
 * releases call resources and starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallBinding4
import app.model.BaseCallInfo
import app.ui.getIncomingViaSim1Label
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class InfinixX559CActivity : BaseIncomingCallActivity(R.layout.activity_theme_infinix_x559c) {

    private val binding by activityBinding(IncomingCallBinding4::bind)

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    @SuppressLint("SetTextI18n")
    override fun onCallConnected() {
        callEnded = true
        binding.apply {
            // Replaces the incoming-via-SIM label set in bindCallInfo with a fixed SIM name once
            // connected.
            txtIncomingCall.text = "SIM1"
            layoutIncoming.hideFromLayout()
            layoutAnswer.root.makeVisible()

            timerView?.makeVisible()
            layoutPulsator.stop()
            layoutPulsator.hideFromLayout()
            stopRingtone()
            releaseCallResources()
            releaseScheduler()
            startTimer()
        }
    }

    override fun setupCallUi() {
        with(binding) {
            setBackgroundBorderless(layoutAnswer.viewSpeaker)
            // Hiding is posted rather than done at once, so the button starts hidden and is
            // revealed only by the delayed show in startPulseAnimation.
            mainHandler.post {
                fabAnswer.hide()
            }

            fabAnswer.setDebouncedClickListener {
                onCallConnected()
            }

            layoutAnswer.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = callInfo.name
            // With an empty name the separate phone line is removed from the layout; otherwise it
            // shows the number below the name.
            if (callInfo.name.isEmpty()) {
                txtPhone.hideFromLayout()
            } else {
                txtPhone.text = callInfo.phone
            }
            txtIncomingCall.text = this@InfinixX559CActivity.getIncomingViaSim1Label()
            startPulseAnimation()
        }
    }

    override fun onSpeakerEnabled() {
        // Speaker state is shown through the button background: a cyan round background when on
        // and a borderless one when off, while both icon resource getters return 0.
        this.speakerImage?.setBackgroundResource(R.drawable.bg_round_cyan)
    }

    override fun onSpeakerDisabled() {
        speakerImage?.let { setBackgroundBorderless(it) }
    }

    override fun getSpeakerOnIconRes(): Int = 0
    override fun getSpeakerOffIconRes(): Int = 0

    private fun startPulseAnimation() {
        with(binding) {
            layoutPulsator.setColor(this@InfinixX559CActivity.getColorCompat(R.color.colorVeryDarkCyan8))
            layoutPulsator.setDuration(2300)
            layoutPulsator.start()
            // The answer button appears 500 ms after the 2300 ms pulse starts.
            mainHandler.postDelayed({
                fabAnswer.show()
            }, 500)
        }
    }
}
