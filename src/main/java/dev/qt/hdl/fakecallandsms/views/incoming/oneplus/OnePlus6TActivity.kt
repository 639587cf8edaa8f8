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

/**
 * Incoming-call screen for the OnePlus 6T theme. Swiping left answers the call and swiping down
 * dismisses it.
 */
class OnePlus6TActivity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_6t) {

    val binding by activityBinding(SwipeAnswerBinding3::bind)
    override val isTransparentStatusBar = true

    override val themeResId: Int
        get() = R.style.AppTheme_NoActionBar

    /**
     * Switches to the answered layout first, then marks the call answered, starts the timer and
     * stops the ringtone.
     */
    override fun onCallConnected() {
        setupIncomingLayout()
        setCallAnswered(true)
        startCallTimer()
        stopRingtone()
        updateCallState()
        setupAnsweredControls()
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        binding.btnSwipe.setImageButtonSwipe(2131231481)
        binding.txtNameOrPhone.text = it.name
        binding.txtSubPhone.text = it.phone
        binding.txtCountry.text = it.country

        binding.layoutAnswer.apply {
            // Invisible rather than removed, so the video-call slot still takes up its space in
            // the answered row.
            viewVideoCall.setInvisible()
            ivRecord.setImageResource(2131231873)
        }
    }

    override fun setupCallUi() {
        binding.layoutAnswer.btnEndCall.setBackgroundBorderless()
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

    override val speakerOffIconRes: Int
        get() = 2131231963

    override val speakerOnIconRes: Int
        get() = 2131231961

    override fun onSpeakerDisabled() {
        txtSpeaker?.setTextColor(getColorCompat(R.color.gray))
    }

    override fun onSpeakerEnabled() {
        txtSpeaker?.setTextColor(getColorCompat(R.color.white))
    }

    fun setupIncomingLayout() {
        binding.apply {
            // A null callInfo also skips loading here, because `== false` is not true for null.
            if (callInfo?.hasAvatarDefault == false) {
                sharedViewModel.loadAvatar(mIvAvatarIncoming, true)
            }
            // Hides the swipe control and the incoming-only icons with no animation, so the
            // answered layout appears at once.
            setInvisibleIfAll(
                listOf(btnSwipe, txtIncoming, ivBusy, ivMsg),
                isAnimate = false
            )
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
            layoutAnswer.btnEndCall.setImageResource(2131231615)
        }
    }
}
