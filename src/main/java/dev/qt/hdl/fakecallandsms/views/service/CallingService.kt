/*
 * Runs the answered fake call as a foreground service. A bound call screen calls
 * startCallingService, which records the start time, starts the service against itself, plays the
 * voice and posts the first tick. The tick, the notification and the time broadcasts all read
 * callStartedAt, speakerOn and callRunning. Notification buttons come back as start commands
 * carrying the end or speaker extra. stopCall is the one teardown shared by End, the time limit
 * and onDestroy, and callRunning makes it remove the foreground state only once.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.app.Service
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.media.AudioManager
import android.media.MediaPlayer
import android.os.Binder
import android.os.Build
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.os.SystemClock
import android.widget.RemoteViews
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.alarm.CallNotifier
import app.incoming.CallScreenLauncher
import app.locator.lazyInjectGlobal
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R

/**
 * The answered call. The call screens bind it; `startCallingService()` starts it in the foreground
 * with the calling notification (End and Speaker), plays the chosen voice and broadcasts the
 * elapsed time every second ([broadcastAction] with [timeExtra]). The call ends after the saved
 * duration (when one is set) or on the notification's End: the call screen is started with
 * [exitExtra], which tears it down, and the service stops.
 */
class CallingService : Service() {

    companion object {
        /**
         * The call screens listen for this local broadcast; timeExtra holds the milliseconds
         * elapsed since callStartedAt.
         */
        const val broadcastAction = "dev.qt.hdl.fakecallandsms.CALLING_TIME"
        const val timeExtra = "time"
        /**
         * This extra is used both on the notification's start intent and on the time broadcast,
         * where true tells the screen that the speaker changed from the notification.
         */
        const val speakerFromNotificationExtra = "speaker_from_notification"
        const val endFromNotificationExtra = "end_from_notification"
        const val exitExtra = "EXIT"

        /** 222 is also the id CallNotifier posts and cancels the calling notification under. */
        private const val NOTIFICATION_ID = 222
        private const val TICK_MILLIS = 1000L
    }

    inner class LocalBinder : Binder() {
        fun getService(): CallingService = this@CallingService
    }

    private val binder = LocalBinder()
    private val callNotifier by lazyInjectGlobal(CallNotifier::class.java)
    private val callPrefs by lazyInjectGlobal(CallPrefs::class.java)
    private val callScreenLauncher by lazyInjectGlobal(CallScreenLauncher::class.java)
    /**
     * The handler runs on the main looper, so every tick and the endCall it may trigger run on the
     * main thread.
     */
    private val handler = Handler(Looper.getMainLooper())
    private var mediaPlayer: MediaPlayer? = null
    private var speakerOn = false
    /**
     * This is an elapsedRealtime base, so both the elapsed time and the notification chronometer
     * ignore changes to the wall clock.
     */
    private var callStartedAt = 0L
    /**
     * It is true from startCallingService until stopCall, and it guards against double starts,
     * refreshes before the call starts, and a second foreground teardown.
     */
    private var callRunning = false

    private val tick = object : Runnable {
        override fun run() {
            // For example, 12 ticks after the start this is about 12000 ms.
            val elapsed = SystemClock.elapsedRealtime() - callStartedAt
            sendTime(elapsed, false)
            // A saved duration of 0 (or duration off) lets the call run until End.
            val limit = if (callPrefs.isUsingDuration) callPrefs.currentDuration * 1000 else 0L
            // The range 1..elapsed contains the limit only when a limit is set and has been
            // reached. With a limit of 30000, a tick at about 29990 ms posts again and the next
            // one, at about 30990 ms, ends the call. A limit of 0 is never in the range.
            if (limit in 1..elapsed) {
                endCall()
            } else {
                // Re-posting keeps exactly one tick pending, and removeCallbacks in stopCall drops
                // it.
                handler.postDelayed(this, TICK_MILLIS)
            }
        }
    }

    override fun onBind(intent: Intent?): IBinder = binder

    /**
     * End is checked before the speaker, so an intent carrying both extras only ends the call. Any
     * other intent, including a null one after a restart, goes to startForegroundCompat.
     */
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        when {
            intent?.getBooleanExtra(endFromNotificationExtra, false) == true -> endCall()
            intent?.getBooleanExtra(speakerFromNotificationExtra, false) == true -> toggleSpeaker(true)
            // The start from startCallingService: the promise made by startForegroundService is
            // kept here.
            else -> startForegroundCompat()
        }
        // The system does not restart the service after killing it, because the call state would
        // be gone anyway.
        return START_NOT_STICKY
    }

    override fun onDestroy() {
        // stopCall runs before super, so the player and the notification are released even when
        // the service is destroyed without End.
        stopCall()
        super.onDestroy()
    }

    fun isSpeakerOn(): Boolean = speakerOn

    fun setSpeakerOn(on: Boolean) {
        // The field and the AudioManager flag are set together, so the notification icon matches
        // the actual audio route.
        speakerOn = on
        (getSystemService(Context.AUDIO_SERVICE) as AudioManager).isSpeakerphoneOn = on
    }

    /**
     * From the notification the speaker flips here and the screen is told to re-sync
     * ([speakerFromNotificationExtra]); from the screen (which already flipped it) only the
     * notification's icon is refreshed.
     */
    fun toggleSpeaker(fromNotification: Boolean) {
        if (fromNotification) {
            setSpeakerOn(!speakerOn)
            // The broadcast carries the current elapsed time, or 0 when no call is running, and it
            // is flagged as coming from the notification.
            sendTime(if (callRunning) SystemClock.elapsedRealtime() - callStartedAt else 0, true)
        }
        refreshNotification()
    }

    /** Posts the calling notification again with the current speaker state; nothing before the call starts. */
    fun refreshNotification() {
        if (!callRunning) return
        callNotifier.postCallNotification(buildNotification())
    }

    /** Starts the call: foreground notification, the chosen voice and the ticking time. */
    fun startCallingService() {
        // A second call while the call runs is ignored, so the start time and the player are not
        // reset.
        if (callRunning) return
        // callRunning is set before the self-start below. Otherwise startForegroundCompat would
        // see no call and stop the service.
        callRunning = true
        callStartedAt = SystemClock.elapsedRealtime()
        // Starting itself with a plain intent lands in the else branch of onStartCommand, where
        // the service goes to the foreground.
        ContextCompat.startForegroundService(this, Intent(this, CallingService::class.java))
        // The fresh player is handed to CallScreenLauncher, which decides what it plays.
        mediaPlayer = MediaPlayer().also { callScreenLauncher.playRingtone(this, it) }
        // The first tick is posted rather than run, so it fires on the next main-loop pass with an
        // elapsed time of about 0.
        handler.post(tick)
    }

    /** Ends the call: no more ticks, voice and notification gone, the service stops. */
    fun stopForegroundService() {
        stopCall()
        stopSelf()
    }

    private fun stopCall() {
        // The pending tick is removed first, so no tick fires after teardown and calls endCall
        // again.
        handler.removeCallbacks(tick)
        // The player is released and nulled, so a second stopCall (from stopForegroundService and
        // then onDestroy) skips it.
        mediaPlayer?.let {
            if (it.isPlaying) it.stop()
            it.release()
        }
        mediaPlayer = null
        if (callRunning) {
            callRunning = false
            // STOP_FOREGROUND_REMOVE exists from API 24; older versions use the boolean overload.
            // Both remove the notification.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                stopForeground(STOP_FOREGROUND_REMOVE)
            } else {
                @Suppress("DEPRECATION")
                stopForeground(true)
            }
            // The notification is also cancelled through CallNotifier, which posts it under the
            // same id on each refresh.
            callNotifier.cancelCallNotification()
        }
    }

    /** Starts the chosen call screen with [exitExtra]: it finishes the answered call. */
    private fun endCall() {
        // The screen is started with the exit flag before the service stops, so the call screen
        // closes itself.
        val intent = callScreenLauncher.getDeviceIntent(this)
        callScreenLauncher.applyCallFlags(intent)
        intent.putExtra(exitExtra, true)
        startActivity(intent)
        stopForegroundService()
    }

    private fun sendTime(elapsed: Long, fromNotification: Boolean) {
        val intent = Intent(broadcastAction)
            .putExtra(timeExtra, elapsed)
            .putExtra(speakerFromNotificationExtra, fromNotification)
        LocalBroadcastManager.getInstance(this).sendBroadcast(intent)
    }

    /**
     * This is reached only through onStartCommand, whose start request expects startForeground or
     * a stop.
     */
    private fun startForegroundCompat() {
        // A start that comes after the call ended has no call to show.
        if (!callRunning) {
            stopSelf()
            return
        }
        val notification = buildNotification()
        // The overload taking a foreground service type is used from API 29 on.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            startForeground(NOTIFICATION_ID, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_PHONE_CALL)
        } else {
            startForeground(NOTIFICATION_ID, notification)
        }
    }

    private fun buildNotification() = callNotifier.createCallingNotification(
        RemoteViews(packageName, R.layout.view_notification_calling).apply {
            val name = callPrefs.currentNameCallSim
            // An empty saved name falls back to the saved number.
            setTextViewText(R.id.txtName, name.ifEmpty { callPrefs.currentPhoneCallSim })
            // The chronometer counts from callStartedAt, so every reposted notification shows the
            // same running time.
            setChronometer(R.id.chronometer, callStartedAt, null, true)
            setImageViewResource(
                R.id.btnSpeaker,
                if (speakerOn) R.drawable.ic_notification_speaker_on else R.drawable.ic_notification_speaker_off
            )
        }
    )
}
