/*
 * Publishes the call-type icons: refresh asks AvatarListProvider for a list built from the stored
 * video call type and posts it to videos through DelayHelper.
 */
package app.calltype

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.AvatarListProvider
import app.locator.ScopeType
import app.model.IconItem
import app.prefs.VideoCallPrefs

@Inject(ScopeType.Fragment)
class VideoCallsViewModel(
    private val videoCallFactory: AvatarListProvider,
    private val callVideoLocalSource: VideoCallPrefs,
) {

    private val _videos = MutableLiveData<List<IconItem>>()

    val videos: MutableLiveData<List<IconItem>>
        get() = _videos

    fun refresh() {
        DelayHelper.post(videos, videoCallFactory.createIconList(callVideoLocalSource.videoCallType))
    }
}
