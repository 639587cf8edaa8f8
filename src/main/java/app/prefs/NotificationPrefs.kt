/*
 * Keeps the current notification as one encoded NotificationEntity under a single key and falls
 * back to a factory-built default when none is stored. updateNotification converts a
 * NotificationModel through the factory and assigns it to the delegated property, which caches it
 * and writes it back. currentNotification reads through that same delegate.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.calls.model.NotificationEntity
import app.fakecall.NotificationFactory
import app.locator.ScopeType
import app.model.NotificationModel
import app.prefs2.GsonPreferenceStore
import app.prefs2.PreferenceStore
import app.prefs2.PreferenceStore.PrefProperty
import kotlin.reflect.KProperty

@Inject(share = ScopeType.Singleton)
class NotificationPrefs(
    context: Context,
    private val notificationFactory: NotificationFactory,
) {

    private val prefs = GsonPreferenceStore(context)

    /**
     * The delegate looks only under this key, so entities saved under any other key are never
     * read.
     */
    private val notificationDelegate = NotificationDelegate(prefs, "notification:current:v129")
    private var notification: NotificationEntity? by notificationDelegate

    /**
     * While nothing is stored, the default is built again on every read and is never saved.
     * Callers get a new object each time until updateNotification runs.
     */
    val currentNotification: NotificationEntity
        get() {
            val call1 = notification
            if (call1 == null) {
                val call = notificationFactory.createDefaultNotification()
                return call
            }
            return call1
        }

    class NotificationDelegate(
        private val preferenceStore: PreferenceStore,
        private val key: String
    ) : PrefProperty<NotificationEntity?> {
        /**
         * Only a non-null result stays cached. While decoding yields null, every read goes back to
         * the preferences.
         */
        private var cachedValue: NotificationEntity? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): NotificationEntity? {
            if (cachedValue == null) {
                cachedValue = preferenceStore.parser.decode(
                    preferenceStore.prefs.getString(
                        key,
                        ""
                    ),
                    NotificationEntity::class.java
                )
            }
            return cachedValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: NotificationEntity?) {
            // The cache is set before the write, so the getter returns the new value at once.
            // Assigning null encodes null and empties the cache.
            cachedValue = value
            val stringDto = preferenceStore.parser.encode(value)
            preferenceStore.prefs.edit().putString(key, stringDto).apply()
        }

    }

    fun updateNotification(form: NotificationModel) {
        val newNotify = notificationFactory.toEntity(form)
        notification = newNotify
    }

}
