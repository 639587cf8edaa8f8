/*
 * Shows a swipe-to-answer incoming-call screen and, once the call is answered, turns the same
 * activity into an in-call screen. The base activity calls setupCallUi to wire the swipe and
 * end-call controls, bindCallInfo to fill in the caller's name, phone and country, and the speaker
 * hooks when the speaker is toggled. A left swipe runs onCallConnected, which swaps the layout
 * through setupIncomingLayout and then starts the timer and releases the ringtone and scheduler. A
 * down swipe dismisses the call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

import android.support.core.view.activityBinding
import app.ui.binding.SwipeAnswerBinding3
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisible
import app.ui.setInvisibleIfAll

class OnePlus6TActivity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_6t) {

    val binding by activityBinding(SwipeAnswerBinding3::bind)
    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun onCallConnected() {
        // setupIncomingLayout makes timerView visible, so the timer is already shown when
        // startTimer runs below.
        setupIncomingLayout()
        callEnded = true
        startTimer()
        stopRingtone()
        releaseCallResources()
        releaseScheduler()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.btnSwipe.setImageButtonSwipe(2131231481)
        binding.txtNameOrPhone.text = it.name
        binding.txtSubPhone.text = it.phone
        binding.txtCountry.text = it.country

        binding.layoutAnswer.apply {
            viewVideoCall.setInvisible()
            ivRecord.setImageResource(2131231873)
        }
    }

    override fun setupCallUi() {
        setBackgroundBorderless(binding.layoutAnswer.btnEndCall)
        binding.btnSwipe.setOnCallPhoneListener(object : SwipeCallback {
            override fun onSwipeLeft() {
                onCallConnected()
            }

            override fun onSwipeDown() {
                dismissCall()
            }
        })
        binding.layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
    }

    override fun getSpeakerOffIconRes(): Int = 2131231963

    override fun getSpeakerOnIconRes(): Int = 2131231961

    override fun onSpeakerDisabled() {
        speakerText?.setTextColor(getColorCompat(R.color.gray))
    }

    override fun onSpeakerEnabled() {
        speakerText?.setTextColor(getColorCompat(R.color.white))
    }

    fun setupIncomingLayout() {
        binding.apply {
            // Only a custom avatar (hasAvatarDefault false) is loaded here; a null callInfo also
            // skips the load, because null == false is false.
            if (callInfo?.hasAvatarDefault == false) {
                sharedViewModel.loadAvatar(avatarIncoming, true)
            }
            // The ringing-screen controls are passed to setInvisibleIfAll before the timer and
            // answer panel are shown.
            listOf(btnSwipe, txtIncoming, ivBusy, ivMsg).setInvisibleIfAll()
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
            layoutAnswer.btnEndCall.setImageResource(2131231615)
        }
    }
}
