/*
 * On owner destruction, it unregisters itself and cancels its Scheduler's repeating timer;
 * scheduler must be assigned before then.
 */
package dev.qt.hdl.fakecallandsms.helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner

class SchedulerLifecycleObserver: DefaultLifecycleObserver {
    lateinit var scheduler: Scheduler

    override fun onDestroy(owner: LifecycleOwner) {
        owner.lifecycle.removeObserver(this)
        scheduler.cancelTimer()
        super.onDestroy(owner)
    }
}
