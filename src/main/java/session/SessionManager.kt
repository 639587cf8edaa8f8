/*
 * Holds one instance per activity, created on the first get; the weak keys let an entry go once
 * its activity is garbage-collected. isActive starts false.
 */
package session

import android.app.Activity
import java.util.WeakHashMap

/** Whether an activity is in the middle of a session that a back press must not end. */
class SessionManager {
    var isActive = false

    companion object {
        private val sessions = WeakHashMap<Activity, SessionManager>()

        fun get(activity: Activity): SessionManager = sessions.getOrPut(activity) { SessionManager() }
    }
}
