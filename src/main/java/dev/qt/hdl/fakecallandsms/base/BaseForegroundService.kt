/*
 * A base class for services that show one notification while they run. onCreate builds that
 * notification from the values a subclass supplies: channelId, iconRes, titleRes, notificationId
 * and isOngoing. On Android O and later it also creates the channel and calls startForeground,
 * passing serviceType on R and later; below O it only posts the notification. isOngoing chooses
 * quiet settings (low priority and importance, no sound), and its absence chooses high ones.
 * onDestroy and onTaskRemoved cancel the notification by notificationId.
 */
package dev.qt.hdl.fakecallandsms.base

import app.alarm.CallNotifier
import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Intent
import android.graphics.Color
import android.os.Build
import android.util.Log
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.app.NotificationCompat
import androidx.core.content.ContextCompat
import dev.qt.hdl.fakecallandsms.R
import app.locator.lazyInject

@Suppress("KotlinConstantConditions", "DEPRECATION")
abstract class BaseForegroundService : BaseService() {
    /**
     * Assigned in onCreate; onDestroy and onTaskRemoved read it, so they depend on onCreate having
     * run first.
     */
    private lateinit var mNotifyManager: NotificationManager
    /**
     * Protected, so subclasses can change the notification and post it again under the same
     * notificationId.
     */
    protected lateinit var mBuilder: NotificationCompat.Builder

    /**
     * Only assigned on O and later; reading it on older versions throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var mNotificationChannel: NotificationChannel

    abstract val channelId: String

    @get:DrawableRes
    abstract val iconRes: Int

    @get:StringRes
    protected abstract val titleRes: Int
    abstract val isOngoing: Boolean
    protected abstract val notificationId: Int
    // Not "foregroundServiceType": that name is Service.getForegroundServiceType(), which is final.
    abstract val serviceType: Int

    private val tag = BaseForegroundService::class.java.simpleName


    protected val viewModel: CallNotifier by lazyInject(CallNotifier::class.java)
    override fun onCreate() {
        super.onCreate()
        mNotifyManager = applicationContext.getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        mBuilder =
            NotificationCompat.Builder(this, channelId)
        // The notification is marked ongoing and not auto-cancelled whatever isOngoing is;
        // priority 1 and -1 are NotificationCompat's high and low priority, matching the channel
        // importance chosen below.
        mBuilder.setContentTitle(getString(R.string.app_name))
            .setContentText(getString(titleRes))
            .setSubText(getString(titleRes))
            .setSmallIcon(iconRes)
            .setWhen(System.currentTimeMillis())
            .setDefaults(-1)
            .setColor(ContextCompat.getColor(applicationContext, R.color.white))
            .setPriority(if (!isOngoing) 1 else -1)
            .setOngoing(true)
            .setAutoCancel(false)

        // Ongoing notifications stay silent on older versions, where the builder's sound applies
        // rather than a channel's.
        if (isOngoing) {
            mBuilder.setSound(null)
        }

        when {
            // On 5.1 and later this replaces the white color set above, so white remains only
            // below that version.
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1 -> {
                mBuilder.setColor(ContextCompat.getColor(applicationContext, R.color.colorPrimary))
            }
        }

        when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> {
                // The same channelId always maps to one channel; creating a channel that already
                // exists does not change its importance.
                mNotificationChannel =
                    NotificationChannel(channelId, getString(R.string.app_name), if (isOngoing) NotificationManager.IMPORTANCE_LOW else NotificationManager.IMPORTANCE_HIGH)

                if (isOngoing) {
                    mNotificationChannel.setSound(null, null)
                }

                mNotificationChannel.enableLights(true)
                mNotificationChannel.lightColor = Color.BLUE
                mNotificationChannel.enableVibration(true)
                mNotificationChannel.lockscreenVisibility = NotificationCompat.VISIBILITY_PUBLIC
                mNotifyManager.createNotificationChannel(mNotificationChannel)


                when {
                    // On R and later the subclass's serviceType is passed along with the
                    // notification.
                    Build.VERSION.SDK_INT >= Build.VERSION_CODES.R -> {
                        startForeground(
                            notificationId, mBuilder.build(), serviceType

                        )
                    }

                    else -> {
                        startForeground(
                            notificationId, mBuilder.build()
                        )
                    }
                }
            }

            else -> {
                // Below O the service is not promoted to the foreground; the notification is only
                // posted.
                mNotifyManager.notify(notificationId, mBuilder.build())
            }
        }
    }

    override fun onDestroy() {
        Log.e(tag, "onDestroy")
        // Cancelled before super.onDestroy, so the notification does not outlive the service.
        mNotifyManager.cancel(notificationId)
        super.onDestroy()
    }

    override fun onTaskRemoved(rootIntent: Intent?) {
        super.onTaskRemoved(rootIntent)
        // The notification is removed when the task is swiped away, but the service is not stopped
        // here.
        mNotifyManager.cancel(notificationId)
    }
}
