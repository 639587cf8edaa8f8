/*
 * Reads the current notification from preferences and looks up the installed app whose package
 * name matches it. It then publishes the NotificationData built by the factory through a LiveData
 * that callers read via getResult().
 */
package app.notification.ui

import android.content.Context
import android.content.pm.PackageManager
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.NotificationFactory
import app.livedata.DelayHelper
import app.locator.ScopeType
import app.model.NotificationData
import app.prefs.NotificationPrefs

@Inject(share = ScopeType.Fragment)
class NotificationSourceLoader(
    private val context: Context,
    private val notificationFactory: NotificationFactory,
    private val notificationLocalSource: NotificationPrefs
) {
    private val result = MutableLiveData<NotificationData>()

    /**
     * Returns the stored notification directly, without the installed-app lookup.
     */
    fun getNotificationData() = notificationLocalSource.currentNotification

    fun getResult() = result
    fun loadNotification() {
        val notification = notificationLocalSource.currentNotification
        val apps = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        // When no installed app has that package name, app is null and the factory receives null.
        val app = apps.firstOrNull { it.packageName == notification.packageNameApp }
        DelayHelper.post(result, notificationFactory.createNotificationData(notification, app))
    }
}
