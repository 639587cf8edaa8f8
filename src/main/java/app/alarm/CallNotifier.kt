/*
 * Builds and posts the app's call, missed-call, message and imitation app notifications, and
 * starts a service in the foreground for an incoming call. Ongoing call notifications use fixed
 * ids, 111 for the incoming call and 222 for the active call, so the cancel methods can remove
 * them later. One-shot notifications draw ids from a shared counter so each stays separate. Each
 * builder registers its channel on Android O and above, then posts, and button taps are wired as
 * PendingIntents into caller-supplied RemoteViews aimed at broadcast receivers or CallingService.
 * The active-call notification is only built by createCallingNotification and appears once it is
 * passed to postCallNotification.
 */
package app.alarm

import ads.AvatarLoader
import android.annotation.SuppressLint
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.graphics.Color
import android.os.Build
import android.provider.CallLog
import android.provider.Settings
import android.support.di.Inject
import android.text.TextUtils
import android.view.View
import android.widget.RemoteViews
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.content.ContextCompat
import app.calls.model.NotificationEntity
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import dev.qt.hdl.fakecallandsms.views.receiver.call.IncomingCallAnswerReceiver
import dev.qt.hdl.fakecallandsms.views.receiver.call.IncomingCallDeclineReceiver
import dev.qt.hdl.fakecallandsms.views.receiver.call.IncomingCallShowReceiver
import dev.qt.hdl.fakecallandsms.views.service.CallingService
import java.util.concurrent.atomic.AtomicInteger

/**
 * One instance is shared through the injector. AvatarLoader supplies app icons and pictures for
 * the imitation notifications, and CallPrefs supplies the missed caller's name and number.
 */
@Inject(share = ScopeType.Singleton)
class CallNotifier(
    private val context: Context,
    private val callSimLocalSource: CallPrefs,
    private val photoRepository: AvatarLoader,
) {

    /**
     * Removes the active-call notification that postCallNotification shows under id 222.
     */
    fun cancelCallNotification() {
        notificationManager.cancel(222)
    }

    /**
     * Removes the incoming-call notification that startIncomingCallForeground attached to its
     * service under id 111.
     */
    fun cancelIncomingCallNotification() {
        notificationManager.cancel(111)
    }

    /**
     * Cancels whatever notification is currently shown under id 555.
     */
    fun cancelAlertNotification() {
        notificationManager.cancel(555)
    }

    /**
     * Returns the notification for a call in progress without posting it, so the caller shows or
     * refreshes it through postCallNotification. The End and Speaker buttons in remoteView start
     * CallingService with a boolean extra, and tapping the body broadcasts to
     * IncomingCallAnswerReceiver.
     */
    @SuppressLint("LaunchActivityFromNotification")
    fun createCallingNotification(remoteView: RemoteViews): Notification {
        val answerIntent = Intent(context, IncomingCallAnswerReceiver::class.java)
        // Request code 888 and the same receiver Intent are also used in
        // startIncomingCallForeground. Under FLAG_UPDATE_CURRENT both calls therefore resolve to
        // one shared PendingIntent.
        val answerPendingIntent =
            PendingIntent.getBroadcast(context, 888, answerIntent, pendingIntentFlags)

        val speakerIntent = Intent(context, CallingService::class.java)
        speakerIntent.putExtra(CallingService.speakerFromNotificationExtra, true)
        val speakerPendingIntent =
            PendingIntent.getService(context, 444, speakerIntent, pendingIntentFlags)

        val endIntent = Intent(context, CallingService::class.java)
        endIntent.putExtra(CallingService.endFromNotificationExtra, true)
        // Speaker and End target the same service with different request codes, 444 and 333.
        // PendingIntent matching ignores extras, so with equal codes the second would overwrite
        // the first one's extra under FLAG_UPDATE_CURRENT.
        val endPendingIntent =
            PendingIntent.getService(context, 333, endIntent, pendingIntentFlags)

        remoteView.setOnClickPendingIntent(R.id.btnEndCall, endPendingIntent)
        remoteView.setOnClickPendingIntent(R.id.btnSpeaker, speakerPendingIntent)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                CHANNEL_CALLING
            )

        // The notification is ongoing, silent and alerts only once, so re-posting it under the
        // same id does not sound again. Auto-cancel is off, so a tap leaves it in place.
        builder
            .setSmallIcon(R.drawable.ic_call_notification_anim)
            .setCategory(
                NotificationCompat.CATEGORY_CALL
            )
            .setContent(remoteView)
            .setContentIntent(answerPendingIntent)
            .setOngoing(true)
            .setSound(null)
            .setVibrate(null)
            .setOnlyAlertOnce(true)
            .setPriority(
                NotificationCompat.PRIORITY_HIGH
            ).setAutoCancel(false)
        // From Android 12 the expanded view is also set to remoteView, so the custom layout shows
        // both collapsed and expanded.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) builder.setCustomBigContentView(remoteView)

        // On Android O and above the channel governs sound and importance. Calling
        // createNotificationChannel on an existing id only updates its name and description, so
        // the light, vibration and sound settings take effect only when the channel is first
        // created.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                CHANNEL_CALLING,
                "Phone",
                NotificationManager.IMPORTANCE_HIGH
            )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        return builder.build()
    }
    /**
     * Created on first use and then reused by every post and cancel in this class.
     */
    private val notificationManager: NotificationManagerCompat by lazy {
        NotificationManagerCompat.from(context)
    }

    /**
     * Return right pending flags for Android 23 and above
     */
    private val pendingIntentFlags: Int
        get() {
            // FLAG_IMMUTABLE exists only from API 23. Each PendingIntent can be sent many times.
            return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
            } else {
                PendingIntent.FLAG_UPDATE_CURRENT
            }
        }

    /**
     * Opens MainActivity. NEW_TASK is needed to start an activity from a non-activity context, and
     * SINGLE_TOP reuses an instance already on top. Request code 777 here does not clash with the
     * broadcast in startIncomingCallForeground, because activity and broadcast PendingIntents are
     * kept apart.
     */
    private fun createMainPendingIntent(): PendingIntent {
        val intent = Intent(context, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
        return PendingIntent.getActivity(context, 777, intent, pendingIntentFlags)
    }

    /**
     * Launches the app registered for the given ACTION_MAIN category, and a null category leaves a
     * bare ACTION_MAIN Intent. Request code 0 is shared with createTypePendingIntent, but the
     * Intents differ in action, so the system keeps them as separate PendingIntents.
     */
    private fun createCategoryPendingIntent(category: String?): PendingIntent {
        val intent = Intent(Intent.ACTION_MAIN)
        category?.let {
            intent.addCategory(it)
        }
        return PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
    }

    /**
     * Opens a viewer for the given MIME type. postMissedCallNotification passes the call-log
     * content type.
     */
    private fun createTypePendingIntent(type: String): PendingIntent {
        val intent = Intent(Intent.ACTION_VIEW)
        intent.type = type
        return PendingIntent.getActivity(context, 0, intent, pendingIntentFlags)
    }

    /**
     * A null notification is ignored. Otherwise the notification replaces any earlier one under id
     * 222, which is how the active-call view gets refreshed.
     */
    fun postCallNotification(callNotification: Notification?) {
        callNotification ?: return
        notificationManager.notify(222, callNotification)
    }

    /**
     * Shared builder for the missed-call and message notifications. Unlike the call notifications,
     * these can be dismissed, play the default sound and vibrate.
     */
    private fun postNotification(
        notificationId: Int,
        channelId: String,
        activeIntent: PendingIntent?,
        subText: String,
        title: String,
        content: String,
        @DrawableRes iconResId: Int,
        @ColorRes colorResId: Int,
        autoCancel: Boolean,
        showChronometer: Boolean
    ) {
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                channelId
            )
        builder.setSmallIcon(iconResId)
        // A colorResId of 0 means no accent color, and postMissedCallNotification passes 0.
        if (colorResId != 0)
            builder.setColor(
                ContextCompat.getColor(
                    context,
                    colorResId
                )
            )
        val bigTextStyle = NotificationCompat.BigTextStyle().bigText(content)

        builder.setStyle(bigTextStyle)
        // The title argument is shown as the sub text, and the subText argument is shown as the
        // content title.
        builder.setContentText(content).setSubText(title).setContentTitle(subText)
        builder.setAutoCancel(autoCancel)
        builder.setOngoing(false)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setDefaults(-1)
        // showChronometer only sets onlyAlertOnce here: missed calls pass true and messages pass
        // false.
        builder.setOnlyAlertOnce(showChronometer)
        builder.setSound(Settings.System.DEFAULT_NOTIFICATION_URI)
        // The pattern alternates off and on durations in milliseconds: wait 500, vibrate 500, wait
        // 500, vibrate 500.
        builder.setVibrate(
            longArrayOf(500, 500, 500, 500)
        )
        builder.setContentIntent(activeIntent)
        // The channel is named after the app, and each channelId passed in gets its own channel.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    channelId,
                    context.getString(R.string.app_name),
                    NotificationManager.IMPORTANCE_HIGH
                )
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(notificationId, builder.build())
    }

    /**
     * Shows a notification imitating another app, described by the entity: app name, title, text,
     * small icon, color and an optional picture. Each call takes a new id, so several of these
     * notifications can stack.
     */
    fun postFunnyNotification(it: NotificationEntity) {
        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                CHANNEL_FUNNY
            ).setSmallIcon(it.notificationIconRes)
                .setSubText(it.appName)
                .setContentIntent(createMainPendingIntent())
                .setOngoing(false)
                .setDefaults(-1)
                .setOnlyAlertOnce(true)
                .setPriority(NotificationCompat.PRIORITY_HIGH)
                .setAutoCancel(true)
                .setVisibility(1)
                .setWhen(System.currentTimeMillis())
        // API 22 to 30 draw the content with a custom layout. API 21 and below, and API 31 and up,
        // use the standard template colorized with the entity's color. For example, API 30 takes
        // the layout branch and API 31 takes the colorized one.
        if (Build.VERSION.SDK_INT > 21 && Build.VERSION.SDK_INT < 31) {
            val remoteViews = RemoteViews(context.packageName, R.layout.view_notification_funny)
            remoteViews.setTextViewText(
                R.id.txtAppName,
                it.appName
            )

            remoteViews.setTextViewText(
                R.id.txtTitle,
                it.title
            )

            remoteViews.setTextViewText(R.id.txtContents, it.contents)

            // The icon shown in the layout is that of the app whose package is packageNameApp.
            val icon = photoRepository.loadAppIcon(it.packageNameApp)
            remoteViews.setImageViewBitmap(R.id.ivIconApp, icon)

            // An empty path hides the picture view. When a path is set but its bitmap fails to
            // load, the view keeps the visibility from its layout.
            if (it.picturePath.isNotEmpty()) {
                photoRepository.loadBitmapFromPath(it.picturePath)?.let { bitmap ->
                    remoteViews.setImageViewBitmap(R.id.imgPicture, bitmap)
                    remoteViews.setViewVisibility(R.id.imgPicture, View.VISIBLE)
                }
            } else {
                remoteViews.setViewVisibility(R.id.imgPicture, View.GONE)
            }

            builder.setCustomContentView(remoteViews)
            builder.setCustomHeadsUpContentView(remoteViews)
        } else {
            builder.setColorized(true)
                .setColor(
                    it.colorRes
                )
                .setSubText(it.appName).setContentTitle(it.title)
            builder.setContentText(it.contents)

            // If the picture loads, it becomes the large icon. A failed load is skipped without
            // error.
            if (it.picturePath.isNotEmpty()) {
                photoRepository.loadBitmapFromPath(it.picturePath)?.let { bitmap ->
                    builder.setLargeIcon(bitmap)
                }
            }
        }
        // Unlike the call channels, this channel vibrates and shows a badge.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_FUNNY,
                    "Funny",
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(true)
            channel.setShowBadge(true)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            notificationManager.createNotificationChannel(channel)
        }
        notificationManager.notify(IdGenerator.nextId(), builder.build())
    }

    /**
     * Puts the given service in the foreground with the incoming-call notification under id 111,
     * which cancelIncomingCallNotification later removes. The Decline and Answer buttons in
     * remoteView broadcast to their own receivers, and tapping elsewhere broadcasts to
     * IncomingCallShowReceiver.
     */
    @SuppressLint("LaunchActivityFromNotification")
    fun startIncomingCallForeground(service: Service, remoteView: RemoteViews) {
        val activeIntent = Intent(context, IncomingCallShowReceiver::class.java)
        val piActive =
            PendingIntent.getBroadcast(context, 777, activeIntent, pendingIntentFlags)

        val declineIntent = Intent(context, IncomingCallDeclineReceiver::class.java)
        val piDecline =
            PendingIntent.getBroadcast(context, 999, declineIntent, pendingIntentFlags)

        val answerIntent = Intent(context, IncomingCallAnswerReceiver::class.java)
        val piAnswer =
            PendingIntent.getBroadcast(context, 888, answerIntent, pendingIntentFlags)

        remoteView.setOnClickPendingIntent(R.id.btnDecline, piDecline)
        remoteView.setOnClickPendingIntent(R.id.btnAnswer, piAnswer)

        val builder: NotificationCompat.Builder =
            NotificationCompat.Builder(
                context,
                CHANNEL_INCOMING
            )
        // remoteView is used only for the expanded and heads-up views, so the collapsed view keeps
        // the standard template. The notification is silent and ongoing, so it stays until it is
        // cancelled.
        builder.setSmallIcon(R.drawable.ic_incomming_call_noti)
            .setCategory("call")
            .setColor(ContextCompat.getColor(context, R.color.colorGreen))
            .setOngoing(true)
            .setSound(null)
            .setVibrate(null)
            .setPriority(NotificationCompat.PRIORITY_HIGH)
            .setContentIntent(piActive)
            .setOnlyAlertOnce(true)
            .setAutoCancel(false)
            .setCustomBigContentView(remoteView)
            .setCustomHeadsUpContentView(remoteView)

        // The settings match the calling channel but use a separate channel id, so the two can be
        // set apart in system settings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            val channel =
                NotificationChannel(
                    CHANNEL_INCOMING,
                    "Phone",
                    NotificationManager.IMPORTANCE_HIGH
                )
            channel.enableLights(true)
            channel.lightColor = Color.BLUE
            channel.enableVibration(false)
            channel.lockscreenVisibility = Notification.VISIBILITY_PUBLIC
            channel.setSound(null, null)
            notificationManager.createNotificationChannel(channel)
        }
        // From Android R the phone-call foreground service type is passed explicitly. Earlier
        // versions use the two-argument form.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            service.startForeground(111, builder.build(), ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            service.startForeground(111, builder.build())
        }
    }

    /**
     * Posts a missed-call notice whose tap opens the system call log.
     */
    fun postMissedCallNotification() {
        // Both the caller's name and number come from the call prefs.
        val nameFrom = callSimLocalSource.currentNameCallSim
        val formFrom = callSimLocalSource.currentPhoneCallSim
        // Example: with an empty name and the number "012 345", the title is the two labels
        // joined, then " 012 345". The content is " 012345", with spaces stripped and a leading
        // space left by the empty name.
        val title =
            (context.getString(R.string.label_miss_call) + context.getString(R.string.label_from)).let {
                if (!TextUtils.equals(nameFrom, "")) {
                    "$it $nameFrom"
                } else {
                    "$it $formFrom"
                }
            }
        val phoneNumber = formFrom.replace(" ", "")
        postNotification(
            IdGenerator.nextId(),
            "channel_miss_call",
            createTypePendingIntent(CallLog.Calls.CONTENT_TYPE),
            context.getString(R.string.label_miss_call),
            title,
            "$nameFrom $phoneNumber",
            android.R.drawable.stat_notify_missed_call,
            0,
            autoCancel = true,
            showChronometer = true
        )
    }

    /**
     * The sender shown is the name, else the address, else the anonymous label. It fills both
     * title slots of postNotification, and a tap opens the default messaging app.
     */
    fun postNewMessageNotification(name: String, address: String, body: String) {
        var contactName = context.getString(R.string.label_anonymous)
        if (name.isNotEmpty()) {
            contactName = name
        } else if (address.isNotEmpty()) {
            contactName = address
        }
        postNotification(
            IdGenerator.nextId(),
            "channel_new_message",
            createCategoryPendingIntent(Intent.CATEGORY_APP_MESSAGING),
            contactName,
            contactName,
            body,
            R.drawable.ic_message_notification,
            R.color.colorVividRed2,
            true,
            false
        )
    }

    /**
     * Callers in the class reach the counter as IdGenerator.nextId(). The counter starts at 0, so
     * the first id is 1, and the atomic increment keeps ids distinct across threads.
     */
    companion object IdGenerator {
        private const val CHANNEL_CALLING = "channel_calling"
        private const val CHANNEL_FUNNY = "channel_funny"
        private const val CHANNEL_INCOMING = "channel_incoming_call"

        private val idCounter: AtomicInteger = AtomicInteger(0)

        // Every posted notification gets a fresh id.
        private fun nextId(): Int = idCounter.incrementAndGet()
    }
}
