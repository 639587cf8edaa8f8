/*
 * Builds one persistent storage database and hands out three lazily created item stores, one each
 * for call schedules, video callers and USSD messages. Each store is keyed by the string its id
 * mapper returns. The repositories read these properties when they are constructed, and that first
 * read is when a store is created.
 */
package app.calls.data

import android.content.Context
import android.support.di.Inject
import app.calls.model.CallSchedule
import app.calls.model.MessageUssdEntity
import app.calls.model.VideoCallerEntity
import app.locator.ScopeType
import app.storage.CacheConfig
import app.storage.ItemStore
import app.storage.SearchStrategy
import app.storage.StorageDatabase

@Inject(share = ScopeType.Singleton)
class CallDaoProvider(context: Context) {
    /**
     * Every store below is created from this single instance, which is opened at version 2 on disk
     * rather than in memory.
     */
    private val database = StorageDatabase(context, version = 2, inMemory = false)

    /**
     * Created on first access only, so a store nobody reads is never set up.
     */
    val scheduleDao: ItemStore<CallSchedule> by lazy {
        database.createStore(
            CacheConfig(
                name = "call_schedule",
                clazz = CallSchedule::class,
                keyOf = ScheduleIdMapper,
                searchStrategy = SearchStrategy.Default(),
            )
        )
    }

    val videoCallDao: ItemStore<VideoCallerEntity> by lazy {
        database.createStore(
            CacheConfig(
                name = "video_call",
                clazz = VideoCallerEntity::class,
                keyOf = VideoCallIdMapper,
                searchStrategy = SearchStrategy.Default(),
            )
        )
    }

    val ussdDao: ItemStore<MessageUssdEntity> by lazy {
        database.createStore(
            CacheConfig(
                name = "message_ussd",
                clazz = MessageUssdEntity::class,
                keyOf = UssdIdMapper,
                searchStrategy = SearchStrategy.Default(),
            )
        )
    }
}
