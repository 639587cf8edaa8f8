/*
 * Tests the ringing stage of a fake call. NotificationIncomingCallService is started as an alarm
 * starts it, and then ended by the notification's answer or decline receivers or left to time out.
 * ring also puts the service in ActivityManager's running list before any tap. The results are
 * read from shadows: which service was stopped, the call screen intent with its from-notification
 * and auto-answer extras, and any notification on the missed-call channel.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.app.ActivityManager
import android.app.Application
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.os.Looper
import dev.qt.hdl.fakecallandsms.views.receiver.call.IncomingCallAnswerReceiver
import dev.qt.hdl.fakecallandsms.views.receiver.call.IncomingCallDeclineReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class NotificationIncomingCallServiceTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val notifications get() = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications

    /** Starts the service as AlarmReceiver does and lets the system see it running. */
    private fun ring(): NotificationIncomingCallService {
        // Created and then given startId 1, after which it must be in the foreground with the id
        // checked below.
        val service = Robolectric.buildService(NotificationIncomingCallService::class.java).create().startCommand(0, 1).get()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            this.service = ComponentName(app, NotificationIncomingCallService::class.java)
        }))
        assertEquals(111, shadowOf(service).lastForegroundNotificationId)
        return service
    }

    /** A notification button: its broadcast goes to the manifest's receiver. */
    private fun tap(receiver: Class<*>) {
        // An explicit intent naming the receiver class, which the idle then delivers on the main
        // looper.
        app.sendBroadcast(Intent(app, receiver))
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Takes the most recent stopService intent and returns its class name; it throws if no service
     * was stopped.
     */
    private fun stoppedService() = shadowOf(app).nextStoppedService.component!!.className

    @Test
    fun answerStopsRingingAndOpensTheCallAnswered() {
        ring()
        tap(IncomingCallAnswerReceiver::class.java)

        assertEquals(NotificationIncomingCallService::class.java.name, stoppedService())
        val call = shadowOf(app).nextStartedActivity
        assertTrue(call.getBooleanExtra("is_from_notification", false))
        // auto_answer set means the call screen opens already answered.
        assertTrue(call.getBooleanExtra("auto_answer", false))
    }

    @Test
    fun declineStopsRingingAndPostsMissedCall() {
        ring()
        tap(IncomingCallDeclineReceiver::class.java)

        assertEquals(NotificationIncomingCallService::class.java.name, stoppedService())
        assertTrue(notifications.any { it.channelId == "channel_miss_call" })
    }

    @Test
    fun unansweredCallOpensTheScreenThenStopsAfterTwentySecondsWithMissedCall() {
        val service = ring()
        // 21 s of looper time covers both the screen opening after one second and the
        // twenty-second timeout.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))

        // After a second, with the app not in front, the call screen was opened to ring.
        val call = shadowOf(app).nextStartedActivity
        assertTrue(call.getBooleanExtra("is_from_notification", false))
        // The default of true makes a missing extra fail, so the extra must be present and false.
        assertFalse(call.getBooleanExtra("auto_answer", true))
        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(notifications.any { it.channelId == "channel_miss_call" })
    }
}
