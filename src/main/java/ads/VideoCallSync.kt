package ads

import android.support.di.Inject
import app.calls.data.VideoCallRepository
import app.common.IoScope
import app.fakecall.AvatarListProvider
import app.locator.ScopeType
import app.model.AppConfig
import kotlinx.coroutines.launch

/**
 * VideoCallSync creates the video call list from the config and saves it to the local database
 *
 * @property shareIOScope IO scope for run the sync on IO thread
 * @property videoCallDao DAO for access local database
 * @property videoCallFactory factory for create the video call list from the config
 */
@Inject(share = ScopeType.FragmentOrActivity)
class VideoCallSync(
        private val shareIOScope: IoScope,
        private val videoCallDao: VideoCallRepository,
        private val videoCallFactory: AvatarListProvider,
) {
    /**
     * The save runs in shareIOScope, so this returns before saveAll finishes. Failures surface in
     * that scope, not to the caller.
     */
    suspend fun syncVideoCall(config: AppConfig?) {
        shareIOScope.launch {
            videoCallDao.saveAll(videoCallFactory.createAvatarList(config))
        }
    }


}
