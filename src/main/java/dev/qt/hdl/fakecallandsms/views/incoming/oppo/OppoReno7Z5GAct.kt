/*
 * Runs an incoming-call screen in another phone theme, with separate answer and reject buttons
 * instead of a swipe. setupCallUi starts two looping drawable animations and wires both buttons.
 * Through their touch listeners, a press answers the call or dismisses it. Answering sets the base
 * callEnded flag, stops ringing and the base scheduler, releases call resources, shows the
 * answered panel and starts the timer. bindCallInfo also shows the caller's country.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.annotation.SuppressLint
import android.graphics.drawable.AnimationDrawable
import android.support.core.view.activityBinding
import android.view.MotionEvent
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallAnswerRejectBinding
import app.model.BaseCallInfo
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setInvisibleIfAll

class OppoReno7Z5GAct : BaseIncomingCallActivity(R.layout.act_theme_oppo_reno7_z_5g) {
    val binding: CallAnswerRejectBinding by activityBinding(OppoReno7Z5GActBinder)

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOnIconRes(): Int = 0

    override fun getSpeakerOffIconRes(): Int = 0

    @SuppressLint("ClickableViewAccessibility")
    override fun setupCallUi() {
        with(binding) {
            // The cast on the next line throws ClassCastException unless this drawable resource
            // inflates to an AnimationDrawable.
            ivAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s7)
            (ivAnimAnswer.background as AnimationDrawable).start()

            ivAnimEnd.setBackgroundResource(R.drawable.ic_call_end_ss_s7)
            (ivAnimEnd.background as AnimationDrawable).start()

            btnAnswer.setDebouncedClickListener {
                onCallConnected()
            }
            btnReject.setDebouncedClickListener {
                dismissCall()
            }

            // This listener returns true for every event, so the view consumes every touch and its
            // onTouchEvent never runs. The debounced click listener above therefore does not fire,
            // and the call is answered on ACTION_DOWN, as soon as the finger lands.
            btnAnswer.setOnTouchListener { _, m ->
                if (m.action == MotionEvent.ACTION_DOWN) {
                    onCallConnected()
                }
                true
            }

            // Same pattern for reject: the call is dismissed on ACTION_DOWN and every event is
            // consumed.
            btnReject.setOnTouchListener { _, m ->
                if (m.action == MotionEvent.ACTION_DOWN) {
                    dismissCall()
                }
                true
            }

            layoutAnswer.btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    fun updateCallViews() {
        with(binding) {
            arrayListOf(layoutIncoming, txtIncoming).setInvisibleIfAll()
            // timerView is nullable, so ?. skips it when the layout has none.
            timerView?.makeVisible()
            layoutAnswer.root.makeVisible()
        }
    }

    /**
     * Clears ringing and the base scheduler before updateCallViews switches to the answered panel
     * and the timer starts.
     */
    override fun onCallConnected() {
        callEnded = true

        stopRingtone()
        releaseScheduler()
        releaseCallResources()

        updateCallViews()
        startTimer()
    }

    override fun onSpeakerEnabled() {
        // The !! throws NullPointerException if speakerImage is still null when the speaker turns
        // on; the same holds in onSpeakerDisabled.
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_oppo_active)
    }

    override fun onSpeakerDisabled() {
        speakerImage!!.setBackgroundResource(R.drawable.bg_button_oppo_default)
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            txtNameOrPhone.text = it.name
            txtPhone.text = it.phone
            // Of these screens, only this one fills a country field.
            txtCountry.text = it.country
        }
    }
}
