package dev.qt.hdl.fakecallandsms.views.incoming.lge

import android.support.core.view.activityBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setGone
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeLgePhoenix3Binding

class LGEPhoenix3Activity : BaseIncomingCallActivity(R.layout.activity_theme_lge_phoenix3) {

    private val binding: ActivityThemeLgePhoenix3Binding by activityBinding(ActivityThemeLgePhoenix3Binding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    // ── Abstract hooks ────────────────────────────────────────────────────────

    override fun getSpeakerOnIconRes(): Int  = -1
    /**
     * Both speaker hooks return -1, so this theme shows no speaker icon.
     */
    override fun getSpeakerOffIconRes(): Int = -1

    override fun setupCallUi() {
        with(binding) {
            // The first callback answers and the second rejects. Keep this order.
            btnIncoming.setListeners({ onCallConnected() }, { dismissCall() })
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.run {
            callerNameText.text  = callInfo.name
            callerPhoneText.text = callInfo.phone
        }
    }

    override fun onCallConnected() {
        // Ringing and scheduled work are stopped before the layout switches and the timer starts.
        isCallEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        updateAnswerLayout()
        startTimer()
    }

    private fun updateAnswerLayout() {
        binding.run {
            // Stylus 2: ẩn nhãn chuyển cuộc gọi, hiện SIM 1
            if (callInfo?.themeCurrent?.contains(getString(R.string.device_lge_stylus_2)) == true) {
                layoutAnswer.labelSwitchCall.setGone()
                txtSim1.makeVisible()
            }

            // The incoming label and button are removed from the layout so the answer layout and
            // options take their place.
            txtIncomingCall.hideFromLayout()
            btnIncoming.hideFromLayout()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
            viewOptions.makeVisible()
        }
    }
}
