/*
 * Ties an app-wide coroutine scope kept in AppScope to lifecycle events. ON_START cancels any
 * pending teardown job and makes sure a scope holder exists. ON_STOP launches a job that waits the
 * configured timeout, then cancels and clears the scope, and every other event is ignored.
 */
package android.support.applifecycle

import app.lifecycle.AppScope

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner

import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

internal class ApplicationScopeObserver : LifecycleEventObserver {
    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_START -> startScope()
            Lifecycle.Event.ON_STOP -> stopScope()
            else -> {}
        }
    }

    fun startScope() {
        // Cancelling first keeps a pending stop timer from tearing down a scope the app is using
        // again.
        AppScope.getJob(null)?.cancel()
        AppScope.setJob(null, null)
        // A holder is created only when none is stored, so a scope that outlived a quick stop and
        // start is reused.
        if (AppScope.getScope(null) == null) AppScope.setScope(null, AppScope.ScopeHolder())
    }

    // Cancels the scope after the timeout unless the app is started again first.
    fun stopScope() {
        AppScope.setJob(null, AppScope.identity(null).launch {
            delay(AppScope.getTimeout(null))
            // cancel does not suspend, so the next line still runs even though this job belongs to
            // the scope being cancelled.
            AppScope.identity(null).cancel()
            AppScope.setScope(null, null)
        })
    }
}
