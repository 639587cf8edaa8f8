/*
 * Each pre-hook changes a counter and each post-hook then checks it, so an app-wide hook fires
 * only when a count has just reached 1 or 0. The post-hooks are the Application callbacks added in
 * API 29, so on older releases none of the six hooks fire. Every framework callback is final, so
 * subclasses can only supply the hooks.
 */
package app.lifecycle

import android.app.Activity
import android.app.Application
import android.os.Bundle

/**
 * Counts the app's activities and reports when the app as a whole is created, started,
 * resumed, paused, stopped or destroyed. Activities recreated for a configuration change
 * do not count as leaving.
 */
abstract class ActivityLifecycleTracker : Application.ActivityLifecycleCallbacks {

    /**
     * Counts activities created but not yet destroyed. For example, with two activities open the
     * count is 2, and finishing one drops it to 1 without calling onLastDestroyed.
     */
    private var activityCount = 0
    private var startedCount = 0
    private var resumedCount = 0
    /**
     * Set by the last destroyed activity and kept until the next destroy. After a rotation, the
     * recreated activity's create brings the count back to 1 but still skips onFirstCreated.
     */
    private var destroyedForConfigChange = false
    private var stoppedForConfigChange = false

    abstract fun onFirstCreated()
    abstract fun onLastDestroyed()
    abstract fun onStarted()
    abstract fun onStopped()
    open fun onResumed() {}
    open fun onPaused() {}

    final override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
        activityCount++
    }

    final override fun onActivityPostCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPostCreated(activity, savedInstanceState)
        if (activityCount == 1 && !destroyedForConfigChange) {
            onFirstCreated()
        }
    }

    final override fun onActivityDestroyed(activity: Activity) {
        destroyedForConfigChange = activity.isChangingConfigurations
        activityCount--
    }

    final override fun onActivityPostDestroyed(activity: Activity) {
        super.onActivityPostDestroyed(activity)
        if (activityCount == 0 && !destroyedForConfigChange) {
            onLastDestroyed()
        }
    }

    final override fun onActivityStarted(activity: Activity) {
        startedCount++
    }

    final override fun onActivityPostStarted(activity: Activity) {
        super.onActivityPostStarted(activity)
        if (startedCount == 1 && !stoppedForConfigChange) {
            onStarted()
        }
    }

    final override fun onActivityStopped(activity: Activity) {
        // Mirrors the destroy flag for start and stop, so a rotation neither stops nor restarts
        // the app.
        stoppedForConfigChange = activity.isChangingConfigurations
        startedCount--
    }

    final override fun onActivityPostStopped(activity: Activity) {
        super.onActivityPostStopped(activity)
        if (startedCount == 0 && !stoppedForConfigChange) {
            onStopped()
        }
    }

    final override fun onActivityResumed(activity: Activity) {
        resumedCount++
    }

    final override fun onActivityPostResumed(activity: Activity) {
        super.onActivityPostResumed(activity)
        // This has no configuration-change check, so a recreated activity triggers onPaused and
        // then onResumed.
        if (resumedCount == 1) {
            onResumed()
        }
    }

    final override fun onActivityPaused(activity: Activity) {
        resumedCount--
    }

    final override fun onActivityPostPaused(activity: Activity) {
        super.onActivityPostPaused(activity)
        if (resumedCount == 0) {
            onPaused()
        }
    }

    final override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }
}
