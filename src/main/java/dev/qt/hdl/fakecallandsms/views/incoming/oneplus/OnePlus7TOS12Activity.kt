/*
 * Runs an open incoming-call screen on the shared base activity, backed by a lazily bound
 * SwipeAnswerBinding4. The base calls bindCallInfo to show the name and number and setupCallUi to
 * attach the swipe callback and the end-call click. A left swipe calls onCallConnected, which
 * shows the answer layout, marks the call, stops the ringtone, releases resources and the
 * scheduler, and then starts the timer. Subclasses can extend it.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setDisabledAll
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.SwipeAnswerBinding4

open class OnePlus7TOS12Activity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_7t_os12) {
    private val bindingLazy = activityBinding(SwipeAnswerBinding4::bind)
    private val binding get() = bindingLazy.value

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes(): Int = 2131231963

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOffIconRes(): Int = 2131231961

    /**
     * If the caller has a non-default background, the secondary avatar is loaded into background.
     * The swipe control and the incoming and SMS-reply labels are then disabled so they stop
     * reacting once the call is answered.
     */
    fun setupAnswerViews() {
        binding.apply {
            val callInfo = this@OnePlus7TOS12Activity.callInfo
            if (callInfo != null && !callInfo.hasBackgroundDefault) {
                this@OnePlus7TOS12Activity.sharedViewModel.loadSecondaryAvatar(this@OnePlus7TOS12Activity.background, true)
            }
            listOf(btnSwipe, txtIncoming, txtSMSReply).setDisabledAll()

            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    override fun onCallConnected() {
        setupAnswerViews()
        // The flag is set before stopRingtone and the releases, and startTimer runs last so the
        // timer begins only after ringing has stopped.
        callEnded = true
        stopRingtone()

        releaseCallResources()
        releaseScheduler()
        startTimer()
    }

    override fun setupCallUi() {
        binding.apply {
            // The end-call button keeps its layout image and only gets a borderless background.
            // Its debounced click is attached after the swipe callback.
            setBackgroundBorderless(layoutAnswer.btnEndCall)
            btnSwipe.onCallPhoneListener = object : SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            }
            layoutAnswer.btnEndCall.apply {
                setDebouncedClickListener {
                    finishAnsweredCall()
                }
            }
        }
    }

    override fun onSpeakerDisabled() {
        callInfo?.also {
            // The icon swaps only for the device_one_plus_8_pro_11 theme. For any other theme or a
            // null callInfo, just the label colour turns gray.
            if (it.themeCurrent == getString(R.string.device_one_plus_8_pro_11)) {
                speakerImage?.setImageResource(2131231959)
            }
        }
        speakerText?.setTextColor(getColorCompat(R.color.gray))
    }

    /**
     * Mirrors onSpeakerDisabled, with white as the label colour for the enabled state.
     */
    override fun onSpeakerEnabled() {
        callInfo?.also {
            if (it.themeCurrent == getString(R.string.device_one_plus_8_pro_11)) {
                speakerImage?.setImageResource(2131231960)
            }
        }
        speakerText?.setTextColor(getColorCompat(R.color.white))
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.apply {
            txtNameOrPhone.text = callInfo.name
            txtSubPhone.text = callInfo.phone
        }
    }
}
