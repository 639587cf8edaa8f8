/*
 * Shows an incoming-call screen shared by several themes. The themes are told apart by comparing
 * callInfo.themeCurrent with string resources. bindCallInfo sets the names and applies the
 * theme-specific background, swipe image and answer-panel labels. A left swipe runs
 * onCallConnected, which calls setupAnswerViews, stops ringing and starts the timer. A downward
 * swipe dismisses the call. Several methods write the root background, so the one that runs last
 * wins: bindCallInfo, the answer-time Nord background, or onAvatarLoaded's solid colour.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oneplus

import android.support.core.view.activityBinding
import app.gesture.SwipeCallback
import app.model.BaseCallInfo
import app.ui.getColorCompat
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setDisabledAll
import app.ui.setInvisible
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OnePlusCallBinding

class OnePlus8Activity : BaseIncomingCallActivity(R.layout.activity_theme_one_plus_8) {
    private val bindingLazy = activityBinding(OnePlusCallBinding::bind)
    private val binding get() = bindingLazy.value

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = 2131231963

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOffIconRes(): Int = 2131231961

    /**
     * Here the primary avatar is loaded, unlike the other themes, which load the secondary
     * background. This happens only when the caller has no default avatar. Four controls are
     * disabled together, including the busy and message icons.
     */
    fun setupAnswerViews() {
        binding.apply {
            val callInfo = this@OnePlus8Activity.callInfo
            if (callInfo != null && !callInfo.hasAvatarDefault) {
                this@OnePlus8Activity.sharedViewModel.loadAvatar(this@OnePlus8Activity.avatarIncoming, true)
            }
            listOf(btnSwipe, txtIncoming, ivBusy, ivMsg).setDisabledAll()

            timerView?.makeVisible()
            ivHD.makeVisible()
            // Example: with the nord_n200_5g theme, bindCallInfo first set bg_oplus_nord_n200_5g.
            // Answering replaces it with the answer variant. Other themes keep whatever background
            // they already had.
            if (this@OnePlus8Activity.callInfo?.themeCurrent == getString(R.string.device_one_plus_nord_n200_5g)) {
                root.setBackgroundResource(R.drawable.bg_oplus_nord_n200_5g_answer)
            }
            layoutAnswer.root.makeVisible()
        }
    }

    /**
     * Once an avatar loads, the root becomes a solid colour. This replaces any theme background
     * from bindCallInfo or setupAnswerViews that was applied before it.
     */
    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.root.setBackgroundColor(getColorCompat(R.color.colorBlack5))
    }

    override fun onCallConnected() {
        setupAnswerViews()
        callEnded = true
        stopRingtone()

        releaseCallResources()
        releaseScheduler()
        startTimer()
    }

    override fun setupCallUi() {
        binding.apply {
            // The end-call button gets only a borderless background. Its click is debounced so
            // repeated taps call finishAnsweredCall once.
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
            // The icon changes only for the device_one_plus_8_pro_11 theme. The label colour
            // changes for every theme.
            if (it.themeCurrent == getString(R.string.device_one_plus_8_pro_11)) {
                speakerImage?.setImageResource(2131231959)
            }
        }
        speakerText?.setTextColor(getColorCompat(R.color.gray))
    }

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
            // The two themes are checked in order, and any other theme keeps the layout's
            // defaults. Both branches show the video-call view and set a record icon.
            if (callInfo.themeCurrent == getString(R.string.device_one_plus_8_pro_11)) {
                btnSwipe.setImageButtonSwipe(2131231481)
                root.setBackgroundResource(R.drawable.bg_oplus_8_pro_os11)
                layoutAnswer.apply {
                    viewVideoCall.makeVisible()
                    ivRecord.setImageResource(2131231873)
                }
            } else if (callInfo.themeCurrent == getString(R.string.device_one_plus_nord_n200_5g)) {
                root.setBackgroundResource(R.drawable.bg_oplus_nord_n200_5g)
                btnSwipe.setImageButtonSwipe(2131231482)
                // For the Nord theme, setIsDownAnswer(false) is passed to the swipe control. The
                // panel is then relabelled: viewHold becomes invisible, txtRecord shows
                // label_add_call and txtAddCall shows label_hold.
                btnSwipe.setIsDownAnswer(false)
                layoutAnswer.apply {
                    viewVideoCall.makeVisible()
                    viewHold.setInvisible()
                    ivRecord.apply {
                        setImageResource(2131231310)
                    }
                    txtRecord.setText(R.string.label_add_call)
                    ivAddCall.setImageResource(2131231676)
                    txtAddCall.setText(R.string.label_hold)
                }
            }
        }
    }
}
