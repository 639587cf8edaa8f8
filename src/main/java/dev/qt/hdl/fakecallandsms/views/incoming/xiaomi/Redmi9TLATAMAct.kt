/*
 * A Redmi 9T LATAM incoming call screen that answers or rejects through a GlowPadView.
 * bindCallInfo shows the incoming view, hides the answered layout and starts scheduler5. Each tick
 * of scheduler5 posts a ping that moves the glow pad's points multiplier to the next value in a
 * fixed list. Triggering target 0 answers the call and target 2 rejects it. Answering stops both
 * schedulers and the ringtone, starts the timer and swaps the incoming view for the answered
 * layout. onDestroy stops scheduler5 again, so pings end with the activity.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import app.ui.updateVisibility
import android.support.core.view.activityBinding
import android.view.View
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding5
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import java.util.concurrent.TimeUnit

class Redmi9TLATAMAct : BaseIncomingCallActivity(R.layout.act_theme_redmi_9t_latam) {

    private val binding by activityBinding(OngoingCallBinding5::bind)
    /**
     * Built lazily on first access, which can be listenForReply, onCallConnected or onDestroy.
     */
    private val scheduler5: Scheduler by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }

    override fun setupCallUi() {
        binding.incomingView.glowPad.setOnTriggerListener(object : GlowPadView.OnTriggerListener {
            override fun onGrabbed(v: View?, handle: Int) {}
            override fun onGrabbedStateChange(v: View?, handle: Int) {}
            override fun onReleased(v: View?, handle: Int) {}
            override fun onFinishFinalAnimation() {}
            override fun onTrigger(v: View?, target: Int) {
                // The pad is reset before dispatch, so a target other than 0 or 2 only returns the
                // handle to its start.
                binding.incomingView.glowPad.reset(true)
                when (target) {
                    0 -> onCallConnected()       // answer
                    2 -> dismissCall()           // reject
                }
            }
        })
        binding.btnEndCall.setDebouncedClickListener { onEndCallClicked(it) }
    }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = R.drawable.ic_redmi_note9s_speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.ic_redmi_note9s_speaker_off
    override fun isTransparentStatusBar(): Boolean = true
    override fun isBackgroundEnabled(): Boolean = false

    override fun bindCallInfo(it: BaseCallInfo) {
        val f = binding.incomingView
        // The incoming avatar image is shown only when the call uses the default background.
        f.avatarImage.updateVisibility(it.hasBackgroundDefault)
        binding.txtNameCaller.text = it.name
        binding.tvPhoneCaller.text = it.phone
        f.root.makeVisible()
        binding.layoutAnswerCall.hideFromLayout()
        listenForReply()
    }

    /**
     * Every tick posts a glow ping; the completion callback does nothing.
     */
    private fun listenForReply() = scheduler5.startCountDownWithTicks(this, {
        postGlowPing()
    }, {})

    private fun onEndCallClicked(view: View) = finishAnsweredCall()

    override fun onCallConnected() {
        releaseCallResources()
        callEnded = true
        releaseScheduler()
        // scheduler5 is stopped separately here, since releaseScheduler does not cover this
        // activity's own scheduler, so no pings run after answering.
        scheduler5.stop()
        stopRingtone()
        startTimer()

        // A black caller-info background and the default answer avatar both depend on
        // hasBackgroundDefault, and a null callInfo counts as false.
        if (callInfo?.hasBackgroundDefault == true)
            binding.callerInfoView.setBackgroundResource(R.color.black)
        binding.ivAvatarAnswerDefault.updateVisibility(callInfo?.hasBackgroundDefault == true)

        binding.incomingView.root.hideFromLayout()
        binding.lblIncomingCall.hideFromLayout()

        binding.layoutAnswerCall.makeVisible()
        timerView?.makeVisible()
    }

    /**
     * The ping goes through mainHandler, so pingGlowPad touches the view from that handler's
     * looper.
     */
    private fun postGlowPing() { mainHandler.post(::pingGlowPad) }

    private fun pingGlowPad() {
        val glowPad = binding.incomingView.glowPad
        val currentMultiplier = glowPad.pointsMultiplier

        val multipliers = intArrayOf(6, 8, 10, 12, 16, 20, 27)

        // an unlisted multiplier counts as the first entry
        val currentIndex = multipliers.indexOfFirst { it == currentMultiplier }.coerceAtLeast(0)

        // Traced: a multiplier of 10 is at index 2, so the next value is 12. A multiplier of 27 is
        // at index 6, and index 7 is not below the size of 7, so it wraps to 0 and gives 6.
        val nextIndex = (currentIndex + 1).takeIf { it < multipliers.size } ?: 0

        glowPad.pointsMultiplier = multipliers[nextIndex]

        glowPad.ping()
    }

    override fun onDestroy() {
        // scheduler5 is stopped before super.onDestroy so no tick posts a ping to a destroyed
        // activity.
        scheduler5.stop()
        super.onDestroy()
    }
}
