package dev.qt.hdl.fakecallandsms.views.incoming.vivo

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.binding.IncomingVivoBinding
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity

/**
 * The Vivo screen in its plainest form, on the Y95 layout: a swipe answers or rejects, then the
 * in-call buttons and the timer show.
 */
open class VivoV2111Act : BaseIncomingCallActivity(R.layout.activity_theme_vivo_y95) {

    val binding: IncomingVivoBinding by activityBinding(IncomingVivoBinding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = 2131231988
    override fun getSpeakerOffIconRes(): Int = 2131231985

    override fun isTransparentStatusBar() = true

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.txtNameOrPhone.text = info.name
        binding.txtPhone.text = info.phone
    }

    override fun setupCallUi() = with(binding) {
        // Swiping left answers; swiping down rejects.
        btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() { onCallConnected() }
            override fun onSwipeDown() { dismissCall() }
        })
        layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        with(binding) {
            txtIncoming.hideFromLayout()
            layoutIncomingCall.hideFromLayout()
            layoutAnswer.root.makeVisible()
            timerView?.makeVisible()
        }
        startTimer()
    }
}
