package app.calltype

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.locator.ScopeType
import app.prefs.VideoCallPrefs

@Inject(share = ScopeType.Fragment)
class CallVideoStateHolder(private val callVideoLocalSource: VideoCallPrefs) {
    val callVideoState = MutableLiveData<Boolean>()

    /**
     * callVideoState stays empty until this runs, then holds the stored videoRepeat value.
     */
    fun refreshCallVideo() {
        DelayHelper.post(callVideoState, callVideoLocalSource.videoRepeat)
    }
}
