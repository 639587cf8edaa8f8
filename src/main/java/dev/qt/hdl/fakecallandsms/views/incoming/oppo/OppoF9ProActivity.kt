/*
 * Shows a themed incoming-call screen through CallDetailsBinding and turns it into an in-call view
 * when answered. BaseIncomingCallActivity supplies the ringtone, scheduler, timer and teardown.
 * setupCallUi connects the buttons. bindCallInfo fills the texts and records hasAvatarDefault, and
 * onCallConnected relayouts before releasing resources and starting the timer. Unlike its
 * siblings, this screen loads no secondary avatar when answered and keeps the base class's
 * isBackgroundEnabled.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.CallDetailsBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class OppoF9ProActivity : BaseIncomingCallActivity(R.layout.activity_theme_oppo_f9_pro) {

    private val binding by activityBinding(CallDetailsBinding::bind)
    /**
     * Stays true until bindCallInfo runs. Only false triggers the re-anchoring branch in
     * updateCallLayout.
     */
    private var hasAvatarDefault: Boolean = true

    override fun isTransparentStatusBar() = true

    override fun setupCallUi() {
        binding.apply {
            setBackgroundBorderless(answerLayout.btnEndCall)
            btnAnswer.setDebouncedClickListener { onCallConnected() }
            btnDecline.setDebouncedClickListener { dismissCall() }
            answerLayout.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        this@OppoF9ProActivity.hasAvatarDefault = it.hasAvatarDefault
        binding.apply {
            nameOrPhone.text = it.name
            // secondaryPhone receives the caller's name, not a number. It is the name view shown
            // after answering for callers without a default avatar.
            secondaryPhone.text = it.name
            country.text = it.phone
        }
    }

    override fun onCallConnected() {
        updateCallLayout()
        callEnded = true
        stopRingtone()
        releaseCallResources()
        releaseScheduler()

        startTimer()
    }

    private fun updateCallLayout() {
        binding.let {
            if (!hasAvatarDefault) {
                it.nameOrPhone.hideFromLayout()
                it.secondaryPhone.makeVisible()
                it.country.apply {
                    // The country text moves below secondaryPhone and, with endToEnd unset, keeps
                    // only its start edge aligned with it.
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = it.secondaryPhone.id
                        startToStart = it.secondaryPhone.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    requestLayout()
                }
                // `!!` makes a non-null timerView a precondition of this branch, while the
                // unconditional call below uses `?.`.
                timerView!!.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = it.secondaryPhone.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    requestLayout()
                }
                // avatarAnswer is shown only after both views have been re-anchored, and is
                // skipped if it is null.
                avatarAnswer?.makeVisible()
            }

            // Applies for every caller: the incoming section is hidden and answerLayout is
            // revealed.
            it.layoutIncoming.hideFromLayout()
            timerView?.makeVisible()
            it.answerLayout.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun getSpeakerOffIconRes() = 2131231989

    override fun getSpeakerOnIconRes() = 2131231935
}
