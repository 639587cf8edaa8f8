/*
 * Stores the current video call id, call type and repeat flag in a Gson preference store, with
 * defaults of 1, 2 and false.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore

@Inject(share = ScopeType.Singleton)
class VideoCallPrefs(context: Context) {
    val prefs = GsonPreferenceStore(context)

    var idCurrent by prefs.intPref("video:call:current:id", 1)
    var videoCallType by prefs.intPref("video:call:type", 2)
    var videoRepeat by prefs.booleanPref("video:call:repeat", false)
}
