/*
 * Plays a fake incoming call as a service: onCreate builds a custom notification showing the
 * caller name, or the number if the name is empty, plus a circular avatar, and hands it to
 * CallNotifier to enter the foreground. Each onStartCommand starts the ringtone and optional
 * vibration, then starts two Scheduler countdowns. The first one, when it ends, may post a
 * missed-call notification, stops the ringtone and stops the service. The second one relaunches
 * the call screen when the app is not visible. onDestroy stops the ringtone, cancels vibration and
 * stops the auto-stop countdown.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.media.MediaPlayer
import android.os.Build
import android.os.Handler
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.widget.RemoteViews
import ads.AvatarLoader
import ads.RingtonePlayer
import app.alarm.CallNotifier
import app.incoming.CallScreenLauncher
import app.locator.lazyInject
import app.prefs.AppSettings
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.MyApplication
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseService
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import java.util.concurrent.TimeUnit

class NotificationIncomingCallService : BaseService() {

    companion object {

        /**
         * There is no running check here, so each call delivers another onStartCommand, which
         * restarts the ringtone and both countdowns.
         */
        fun startService(context: Context) {
            val service = NotificationIncomingCallService::class.java
            val startIntent = Intent(context, service)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(startIntent)
            } else {
                context.startService(startIntent)
            }
        }

        fun stopService(context: Context) {
            val service = NotificationIncomingCallService::class.java
            if (BaseService.isServiceRunning(context, service)) {
                context.stopService(Intent(context, service))
            }
        }
    }

    private var mediaPlayer: MediaPlayer? = null
    private var vibrator: Vibrator? = null

    private val callNotifier by lazyInject(CallNotifier::class.java)
    private val avatarProvider by lazyInject(AvatarLoader::class.java)
    private val ringtoneProvider by lazyInject(RingtonePlayer::class.java)
    private val callerInfo by lazyInject(CallPrefs::class.java)
    private val settingsProvider by lazyInject(CallScreenLauncher::class.java)
    private val preferences by lazyInject(AppSettings::class.java)

    /**
     * Created lazily, on the first scheduleAutoStop call.
     */
    private val autoStopScheduler by lazy { Scheduler(20, 1, TimeUnit.SECONDS) }
    // Ends the ringing after the countdown and optionally posts a missed call notification
    private fun scheduleAutoStop() {
        autoStopScheduler.startCountDown(this) {
            if (preferences.notificationMiss) {
                // The missed-call notification is posted through a main-looper Handler, and only
                // when the notificationMiss setting is on.
                Handler(mainLooper).post { callNotifier.postMissedCallNotification() }
            }
            stopRingtone()
            this@NotificationIncomingCallService.stopSelf()
        }
    }

    private val ringScheduler by lazy { Scheduler(1, 1, TimeUnit.SECONDS) }
    private fun scheduleRingReminder() {
        ringScheduler.startCountDown(this) {
            // The call screen is relaunched only while the app is not visible.
            val play = MyApplication.isAppVisible()
            if (!play) settingsProvider.launchCall(true, false)
        }
    }

    private fun getCallerName(): String {
        return callerInfo.currentNameCallSim
    }

    private fun getCallerNumber(): String {
        return callerInfo.currentPhoneCallSim
    }

    override fun onCreate() {
        super.onCreate()
        // Building the notification here enters the foreground once per instance, before any
        // onStartCommand.
        createNotificationViews()
    }

    @SuppressLint("MissingPermission")
    override fun onDestroy() {
        super.onDestroy()
        stopRingtone()
        vibrator?.cancel()
        autoStopScheduler.stop()
    }

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        startRingtone()
        scheduleAutoStop()
        scheduleRingReminder()
        // If the system recreates the service, onStartCommand runs again and ringing restarts; the
        // intent is not read, so a null one is fine.
        return START_STICKY
    }

    override fun onTaskRemoved(intent: Intent?) {
        super.onTaskRemoved(intent)
        // The incoming-call notification is cancelled explicitly when the task is removed.
        callNotifier.cancelIncomingCallNotification()
    }

    @SuppressLint("RemoteViewLayout")
    private fun createNotificationViews() {
        val contentView = if (Build.VERSION.SDK_INT >= 33) {
            RemoteViews(packageName, R.layout.view_notification_incoming_call_tiramisu)
        } else {
            RemoteViews(packageName, R.layout.view_notification_incoming_call)
        }
        val callerName = getCallerName()
        contentView.setTextViewText(
            R.id.txtPhone,
            if (callerName.isEmpty()) getCallerNumber() else callerName
        )
        val bitmap = avatarProvider.getCallerBitmap(this)
        // Without a bitmap the avatar view keeps whatever the layout defines.
        if (bitmap != null) {
            contentView.setImageViewBitmap(
                R.id.imgAvatar,
                avatarProvider.cropToCircle(bitmap)
            )
        }
        callNotifier.startIncomingCallForeground(this, contentView)
    }

    private fun stopRingtone() {
        // Does nothing if there is no player or it is not playing; the player is not released
        // here, startRingtone releases it.
        val player = mediaPlayer ?: return
        if (!player.isPlaying) {
            return
        }
        mediaPlayer?.stop()
    }

    @SuppressLint("MissingPermission")
    private fun startRingtone() {
        // Releasing the previous player before replacing it keeps a repeated start from leaving
        // two players alive.
        mediaPlayer?.release()
        mediaPlayer = MediaPlayer()
        ringtoneProvider.playRingtone(mediaPlayer)
        // The ringtone always plays; vibration is added only when the vibrate setting is on.
        if (!preferences.vibrate) return
        vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            (getSystemService(VIBRATOR_MANAGER_SERVICE) as VibratorManager).defaultVibrator
        } else {
            @Suppress("DEPRECATION")
            getSystemService(VIBRATOR_SERVICE) as Vibrator
        }
        // Repeating vibration pattern, looped from the first entry
        val pattern = longArrayOf(200L, 1000L, 1000L, 1000L)
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Repeat index 0 keeps it looping until vibrator.cancel() in onDestroy.
            vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
        } else {
            @Suppress("DEPRECATION")
            vibrator?.vibrate(pattern, 0)
        }
    }
}
