/*
 * Wraps two timing mechanisms behind one object: an Android CountDownTimer for one-shot countdowns
 * and a java.util.Timer for fixed-period repetition. The constructor chosen decides which
 * mechanism gets usable durations, since the other fields stay at zero. Each countdown start
 * registers a lifecycle observer so the owner's destruction calls stop(). The shared stopped flag,
 * also read by TickingCountDown, tells onFinish whether to run the finish callback. The repeating
 * timer is torn down separately through cancelTimer(), which SchedulerLifecycleObserver calls on
 * destroy.
 */
package dev.qt.hdl.fakecallandsms.helper

import android.os.CountDownTimer
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import java.util.Timer
import java.util.concurrent.TimeUnit

/**
 * Scheduler using Timer
 * */
class Scheduler {

    /**
     * Shared with TickingCountDown: set by stop(), cleared when a countdown starts or when
     * onFinish consumes it instead of running the callback.
     */
    internal var stopped = false
    private var timer: Timer? = null
    private var countDownTimer: CountDownTimer? = null
    private var millisInFuture = 0L
    private var countDownInterval = 0L
    private var loopPeriod = 0L

    /**
     * Countdown constructor: loopPeriod stays 0, and Timer.schedule rejects a period of 0, so
     * scheduleRepeating needs the other constructor.
     */
    constructor(timeInFuture: Int, timeInterval: Int, timeUnit: TimeUnit) {
        this.millisInFuture = timeUnit.toMillis(timeInFuture.toLong())
        this.countDownInterval = timeUnit.toMillis(timeInterval.toLong())
    }

    /**
     * Loop constructor: both countdown durations stay 0.
     */
    constructor(timeLoop: Int, timeUnit: TimeUnit) {
        this.loopPeriod = timeUnit.toMillis(timeLoop.toLong())
    }

    /**
     * A cancelled Timer cannot be rescheduled, so the field is cleared and the next
     * scheduleRepeating builds a new one.
     */
    fun cancelTimer() {
        timer?.let {
            it.cancel()
            it.purge()
            timer = null
        }
    }

    fun stop() {
        stopped = true
        countDownTimer?.let {
            countDownTimer?.cancel()
            countDownTimer = null
        }
    }

    fun startCountDown(owner: LifecycleOwner, onFinished: () -> Unit) {
        // Cancelling any previous countdown keeps one running at a time; clearing stopped lets the
        // new onFinish run the callback.
        countDownTimer?.cancel()
        stopped = false
        countDownTimer = object : CountDownTimer(millisInFuture, countDownInterval) {
            override fun onTick(millisUntilFinished: Long) {
                // Rounds up to whole seconds: 2500 ms left gives 2 + 1 = 3, and exactly 1000 ms
                // gives 2.
                val timerLeft: Long = millisUntilFinished / 1000 + 1
                Log.e("Scheduler", timerLeft.toString())
            }

            override fun onFinish() {
                if (stopped.not())
                    onFinished()
                else
                    stopped = false
            }
        }

        // Every start adds another observer, and each one calls stop() when the owner is
        // destroyed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                stop()
                super.onDestroy(owner)
            }
        })
        countDownTimer?.start()
    }

    fun startCountDownWithTicks(owner: LifecycleOwner, onTick: (String) -> Unit, onFinished: () -> Unit) {
        countDownTimer?.cancel()
        stopped = false
        countDownTimer = TickingCountDown(onTick, this, onFinished, millisInFuture, countDownInterval)

        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                stop()
                super.onDestroy(owner)
            }
        })
        countDownTimer?.start()
    }

    fun scheduleRepeating(runnable: Runnable) {
        timer?.let {
            it.cancel()
            timer = null
        }
        timer = Timer()
        // Runs the runnable at once, then every loopPeriod ms on the Timer's own background
        // thread, not the main thread.
        timer?.schedule(RunnableTask(runnable), 0L, loopPeriod)
    }
}
