/*
 * Adapts a Runnable to a TimerTask, logging each run before delegating.
 */
package dev.qt.hdl.fakecallandsms.helper

import android.util.Log
import java.util.TimerTask

class RunnableTask(private val runnable: Runnable) : TimerTask() {
    override fun run() {
        Log.e("Scheduler", "run")
        runnable.run()
    }
}
