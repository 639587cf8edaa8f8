/*
 * Shows a fake incoming-call screen that plays frame animations beside its answer and reject
 * controls. Pressing answer frees the ringing resources and swaps the incoming views for the
 * answered-call views in a single step, with no slide or reveal animation, then starts the timer.
 * When an avatar has loaded, the default avatar is removed and the top area is dimmed. Unlike its
 * siblings, it posts no delayed pulse to mainHandler.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.samsung

import app.ui.updateVisibility
import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import app.ui.binding.ActiveCallScreenBinding
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class SamNote4Activity : BaseIncomingCallActivity(R.layout.activity_theme_ss_note4) {

    private val binding by activityBinding(ActiveCallScreenBinding::bind)

    override fun isTransparentStatusBar() = false

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun getSpeakerOnIconRes() = R.drawable.ic_speaker_cyan

    override fun getSpeakerOffIconRes() = 2131231935

    override fun bindCallInfo(info: BaseCallInfo) = binding.run {
        tvNameCaller.text = info.name
        tvPhoneCaller.text = info.phone
        // The phone line is shown only when the name is non-empty, so for a call whose name is ""
        // the flag passed is false.
        tvPhoneCaller.updateVisibility(!(info.name.isEmpty()))
    }

    override fun onAvatarLoaded(info: BaseCallInfo) = binding.run {
        ivCallerDefault.hideFromLayout()
        // Sets the top area to 70% opacity, presumably so the loaded avatar shows through it.
        layoutTop.alpha = 0.7f
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() = binding.run {

        ivAnimAnswer.run {
            // The background is set from a resource and then cast, so that drawable must inflate
            // to an AnimationDrawable or the cast throws.
            setBackgroundResource(R.drawable.ic_call_answer_ss_s5)
            (background as AnimationDrawable).start()
        }
        ivAnimEnd.run {
            setBackgroundResource(R.drawable.ic_call_reject_ss_s5)
            (background as AnimationDrawable).start()
        }

        // Both controls act on ACTION_DOWN and consume the whole gesture by returning true.
        ivAnswer.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) onCallConnected()
            true
        }
        ivReject.setOnTouchListener { _, event ->
            if (event.action == MotionEvent.ACTION_DOWN) dismissCall()
            true
        }

        layoutEnd.setDebouncedClickListener { finishAnsweredCall() }
    }

    /**
     * Hides both incoming layouts and shows the ringer icon, the menu, the optional timer view and
     * the answer layout.
     */
    private fun configureIncomingViews() = binding.run {
        ivRinger.makeVisible()
        layoutIncoming.hideFromLayout()
        // timerView is nullable in this binding, so it is shown only when present.
        timerView?.let { it.makeVisible() }
        ivMenu.makeVisible()
        layoutBottomIncoming.hideFromLayout()
        layoutAnswer.makeVisible()
    }

    override fun onCallConnected() {

        releaseCallResources()
        // The views are swapped before callEnded is set and the timer starts, with no delay in
        // between.
        configureIncomingViews()
        callEnded = true
        releaseScheduler()
        stopRingtone()
        startTimer()
    }
}
