/*
 * Converts notification data between the edit form (NotificationModel), the stored
 * NotificationEntity and the read-only views used by the screens. toEntity and
 * createDefaultNotification produce entities. createNotificationData wraps an entity for display.
 * createAppItems wraps installed-app records for the app picker. The wrappers are anonymous
 * objects whose getters read the entity, the ApplicationInfo or the PackageManager on every
 * access, so nothing is cached. A notification icon resource of 0 stands for this app itself and
 * is replaced by the launcher icon.
 */
package app.fakecall

import android.content.Context
import android.content.pm.ApplicationInfo
import android.graphics.drawable.Drawable
import android.support.di.Inject
import ads.AvatarLoader
import app.calls.model.NotificationEntity
import app.format.TextFormatter
import app.locator.ScopeType
import app.ui.getDrawableCompat
import app.ui.intOrDefault
import app.ui.stringOrDefault
import dev.qt.hdl.fakecallandsms.R
import app.model.NotificationAppInfo
import app.model.NotificationData
import app.model.NotificationModel

@Inject(share = ScopeType.Singleton)
class NotificationFactory(private val cxt: Context,
                          private val photoRepository: AvatarLoader,
                          private val textFormatter: TextFormatter) {

    /**
     * When the form carries a picture URI, the avatar loader turns it into a stored path.
     * Otherwise the form's photoPath is used, with null becoming an empty string.
     */
    fun toEntity(form: NotificationModel): NotificationEntity {
        return NotificationEntity(
                packageNameApp = form.packageNameApp,
                //if notificationIconRes = 0 -> it's app
                notificationIconRes = if (form.notificationIconRes != 0) form.notificationIconRes else R.mipmap.ic_launcher,
                colorRes = form.colorRes,
                appName = form.appName,
                title = form.title,
                contents = form.contents,
                picturePath = if (form.uriPicture == null) form.photoPath.orEmpty() else photoRepository.getAvatarPath(form.uriPicture!!),
                time = form.time
        )
    }

    /**
     * The picture path is empty, so wrapping this entity with createNotificationData gives
     * isShowPicture false.
     */
    fun createDefaultNotification(): NotificationEntity {
        return NotificationEntity(
                packageNameApp = "",
                appName = cxt.getString(R.string.app_name),
                colorRes = R.color.gray01,
                title = "Hi",
                contents = cxt.getString(R.string.msg_funny_notification_def),
                picturePath = ""
        )
    }

    fun createNotificationData(it: NotificationEntity, appInfo: ApplicationInfo?): NotificationData {
        return object : NotificationData {

            override val notificationIconRes: Int
                get() = it.notificationIconRes

            override val colorRes: Int
                get() = it.colorRes

            /**
             * With no ApplicationInfo, this app's own launcher icon is shown. Otherwise the icon
             * is looked up by package name each time the property is read.
             */
            override val appIconDrawable: Drawable?
                get() = if (appInfo == null) cxt.getDrawableCompat(R.mipmap.ic_launcher)
                else cxt.packageManager.getApplicationIcon(appInfo.packageName)

            override val appName: String
                get() = it.appName

            override val title: String
                get() = it.title

            override val contents: String
                get() = it.contents

            /**
             * This depends on idRdbSelected. When the entity has a time, the label is composed
             * from the "after" text and time.first, so a first value of 5 gives
             * composeLabel(label_after, "5"). When the entity has no time, the result is empty.
             */
            override val timeAfter: String
                get() = if (idRdbSelected == R.id.rdbAfter) {
                    textFormatter.composeLabel(cxt.getString(R.string.label_after), it.time?.first.toString())
                } else ""

            /**
             * The selected radio button mirrors whether a delay is stored: a null time means
             * "now".
             */
            override val idRdbSelected: Int
                get() = if (it.time == null) R.id.rdbNow else R.id.rdbAfter

            /**
             * A null or empty path hides the picture.
             */
            override val isShowPicture: Boolean
                get() = !photoPath.isNullOrEmpty()

            override val photoPath: String?
                get() = it.picturePath

            override val packageNameApp: String
                get() = it.packageNameApp
        }
    }

    /**
     * The PackageManager is fetched once per item, but every getter still queries it again on each
     * read.
     */
    private fun createAppItem(appInfo: ApplicationInfo): NotificationAppInfo {
        val packageManager = cxt.packageManager
        return object : NotificationAppInfo {

            override val id: Int
                get() = appInfo.uid.intOrDefault()

            /**
             * Each read loads the app icon through iconAppDrawable and computes its dominant color
             * again.
             */
            override val colorIconNotificationRes: Int
                get() = photoRepository.getDominantColor(iconAppDrawable)

            override val packageNameApp: String
                get() = appInfo.packageName

            override val iconAppDrawable: Drawable
                get() = packageManager.getApplicationIcon(packageNameApp)

            /**
             * Matching is case-insensitive, so when two keys both occur in a package name, the
             * order of iconNotifications decides the result.
             */
            override val iconNotificationRes: Int
                get() = findIconRes(packageNameApp)

            override val name: String
                get() = packageManager.getApplicationLabel(appInfo).toString().stringOrDefault()

        }
    }

    fun createAppItems(its: List<ApplicationInfo>): List<NotificationAppInfo> {
        // One view is made per ApplicationInfo, and the input order is kept.
        return its.map { createAppItem(it) }
    }

    // first known app whose key is part of the package name, else the default icon
    private fun findIconRes(packageName: String): Int {
        val pair = NotificationAppInfo.iconNotifications.firstOrNull { packageName.contains(it.first, ignoreCase = true) }
        return pair?.second ?: R.drawable.ic_default_notify
    }

}
