/*
 * Shows a fake incoming call on the activity_theme_vivo_y95 layout by filling in the hooks of
 * BaseIncomingCallActivity. bindCallInfo writes the name and phone. setupCallUi wires a swipe
 * control: a left swipe answers and a downward swipe dismisses. Answering stops the ringtone and
 * call resources, switches to the answered layout and starts the timer, and that layout's end-call
 * button finishes the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.vivo

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingVivoBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

// Implementação para layout activity_theme_vivo_y95
open class VivoY95Activity : BaseIncomingCallActivity(R.layout.activity_theme_vivo_y95) {

    val binding: IncomingVivoBinding by activityBinding(IncomingVivoBinding::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = 2131231988
    override fun getSpeakerOffIconRes(): Int = 2131231985

    override fun isTransparentStatusBar() = true

    override fun bindCallInfo(info: BaseCallInfo) {
        binding.txtNameOrPhone.text = info.name
        binding.txtPhone.text       = info.phone
    }

    override fun setupCallUi() = with(binding) {
        btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft()  { onCallConnected() }
            override fun onSwipeDown()  { dismissCall() }
        })
        layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    /**
     * Switches from the ringing view to the answered view: it shows the answer layout and the
     * timer, and hides the incoming label and the incoming-call block.
     */
    fun setupIncomingLayout() {
        with(binding) {
            layoutAnswer.root.makeVisible()
            // This runs only when callInfo is present and hasAvatarDefault is false. A null
            // callInfo compares as null, which is not false, so no secondary avatar is loaded.
            if (callInfo?.hasAvatarDefault == false) sharedViewModel.loadSecondaryAvatar(background, true)
            timerView?.makeVisible()
            txtIncoming.visibility = View.GONE
            layoutIncomingCall.hideFromLayout()
        }
    }

    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
        setupIncomingLayout()
        startTimer()
    }
}
