package dev.qt.hdl.fakecallandsms.views.incoming.xiaomi

import android.support.core.view.activityBinding
import android.view.View
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setVisibleIf
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.databinding.ActThemeRedmi9tLatamBinding
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import java.util.concurrent.TimeUnit

class Redmi9TLATAMAct : BaseIncomingCallActivity(R.layout.act_theme_redmi_9t_latam) {

    private val binding by activityBinding(ActThemeRedmi9tLatamBinding::bind)
    /**
     * This is a separate scheduler from the base one, so it is stopped explicitly on answer and in
     * onDestroy.
     */
    private val scheduler5: Scheduler by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }

    override fun setupCallUi() {
        binding.incomingView.glowPad.setOnTriggerListener(object : GlowPadView.OnTriggerListener {
            override fun onGrabbed(v: View?, handle: Int) {}
            override fun onGrabbedStateChange(v: View?, handle: Int) {}
            override fun onReleased(v: View?, handle: Int) {}
            override fun onFinishFinalAnimation() {}
            override fun onTrigger(v: View?, target: Int) {
                // The pad is reset before acting, so it returns to rest whatever the target.
                binding.incomingView.glowPad.reset(true)
                // Only target 0 (answer) and target 2 (reject) act. Any other target only resets
                // the pad.
                when (target) {
                    0 -> onCallConnected()       // answer
                    2 -> dismissCall()           // reject
                }
            }
        })
        binding.btnEndCall.setDebouncedClickListener { onEndCallClicked(it) }
    }

    override val themeResId: Int get() = R.style.AppTheme_NoActionBar
    override val speakerOnIconRes get() = R.drawable.ic_redmi_note9s_speaker_on
    override val speakerOffIconRes get() = R.drawable.ic_redmi_note9s_speaker_off
    override val isTransparentStatusBar: Boolean get() = true
    override val isBackgroundEnabled: Boolean get() = false

    override fun bindCallInfo(it: BaseCallInfo) {
        val f = binding.incomingView
        f.avatarImage.setVisibleIf(it.hasBackgroundDefault)
        binding.nameText.text = it.name
        binding.phoneText.text = it.phone
        f.root.makeVisible()
        binding.layoutAnswerCall.hideFromLayout()
        listenForReply()
    }

    /**
     * Each tick pings the glow pad. The finish callback does nothing.
     */
    private fun listenForReply() = scheduler5.startCountDownWithTicks(this, {
        postGlowPing()
    }, {})

    private fun onEndCallClicked(view: View) = finishAnsweredCall()

    override fun onCallConnected() {
        releaseCallResources()
        isCallEnded = true
        releaseScheduler()
        scheduler5.stop()
        stopRingtone()
        startTimer()

        // The black panel and default avatar appear only when the call uses the default
        // background. Otherwise the avatar view is hidden.
        if (callInfo?.hasBackgroundDefault == true)
            binding.callerInfoLayout.setBackgroundResource(R.color.black)
        binding.defaultAvatarView.setVisibleIf(callInfo?.hasBackgroundDefault == true)

        binding.incomingView.root.hideFromLayout()
        binding.lblIncomingCall.hideFromLayout()

        binding.layoutAnswerCall.makeVisible()
        timerView?.makeVisible()
    }

    /**
     * The ping runs through mainHandler rather than directly inside the tick callback.
     */
    private fun postGlowPing() { mainHandler.post(::pingGlowPad) }

    private fun pingGlowPad() {
        val glowPad = binding.incomingView.glowPad
        val currentMultiplier = glowPad.pointsMultiplier

        val multipliers = intArrayOf(6, 8, 10, 12, 16, 20, 27)

        // an unlisted multiplier counts as the first entry
        val currentIndex = multipliers.indexOfFirst { it == currentMultiplier }.coerceAtLeast(0)

        // The multiplier advances one step per ping and wraps around. For example, 20 becomes 27,
        // 27 becomes 6, and an unlisted 9 becomes 8.
        val nextIndex = (currentIndex + 1).takeIf { it < multipliers.size } ?: 0

        glowPad.pointsMultiplier = multipliers[nextIndex]

        glowPad.ping()
    }

    override fun onDestroy() {
        // Stopped here too, so ticks end when the screen closes without an answer.
        scheduler5.stop()
        super.onDestroy()
    }
}
