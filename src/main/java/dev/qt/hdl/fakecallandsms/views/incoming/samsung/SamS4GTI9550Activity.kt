/*
 * Simulates an older-style incoming-call screen built on frame-by-frame button animations rather
 * than a reveal. bindCallInfo records whether the default avatar is in use, fills the caller name
 * and number, and starts the answer and reject frame animations. onAvatarLoaded hides the default
 * caller image and dims the top area. The answer and reject buttons respond on touch-down.
 * onCallConnected runs the base teardown steps, switches to the answered layout and starts the
 * timer. The speaker state is shown by swapping mViewSpeaker's background, because both speaker
 * icon resources are 0.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.updateVisibility
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.InCallBinding3
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.model.BaseCallInfo

class SamS4GTI9550Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_s4) {

    private val binding by activityBinding(InCallBinding3::bind)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = false

    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    /**
     * Written in bindCallInfo and read in applyAnsweredLayout. This decides whether the answered
     * screen swaps in the other default caller image.
     */
    private var isCallerAvatarDefault = false

    override fun onAvatarLoaded(it: BaseCallInfo) {
        binding.apply {
            ivCallerDefault.hideFromLayout()
            // The top area is dimmed to 0.3 while ringing. applyAnsweredLayout restores it to 1.
            layoutTop.alpha = 0.3f
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        isCallerAvatarDefault = it.hasAvatarDefault
        binding.apply {
            tvNameCaller.text = it.name
            tvPhoneCaller.text = it.phone
            // The number's visibility follows whether a name is present.
            tvPhoneCaller.updateVisibility(it.name.isNotEmpty())
            ivAnimAnswer.apply {
                setBackgroundResource(R.drawable.ic_call_answer_ss_s4)
                (background as AnimationDrawable).start()
            }
            ivAnimEnd.apply {
                setBackgroundResource(R.drawable.ic_call_reject_ss_s4)
                (background as AnimationDrawable).start()
            }
        }
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        binding.apply {
            // Answer and reject react as soon as the finger touches down
            ivAnswer.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
                // Returning true consumes the whole gesture. The action fires on ACTION_DOWN, with
                // no debounce and no wait for the finger to lift.
                true
            }
            ivReject.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
                true
            }
            layoutEnd.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun onSpeakerDisabled() {
        // mViewSpeaker is nullable. With no speaker view, neither speaker callback does anything.
        mViewSpeaker?.setBackgroundResource(R.drawable.bg_button_ss_s4)
    }

    override fun onSpeakerEnabled() {
        mViewSpeaker?.setBackgroundResource(R.drawable.bg_button_active_ss_s4)
    }

    override fun onCallConnected() {
        releaseCallResources()
        // The answered layout is applied before callEnded is set and the timer is started.
        applyAnsweredLayout()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        startTimer()
    }

    //region UI Helpers
    private fun applyAnsweredLayout() {
        binding.apply {
            // Only a caller who had the default avatar gets the other default image. A loaded
            // avatar is left unchanged.
            if (isCallerAvatarDefault) ivCallerDefault.setImageResource(R.drawable.img_caller_default_ss_s5)
            layoutTop.apply {
                alpha = 1f
                setBackgroundResource(R.color.colorGreen28)
            }
            layoutAnswerCallTop.makeVisible()
            ivRinger.makeVisible()
            tvIncoming.hideFromLayout()
            // timerView is nullable, so the timer view is shown only when it exists.
            timerView?.makeVisible()
            layoutBottomIncoming.hideFromLayout()
            layoutAnswer.makeVisible()
        }
    }
    //endregion
}
