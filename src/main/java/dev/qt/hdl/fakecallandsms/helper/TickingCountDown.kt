/*
 * A countdown that reports each tick as a rounded-up seconds string, so 2500 ms left gives "3". On
 * finish it runs the callback only if the Scheduler's stopped flag is clear; otherwise it clears
 * the flag.
 */
package dev.qt.hdl.fakecallandsms.helper

import android.os.CountDownTimer
import android.util.Log

class TickingCountDown(private val onTickListener: (String) -> Unit, private val scheduler: Scheduler, private val onFinished: () -> Unit, millisInFuture: Long, countDownInterval: Long): CountDownTimer(millisInFuture, countDownInterval) {
    override fun onTick(millisUntilFinished: Long) {
        val timerLeft: Long = millisUntilFinished / 1000 + 1
        onTickListener(timerLeft.toString())
        Log.e("Scheduler", timerLeft.toString())
    }

    override fun onFinish() {
        if (scheduler.stopped.not())
            onFinished()
        else
            scheduler.stopped = false
    }
}
