/*
 * Builds the contact list for the video-call screen: loadVideoCalls reads every stored call from
 * the repository, hands it with the current id from the prefs to the avatar provider, and
 * publishes the result to videoCalls.
 */
package app.videocall.contact

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.calls.data.VideoCallRepository
import app.fakecall.AvatarListProvider
import app.locator.ScopeType
import app.prefs.VideoCallPrefs
import app.model.VideoContact

/**
 * One instance is shared per fragment scope, so views in that fragment observe the same list.
 */
@Inject(share = ScopeType.Fragment)
class ContactVideoCallLoader(
    private val daoVideoCallDAO: VideoCallRepository,
    private val videoCallFactory: AvatarListProvider,
    private val callVideoLocalSource: VideoCallPrefs,
) {
    private val videoCallsLiveData = MutableLiveData<List<VideoContact>>()
    val videoCalls get() = videoCallsLiveData

    /**
     * Loads every stored video call and orders it with idCurrent through createVideoContactList
     * before publishing.
     */
    suspend fun loadVideoCalls() {
        DelayHelper.post(videoCallsLiveData, videoCallFactory.createVideoContactList(
                daoVideoCallDAO.getAll(),
                callVideoLocalSource.idCurrent,
            ))
    }
}
