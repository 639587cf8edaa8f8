/*
 * Runs an incoming-call screen whose answer-panel icons and labels depend on the theme string in
 * the call info. bindCallInfo compares that string, ignoring case, with four device string
 * resources and restyles the panel for the one that matches. It also saves the string in
 * deviceModel so the speaker callbacks can pick replacement icons later. A left swipe answers the
 * call and switches to the answered layout, and a down swipe dismisses it.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import app.ui.setVisibilityForAll
import app.ui.getDrawableCompat
import app.ui.getColorStateListCompat
import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.gesture.SwipeCallback
import app.model.BaseCallInfo

class Nokia61PlusActivity :
    BaseIncomingCallActivity(R.layout.activity_theme_nokia_61_plus) {
    /**
     * Set only by bindCallInfo and read by both speaker callbacks, so speaker toggles before
     * binding compare against this initial value.
     */
    private var deviceModel: String = ""

    /**
     * Every method below reaches its views through the binding type that Nokia61PlusBindingFactory
     * builds.
     */
    val binding by activityBinding(Nokia61PlusBindingFactory)

    override fun isTransparentStatusBar(): Boolean = true

    override fun getThemeResId(): Int {
        return R.style.AppTheme_NoActionBar
    }

    /**
     * The left swipe in setupCallUi leads here; ringtone and call resources are released before
     * the timer starts and the answered views appear, and the scheduler is released last.
     */
    override fun onCallConnected() {
        callEnded = true
        stopRingtone()
        releaseCallResources()
        startTimer()
        setupAnsweringViews()
        releaseScheduler()
    }

    fun setupAnsweringViews() {
        with(binding) {
            // LayoutParams margins are in pixels, so the name text moves to 15 px from its top
            // constraint.
            val params = nameOrPhoneText.layoutParams as ConstraintLayout.LayoutParams
            params.topMargin = 15
            listOf(avatarIncoming!!, replyButton, swipeButton).setVisibilityForAll(false)
            timerView?.makeVisible()
            answerInfo.root.makeVisible()
            answerAvatar.makeVisible()
        }
    }

    override fun setupCallUi() {
        with(binding) {
            // The swipe direction picks the outcome: down dismisses the ringing call, and left
            // answers it.
            swipeButton.setOnCallPhoneListener(object : SwipeCallback {
                override fun onSwipeDown() {
                    dismissCall()
                }

                override fun onSwipeLeft() {
                    onCallConnected()
                }
            })

            // This end-call button belongs to answerInfo, which becomes visible only after
            // setupAnsweringViews.
            answerInfo.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun getSpeakerOffIconRes(): Int {
        return R.drawable.ic_speaker_off
    }

    override fun getSpeakerOnIconRes(): Int {
        return R.drawable.ic_speaker_on
    }

    /**
     * Checks the saved deviceModel against the same four strings as bindCallInfo and changes
     * nothing for other themes; the safe call skips layouts without speakerImage.
     */
    override fun onSpeakerDisabled() {
        if (deviceModel.equals(
                getString(R.string.device_nokia_4_2),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_xiaomi_mi_a3),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_xiaomi_redmi_note_8t),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_oppo_a74),
                ignoreCase = true
            )
        ) speakerImage?.setImageResource(R.drawable.ic_speaker_off_new)
    }

    /**
     * Mirrors onSpeakerDisabled with the on icon, so both device lists must stay in step with the
     * when branches in bindCallInfo.
     */
    override fun onSpeakerEnabled() {
        if (deviceModel.equals(
                getString(R.string.device_nokia_4_2),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_xiaomi_mi_a3),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_xiaomi_redmi_note_8t),
                ignoreCase = true
            )
            || deviceModel.equals(
                getString(R.string.device_oppo_a74),
                ignoreCase = true
            )
        ) speakerImage?.setImageResource(R.drawable.ic_speaker_on_new)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        // Saved before any view work so that later speaker callbacks see the current theme.
        deviceModel = it.themeCurrent
        with(binding) {
            with(answerInfo) {
                // Branches are tried from top to bottom with case ignored, so a string that
                // differs only in case still selects its branch; if nothing matches, no branch
                // runs and the layout's defaults stay.
                when {
                    it.themeCurrent.equals(
                        getString(R.string.device_nokia_4_2),
                        ignoreCase = true
                    ) -> {
                        layoutRecord.makeVisible()
                        ivMute.setImageResource(R.drawable.ic_nokia42_mute)
                        ivAddCall.setImageResource(R.drawable.ic_nokia42_add_call)
                        ivHold.setImageResource(R.drawable.ic_nokia42_hold)
                        txtHold.setText(R.string.label_change_sim)
                    }

                    it.themeCurrent.equals(
                        getString(R.string.device_xiaomi_mi_a3),
                        ignoreCase = true
                    ) -> {
                        ivMute.setImageResource(R.drawable.ic_mic)
                        ivAddCall.setImageResource(R.drawable.ic_person_add)
                        ivHold.setImageResource(R.drawable.ic_pause)
                        avatarIncoming?.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3)
                        avatarAnswer?.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3)
                    }

                    it.themeCurrent.equals(
                        getString(R.string.device_xiaomi_redmi_note_8t),
                        ignoreCase = true
                    ) -> {
                        ivMute.setImageResource(R.drawable.ic_mic)
                        ivAddCall.setImageResource(R.drawable.ic_person_add)
                        // In this branch the hold slot shows the video icon and label, while the
                        // record slot takes the pause icon and hold label.
                        ivHold.setImageResource(R.drawable.ic_video)
                        txtHold.setText(R.string.label_video_call)
                        avatarIncoming?.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3)
                        avatarAnswer?.setImageResource(R.drawable.ic_caller_xiaomi_mi_a3)
                        ivRecord.setImageResource(R.drawable.ic_pause)
                        txtRecord.setText(R.string.label_hold_call)
                        layoutRecord.makeVisible()
                    }

                    it.themeCurrent.equals(
                        getString(R.string.device_oppo_a74),
                        ignoreCase = true
                    ) -> {
                        // Inside with(answerInfo), a bare this is the binding, so the qualified
                        // this is needed to reach the activity for getDrawableCompat.
                        replyButton.setCompoundDrawablesWithIntrinsicBounds(
                            this@Nokia61PlusActivity.getDrawableCompat(R.drawable.ic_notification_voice_black), null, null, null
                        )
                        replyButton.setBackgroundResource(R.drawable.bg_button_trans_border_gray_2)
                        swipeButton.setIcon(R.drawable.ic_cancel)
                        swipeButton.setBackgroundTint(R.color.colorGray31)
                        // Because of the enclosing with(answerInfo), btnEndCall here is
                        // answerInfo's end-call button.
                        btnEndCall.setImageTintList(
                            this@Nokia61PlusActivity.getColorStateListCompat(R.color.black)
                        )
                        layoutRecord.makeVisible()
                        ivMute.setImageResource(R.drawable.ic_mic)
                        ivAddCall.setImageResource(R.drawable.ic_person_add)
                        ivHold.setImageResource(R.drawable.ic_pause)
                    }
                }
            }
            // These assignments sit after the when, so every theme shows the name and phone,
            // matched or not.
            nameOrPhoneText.text = it.name
            phoneText.text = it.phone
        }
    }
}
