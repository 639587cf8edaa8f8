package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import android.annotation.SuppressLint
import android.support.core.view.activityBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeInfinixX559cBinding
import app.model.BaseCallInfo
import app.ui.getColor
import app.ui.getIncomingViaSim1Label
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class InfinixX559CActivity : BaseIncomingCallActivity(R.layout.activity_theme_infinix_x559c) {

    private val binding by activityBinding(ActivityThemeInfinixX559cBinding::bind)

    override fun hasInCallLayout() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    @SuppressLint("SetTextI18n")
    override fun onCallConnected() {
        setCallEnded(true)
        binding.apply {
            // After answering, the fixed "SIM1" text replaces the label set in bindCallInfo.
            incomingCallText.text = "SIM1"
            layoutIncoming.hideFromLayout()
            layoutAnswer.root.makeVisible()

            timerView?.makeVisible()
            pulsator.stop()
            pulsator.hideFromLayout()
            stopRingtone()
            notifyCallAnswered()
            stopScheduler()
            startTimer()
        }
    }

    override fun setupCallUi() {
        with(binding) {
            layoutAnswer.viewSpeaker.setBackgroundBorderless()
            // This call is deferred to a later main-thread message rather than run during setup.
            mainHandler.post {
                fabAnswer.l()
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
            nameOrPhoneText.text = callInfo.name
            // An empty name hides the phone line from the layout. Otherwise the phone number is
            // shown under the name.
            if (callInfo.name.isEmpty()) {
                txtPhone.hideFromLayout()
            } else {
                txtPhone.text = callInfo.phone
            }
            incomingCallText.text = getIncomingViaSim1Label(this@InfinixX559CActivity)
            startPulseAnimation()
        }
    }

    override fun onSpeakerEnabled() {
        this.speakerImage?.setBackgroundResource(R.drawable.bg_round_cyan)
    }

    override fun onSpeakerDisabled() {
        this.speakerImage?.setBackgroundBorderless()
    }

    /**
     * There are no speaker icons here. Speaker state is shown only through the background set in
     * onSpeakerEnabled and onSpeakerDisabled.
     */
    override fun getSpeakerOnIconRes(): Int = 0
    override fun getSpeakerOffIconRes(): Int = 0

    private fun startPulseAnimation() {
        with(binding) {
            pulsator.setColor(getColor(this@InfinixX559CActivity, R.color.colorVeryDarkCyan8))
            pulsator.setDuration(2300)
            pulsator.start()
            // This runs 500 ms after the pulse starts.
            mainHandler.postDelayed({
                fabAnswer.t()
            }, 500)
        }
    }
}
