/*
 * Shows an incoming-call screen driven by a GlowPadView drag widget, with the in-call controls
 * dimmed and disabled until the call is answered. Dragging to target 0 answers the call and target
 * 2 dismisses it. While ringing, scheduler4, started from bindCallInfo, calls postMultiplierCycle
 * on each tick to step the widget's points multiplier. Answering hides the widget, shows the
 * end-call button and timer, enables the controls, stops both schedulers and the ringtone, and
 * starts the timer.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.sky

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.ActiveCallBinding4
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import java.util.concurrent.TimeUnit
import app.model.BaseCallInfo

class SkyEliteB55Activity : BaseIncomingCallActivity(R.layout.activity_theme_sky_eliteb55) {

    private val binding by activityBinding(ActiveCallBinding4::bind)

    /**
     * Created lazily on first use in observeCallerName and stopped in onCallConnected.
     */
    private val scheduler4 by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar
    override fun getSpeakerOnIconRes(): Int = R.drawable.speaker_on
    override fun getSpeakerOffIconRes(): Int = R.drawable.speaker

    override fun isTransparentStatusBar(): Boolean = true

    override fun onAvatarLoaded(callInfo: BaseCallInfo) {
        binding.ivCallerDefault.hideFromLayout()
    }

    override fun setupCallUi() {
        // Controls start disabled and half transparent while ringing, and onCallConnected enables
        // them again.
        setControlsEnabled(false)
        with(binding) {
            incomingCallWidget.setOnTriggerListener(object : GlowPadView.OnTriggerListener {

                override fun onFinishFinalAnimation() {
                }

                override fun onGrabbed(v: View?, handle: Int) {
                }

                override fun onGrabbedStateChange(v: View?, handle: Int) {
                }

                override fun onTrigger(v: View?, target: Int) {
                    // The widget is reset before acting on the target. Targets other than 0 and 2
                    // only reset it.
                    incomingCallWidget.reset(true)

                    when (target) {
                        0 -> onCallConnected()
                        2 -> dismissCall()
                    }
                }

                override fun onReleased(v: View?, handle: Int) {
                }
            })

            // The end-call button stays hidden until onCallConnected shows it.
            btnEndCall.hide()
            btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun onCallConnected() {
        with(binding) {
            incomingCallWidget.hideFromLayout()
            btnEndCall.show()

            timerView?.makeVisible()
        }

        releaseCallResources()
        setControlsEnabled(true)
        callEnded = true
        releaseScheduler()
        // Stopping scheduler4 ends the tick callbacks, so the multiplier stops changing once the
        // call is answered.
        scheduler4.stop()
        stopRingtone()

        startTimer()
    }

    override fun bindCallInfo(callInfo: BaseCallInfo) {
        with(binding) {
            tvNameCaller.text = callInfo.name
            tvPhoneCaller.text = callInfo.phone
        }

        observeCallerName()
    }

    private fun observeCallerName() {
        // Each tick advances the multiplier, and the completion callback is empty.
        scheduler4.startCountDownWithTicks(this, {
            postMultiplierCycle()
        }, {})
    }

    // Advances the glow pad's points multiplier to the next value, wrapping around
    private fun postMultiplierCycle() {
        // Posting through mainHandler keeps the widget update on that handler's thread, whichever
        // thread delivers the tick.
        mainHandler.post {
            with(binding.incomingCallWidget) {
                val currentMultiplier = pointsMultiplier
                val multipliers = intArrayOf(6, 8, 10, 12, 16, 20, 27)

                // If the current value is not in the list, the index stays 0 and the next value is
                // 8. From 27 the index is 6, so 7 wraps to 0 and the value becomes 6.
                var currentIndex = 0
                for (i in multipliers.indices) {
                    if (multipliers[i] == currentMultiplier) {
                        currentIndex = i
                        break
                    }
                }

                var nextIndex = currentIndex + 1
                if (nextIndex >= multipliers.size)
                    nextIndex = 0
                pointsMultiplier = multipliers[nextIndex]

                ping()
            }
        }
    }

    private fun setControlsEnabled(enabled: Boolean) {
        with(binding) {
            imgSpeaker?.isEnabled = enabled
            imgMute.isEnabled = enabled
            ivKeyPad.isEnabled = enabled
            ivHold.isEnabled = enabled

            // A disabled control is drawn at half opacity, and an enabled one at full opacity.
            imgSpeaker?.alpha = if (enabled) 1f else 0.5f
            imgMute.alpha = if (enabled) 1f else 0.5f
            ivKeyPad.alpha = if (enabled) 1f else 0.5f
            ivHold.alpha = if (enabled) 1f else 0.5f
        }
    }
}
