/*
 * Forwards a notification form to NotificationPrefs.updateNotification; the class is marked for
 * injection with Fragment-scoped sharing.
 */
package app.notification.ui

import android.support.di.Inject
import app.locator.ScopeType
import app.model.NotificationModel
import app.prefs.NotificationPrefs

@Inject(share = ScopeType.Fragment)
class SaveNotificationRepoWrapper(val notificationLocalSource: NotificationPrefs) {
    fun saveForm(form: NotificationModel) {
        notificationLocalSource.updateNotification(form)
    }
}
