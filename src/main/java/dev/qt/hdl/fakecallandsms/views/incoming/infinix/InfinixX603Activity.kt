/*
 * Shows a pulsing incoming-call screen drawn over a loaded background image, with a floating
 * answer button that opens the in-call layout. bindCallInfo fills in the caller, sets the SIM
 * label and starts the pulse, which shows the answer button after 500 ms. onCallConnected swaps
 * the incoming layout for the answer layout, stops the pulse and ringtone, releases call resources
 * and starts the timer. The speaker background colour depends on whether the current theme matches
 * the X603 device string.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import app.ui.getColorCompat
import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.PulsingCallBinding
import app.model.BaseCallInfo
import app.ui.getIncomingViaSim1Label
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class InfinixX603Activity : BaseIncomingCallActivity(R.layout.activity_theme_infinix_x603) {

    private val binding by activityBinding(PulsingCallBinding::bind)

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun onBackgroundLoaded(callInfo: BaseCallInfo) {
        // After the background loads, the secondary avatar is loaded from the same background with
        // the flag off. Both layouts are then made transparent so the image stays visible behind
        // them.
        sharedViewModel.loadSecondaryAvatar(this.background, false)
        binding.apply {
            layoutIncoming.setBackgroundResource(R.color.colorTransparent)
            answerLayout.root.setBackgroundResource(R.color.colorTransparent)
        }
    }

    @SuppressLint("SetTextI18n")
    override fun onCallConnected() {
        callEnded = true
        binding.apply {
            // The connected state overwrites the SIM label from bindCallInfo with a fixed text.
            txtIncomingCall.text = "SIM1"
            layoutIncoming.hideFromLayout()
            answerLayout.root.makeVisible()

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
            setBackgroundBorderless(answerLayout.viewSpeaker)
            // Hiding is posted rather than done at once, so the button stays hidden until the
            // delayed show in startPulseAnimation.
            mainHandler.post {
                fabAnswer.hide()
            }

            fabAnswer.setDebouncedClickListener {
                onCallConnected()
            }

            answerLayout.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            nameOrPhone.text = callInfo.name
            // With an empty name the phone line is removed from the layout; otherwise it shows the
            // number below the name.
            if (callInfo.name.isEmpty()) {
                phone.hideFromLayout()
            } else {
                phone.text = callInfo.phone
            }
            txtIncomingCall.text = this@InfinixX603Activity.getIncomingViaSim1Label()
            startPulseAnimation()
        }
    }

    override fun onSpeakerDisabled() {
        speakerImage?.let { setBackgroundBorderless(it) }
    }

    override fun onSpeakerEnabled() {
        // The round background is white only when the current theme equals the device_infinix_x603
        // string. A null callInfo or themeCurrent never matches, so it falls back to cyan.
        if ((callInfo?.themeCurrent).equals(getString(R.string.device_infinix_x603))) {
            this.speakerImage?.setBackgroundResource(R.drawable.bg_round_white)
        } else {
            this.speakerImage?.setBackgroundResource(R.drawable.bg_round_cyan)
        }
    }

    override fun getSpeakerOnIconRes(): Int = 0
    override fun getSpeakerOffIconRes(): Int = 0

    private fun startPulseAnimation() {
        with(binding) {
            layoutPulsator.setColor(this@InfinixX603Activity.getColorCompat(R.color.colorVeryDarkCyan8))
            layoutPulsator.setDuration(2300)
            layoutPulsator.start()
            // The answer button is shown 500 ms after the 2300 ms pulse starts, giving the pulse a
            // head start before the button appears.
            mainHandler.postDelayed({
                fabAnswer.show()
            }, 500)
        }
    }
}
