/*
 * Keeps a reference count of users and runs onClose only after the count falls to zero, the
 * database is still open, and timeDelayToClose milliseconds pass with no new acquire. Any acquire
 * in that window cancels the pending close. In debugging mode neither method does anything, so
 * onClose is never scheduled.
 */
package app.storage

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlin.coroutines.CoroutineContext

internal class DelayedCloser(
    private val timeDelayToClose: Long,
    private val debugging: Boolean,
    private val onClose: () -> Unit,
) : CoroutineScope {
    private val context = SupervisorJob() + Dispatchers.Default
    override val coroutineContext: CoroutineContext get() = context

    private var openCount = 0
    private var pendingJob: Job? = null

    fun acquire() {
        if (debugging) return
        synchronized(this) {
            pendingJob?.cancel()
            pendingJob = null
            openCount += 1
        }
    }

    fun release(isDBOpen: () -> Boolean) {
        synchronized(this) {
            if (debugging) return
            // A release with no matching acquire is ignored, so the count never goes below zero.
            if (openCount == 0) return

            openCount -= 1
            if (openCount == 0 && isDBOpen()) {
                pendingJob?.cancel()
                // Закрытие откладывается, пока не истечёт задержка без новых захватов
                pendingJob = launch {
                    delay(timeDelayToClose)
                    onClose()
                }
            }
        }
    }
}
