package app.calls.data

import android.support.di.Inject
import app.calls.model.VideoCallerEntity
import app.locator.ScopeType
import app.prefs.VideoCallPrefs

@Inject(share = ScopeType.Singleton)
class VideoCallRepository(daoProvider: CallDaoProvider, private val callVideoLocalSource: VideoCallPrefs) {

    private val videoCallDao = daoProvider.videoCallDao

    suspend fun findById(id: Int): VideoCallerEntity? {
        return videoCallDao.get(id.toString())
    }

    suspend fun findCurrent(): VideoCallerEntity? {
        // Looks up the id held as idCurrent in the preferences. Returns null when nothing is
        // stored under that id.
        return findById(callVideoLocalSource.idCurrent)
    }

    suspend fun getAll(): List<VideoCallerEntity> {
        return videoCallDao.list()
    }

    suspend fun save(data: VideoCallerEntity) {
        videoCallDao.add(data)
    }

    suspend fun saveAll(data: List<VideoCallerEntity>) {
        videoCallDao.addAll(data)
    }
}
