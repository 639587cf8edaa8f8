/*
 * Runs another themed incoming-call screen with the same flow as its siblings on
 * BaseIncomingCallActivity, bound through ActiveCallBinding. The buttons are wired in setupCallUi,
 * caller data arrives in bindCallInfo, and answering goes through onCallConnected. That method
 * changes the layout before stopping the ringtone, releasing call resources and the scheduler, and
 * starting the timer. The avatar flag set in bindCallInfo decides which name view and anchors the
 * answered layout uses, so binding has to come before answering.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.oppo

import android.support.core.view.activityBinding
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.updateLayoutParams
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.ActiveCallBinding
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class OppoF7Activity : BaseIncomingCallActivity(R.layout.activity_theme_oppo_f7) {

    private val binding by activityBinding(ActiveCallBinding::bind)
    /**
     * Only updateCallLayout reads this. A false value switches to the second name view and moves
     * the country and timer views to follow it.
     */
    private var hasAvatarDefault: Boolean = true // default true, will be set properly later

    override fun isTransparentStatusBar() = true

    override fun setupCallUi() {
        binding.apply {
            setBackgroundBorderless(layoutAnswer.btnEndCall)
            // Answer and decline lead to different base paths: onCallConnected keeps the screen
            // open in call mode, while dismissCall is a separate exit.
            btnAnswer.setDebouncedClickListener { onCallConnected() }
            btnDecline.setDebouncedClickListener { dismissCall() }
            layoutAnswer.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        this@OppoF7Activity.hasAvatarDefault = it.hasAvatarDefault
        binding.apply {
            txtNameOrPhone.text = it.name
            // The name is copied into two views because after answering only one is shown,
            // depending on the avatar flag.
            txtNameOrPhone2.text = it.name
            txtCountry.text = it.phone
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
                // The secondary avatar is loaded into the base background only for callers without
                // a default avatar.
                sharedViewModel.loadSecondaryAvatar(background, true)
                it.txtNameOrPhone.hideFromLayout()
                it.txtNameOrPhone2.makeVisible()
                avatarAnswer?.makeVisible()
                it.txtCountry.apply {
                    // Anchoring top to txtNameOrPhone2 and unsetting endToEnd places the country
                    // text directly below the second name, aligned to its start.
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        topToBottom = it.txtNameOrPhone2.id
                        startToStart = it.txtNameOrPhone2.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    requestLayout()
                }
                // This branch needs a non-null timerView because of `!!`. The call below it uses
                // `?.` and tolerates null.
                timerView!!.apply {
                    updateLayoutParams<ConstraintLayout.LayoutParams> {
                        startToStart = it.txtNameOrPhone2.id
                        endToEnd = ConstraintLayout.LayoutParams.UNSET
                    }
                    requestLayout()
                }
            }
            // Runs whatever the avatar flag is: the incoming section is removed from the layout
            // and the answer panel is shown.
            it.layoutIncoming.hideFromLayout()
            timerView?.makeVisible()
            it.layoutAnswer.root.makeVisible()
        }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isBackgroundEnabled() = false

    override fun getSpeakerOffIconRes() = 2131231989

    override fun getSpeakerOnIconRes() = 2131231935
}
