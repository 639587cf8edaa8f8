package app.calltype

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.locator.ScopeType
import app.prefs.VideoCallPrefs
import livedata.post

@Inject(share = ScopeType.Fragment)
class CallVideoStateHolder(private val callVideoLocalSource: VideoCallPrefs) {
    val callVideoState = MutableLiveData<Boolean>()

    /**
     * callVideoState stays empty until this runs, then holds the stored videoRepeat2 value.
     */
    fun refreshCallVideo() {
        callVideoState.post(callVideoLocalSource.videoRepeat2)
    }
}
