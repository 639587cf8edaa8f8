/*
 * Stores the given call status integer as the video call type in the video call preferences.
 */
package app.calltype

import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.VideoCallPrefs

@Inject(ScopeType.Fragment)
class CallVideoActions(
    private val callVideoLocalSource: VideoCallPrefs,
) {

    fun setCallStatus(callStatus: Int) {
        callVideoLocalSource.videoCallType = callStatus
    }

}
