/*
 * Keeps the current video contact in LiveData: loadVideoCalls reads the current record from the
 * DAO, combines it with the stored repeat flag into a VideoContact and posts it through
 * DelayHelper. The two setters only write preferences and post nothing, so observers see their
 * effect only after the next load.
 */
package app.calltype

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.AvatarListProvider
import app.locator.ScopeType
import app.prefs.VideoCallPrefs
import app.model.VideoContact

@Inject(ScopeType.Fragment)
class VideoCallRepository(
    private val daoVideoCallDAO: app.calls.data.VideoCallRepository,
    private val videoCallFactory: AvatarListProvider,
    private val callVideoLocalSource: VideoCallPrefs,
) {

    private val _videoCalls = MutableLiveData<VideoContact>()
    val videoCalls: MutableLiveData<VideoContact>
        get() = _videoCalls

    suspend fun loadVideoCalls() {
        val findCurrent = daoVideoCallDAO.findCurrent()
        DelayHelper.post(_videoCalls, videoCallFactory.createVideoItem(findCurrent, callVideoLocalSource.videoRepeat))
    }

    fun setLocalIndex(currentIndex: Int) {
        callVideoLocalSource.idCurrent = currentIndex
    }

    fun setLocalEnabled(enabled: Boolean) {
        callVideoLocalSource.videoRepeat = enabled
    }
}
