/*
 * Shows an incoming-call screen whose answer control is a glow pad. bindCallInfo fills in the
 * caller and starts a ticking scheduler that keeps cycling the pad's point density. Dragging to
 * target 0 answers and target 2 dismisses. Answering goes through onCallConnected, which swaps the
 * pad for an end-call button, enables the in-call controls, stops the scheduler and ringtone and
 * starts the call timer. The in-call controls stay disabled and dimmed from setupCallUi until that
 * point.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.infinix

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.IncomingCallGlowBinding
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import java.util.concurrent.TimeUnit
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class InfinixX551Activity : BaseIncomingCallActivity(R.layout.activity_theme_infinix_x551) {

    private val binding by activityBinding(IncomingCallGlowBinding::bind)

    /**
     * Built lazily on first use; it drives scheduleCyclePoints and is stopped both on answer and
     * in onDestroy so its ticks stop touching the pad.
     */
    private val scheduler2 by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }

    override fun isTransparentStatusBar() = true

    override fun getThemeResId() = R.style.AppTheme_NoActionBar

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        // Once a real avatar is available, the default placeholder image is removed from the
        // layout.
        binding.ivCallerDefault.hideFromLayout()
    }

    override fun onCallConnected() {
        releaseCallResources()
        setAnswerControlsEnabled(true)
        binding.incomingCallWidget.hideFromLayout()
        binding.btnEndCall.makeVisible()
        callEnded = true

        releaseScheduler()
        scheduler2.stop()
        stopRingtone()
        // timerView must already be set when a call connects, since it is dereferenced without a
        // null check.
        timerView!!.visibility = View.VISIBLE
        startTimer()
    }

    override fun setupCallUi() {
        setBackgroundBorderless(binding.btnEndCall)

        setOnGlowPadListener()

        binding.btnEndCall.setDebouncedClickListener { finishAnsweredCall() }

        // Controls start disabled and dimmed; only onCallConnected turns them back on.
        setAnswerControlsEnabled(false)
    }

    override fun onDestroy() {
        scheduler2.stop()
        super.onDestroy()
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        binding.tvNameCaller.text = callInfo.name
        binding.tvPhoneCaller.text = callInfo.phone

        startSchedulerListener()
    }

    private fun setOnGlowPadListener() {
        binding.incomingCallWidget.setOnTriggerListener(object : GlowPadView.OnTriggerListener {
            override fun onFinishFinalAnimation() {
            }

            override fun onGrabbed(view: View?, target: Int) {
            }

            override fun onGrabbedStateChange(view: View?, target: Int) {
            }

            override fun onReleased(view: View?, target: Int) {
            }

            // The pad is reset before the target is handled; target 0 answers, target 2 dismisses,
            // and any other target only resets the pad.
            override fun onTrigger(view: View?, target: Int) {
                binding.incomingCallWidget.reset(true)
                when (target) {
                    0 -> onCallConnected()
                    2 -> dismissCall()
                }
            }
        })
    }

    private fun setAnswerControlsEnabled(isEnabled: Boolean) {
        with(binding) {
            speakerImage?.isEnabled = isEnabled
            imgMute.isEnabled = isEnabled
            ivKeyPad.isEnabled = isEnabled
            ivHold.isEnabled = isEnabled
            ivMore.isEnabled = isEnabled
            // Besides being dimmed to half opacity, the disabled more button is removed from the
            // layout entirely; speakerImage may be absent, hence the safe calls.
            ivMore.visibility = if (isEnabled) View.VISIBLE else View.GONE

            speakerImage?.alpha = if (isEnabled) 1.0f else 0.5f
            imgMute.alpha = if (isEnabled) 1.0f else 0.5f
            ivKeyPad.alpha = if (isEnabled) 1.0f else 0.5f
            ivHold.alpha = if (isEnabled) 1.0f else 0.5f
            ivMore.alpha = if (isEnabled) 1.0f else 0.5f
        }
    }

    private fun startSchedulerListener() {
        scheduler2.startCountDownWithTicks(this, onTick = { scheduleCyclePoints() }, onFinished = { })
    }

    // Steps the glow pad to the next point density on each scheduler tick
    private fun scheduleCyclePoints() {
        mainHandler.post(Runnable {
            val glowPadView = binding.incomingCallWidget
            val targets = intArrayOf(6, 8, 10, 12, 16, 20, 27)
            val currentPointsMultiplier = glowPadView.getPointsMultiplier()
            // If the current multiplier is not in targets, currentIndex stays 0 and the next value
            // is 8. Otherwise it advances one step and wraps: 10 at index 2 becomes 12, and 27 at
            // index 6 gives (6+1)%7 = 0, back to 6.
            var currentIndex = 0
            for (i in 0..6) {
                if (targets[i] == currentPointsMultiplier) {
                    currentIndex = i
                }
            }
            val nextIndex = (currentIndex + 1) % 7
            glowPadView.setPointsMultiplier(targets[nextIndex])
            glowPadView.ping()
        })
    }

    override fun getSpeakerOnIconRes() = 2131231956

    override fun getSpeakerOffIconRes() = 2131231955
}
