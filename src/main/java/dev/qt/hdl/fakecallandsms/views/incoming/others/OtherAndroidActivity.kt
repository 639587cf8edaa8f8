/*
 * Runs an incoming-call screen built around a GlowPadView. Dragging the pad to target 0 answers
 * the call, and dragging it to target 2 dismisses it. When bindCallInfo fills the caller details,
 * it also starts scheduler3. Each tick of scheduler3 posts a step to the main handler that moves
 * the pad to its next points multiplier and pings it. onCallConnected stops both schedulers,
 * starts the timer and swaps the incoming layout for the answered one. onDestroy stops scheduler3
 * again.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.support.core.view.activityBinding
import android.view.View
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import app.ui.binding.OngoingCallBinding3
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView
import java.util.concurrent.TimeUnit
import app.model.BaseCallInfo
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener

class OtherAndroidActivity : BaseIncomingCallActivity(R.layout.activity_theme_other_android) {
    val binding: OngoingCallBinding3 by activityBinding(OtherAndroidActivityBinder)
    /**
     * A scheduler of its own, separate from the base one that releaseScheduler stops. Being lazy,
     * it is created on first access; if nothing else touched it, the stop in onDestroy creates it.
     */
    private val scheduler3 by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }

    override fun getThemeResId(): Int = R.style.AppTheme_NoActionBar

    override fun isTransparentStatusBar(): Boolean = true

    override fun getSpeakerOnIconRes(): Int = 2131231983

    override fun getSpeakerOffIconRes(): Int = 2131231979

    override fun setupCallUi() {
        binding.run {
            setBackgroundBorderless(btnEndCall)
            layoutIncoming.incomingCallWidget.setOnTriggerListener(object :
                GlowPadView.OnTriggerListener {
                override fun onGrabbed(v: View?, handle: Int) = Unit

                override fun onReleased(v: View?, handle: Int) = Unit

                override fun onTrigger(v: View?, target: Int) {
                    // The pad is reset before the target is checked, so the handle returns home in
                    // every case. Target 0 answers, 2 dismisses, and any other target does
                    // nothing.
                    layoutIncoming.incomingCallWidget.reset(true)
                    when (target) {
                        0 -> onCallConnected()

                        2 -> dismissCall()
                    }
                }

                override fun onGrabbedStateChange(v: View?, handle: Int) = Unit

                override fun onFinishFinalAnimation() = Unit
            })

            //Action button ở màn answered call
            btnEndCall.setDebouncedClickListener {
                finishAnsweredCall()
            }
        }
    }

    override fun onCallConnected() {
        // Stops the base scheduler first and scheduler3 later, so no further ticks post glow-pad
        // steps once the call is answered.
        releaseScheduler()

        callEnded = true

        releaseCallResources()

        scheduler3.stop()

        stopRingtone()

        startTimer()

        with(binding) {
            with(layoutIncoming) {
                tvIncoming.hideFromLayout()
                layoutBottom.hideFromLayout()
            }
            layoutAnswerCall.makeVisible()
            timerView?.makeVisible()
        }
    }

    override fun bindCallInfo(it: BaseCallInfo) {
        with(binding) {
            with(layoutIncoming) {
                tvNameCaller.text = it.name
                tvPhoneCaller.text = it.phone
                root.makeVisible()
            }

            // The answered panel stays out of layout until onCallConnected shows it.
            // scheduleTimeout below starts the glow-pad ticks only after the caller details are
            // set.
            layoutAnswerCall.hideFromLayout()
        }
        scheduleTimeout()
    }

    fun scheduleTimeout() {
        // Each tick calls postGlowPadUpdate. The final lambda is empty, so the end of the
        // countdown triggers nothing here.
        scheduler3.startCountDownWithTicks(this, { postGlowPadUpdate() }) {}
    }

    fun postGlowPadUpdate() {
        // Posting through mainHandler runs the view change on that handler's thread, whatever
        // thread delivers the tick.
        mainHandler.post {
            cycleGlowPadMultiplier(this)
        }
    }

    // Moves the glow pad to the next multiplier, wrapping back to the first one
    private fun cycleGlowPadMultiplier(activity: OtherAndroidActivity) {
        val glowPad = activity.binding.layoutIncoming.incomingCallWidget
        val multiplier = glowPad.pointsMultiplier
        val multipliers = intArrayOf(6, 8, 10, 12, 16, 20, 27)
        // Example: a multiplier of 10 matches index 2, which moves to index 3, so 12 is set. For
        // 27, index 6 becomes 7 and wraps to 0, so 6 is set. A value not in the list, such as 9,
        // leaves the index at 0, so 8 is set.
        var multiplierIndex = 0
        for (i in multipliers.indices) {
            if (multipliers[i] == multiplier) {
                multiplierIndex = i
            }
        }
        multiplierIndex++
        if (multiplierIndex >= multipliers.size) {
            multiplierIndex = 0
        }
        glowPad.pointsMultiplier = multipliers[multiplierIndex]
        glowPad.ping()
    }

    override fun onDestroy() {
        // Stops scheduler3 before the base teardown, so no new ticks start once the activity is
        // being destroyed.
        scheduler3.stop()
        super.onDestroy()
    }
}
