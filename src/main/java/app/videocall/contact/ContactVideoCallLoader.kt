package app.videocall.contact

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.calls.data.VideoCallRepository
import app.di.ShareScope
import app.fakecall.AvatarListProvider
import app.prefs.VideoCallPrefs
import app.model.VideoContact

/**
 * Shared at fragment scope, so holders in that scope observe one videoCalls list.
 */
@Inject(share = ShareScope.Fragment)
class ContactVideoCallLoader(
    private val daoVideoCallDAO: VideoCallRepository,
    private val videoCallFactory: AvatarListProvider,
    private val callVideoLocalSource: VideoCallPrefs,
) {
    private val videoCallsLiveData = MutableLiveData<List<VideoContact>>()
    val videoCalls get() = videoCallsLiveData

    /**
     * Loads every stored video call and orders it with idCurrent3 through sortSelectorsFirst
     * before publishing.
     */
    suspend fun loadVideoCalls() {
        DelayHelper.post(videoCallsLiveData, videoCallFactory.sortSelectorsFirst(
                daoVideoCallDAO.getAll(),
                callVideoLocalSource.idCurrent3,
            ))
    }
}
