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
        val service = Robolectric.buildService(NotificationIncomingCallService::class.java).create().startCommand(0, 1).get()
        shadowOf(app.getSystemService(ActivityManager::class.java)).setServices(listOf(ActivityManager.RunningServiceInfo().apply {
            this.service = ComponentName(app, NotificationIncomingCallService::class.java)
        }))
        assertEquals(111, shadowOf(service).lastForegroundNotificationId)
        return service
    }

    private fun stoppedService() = shadowOf(app).nextStoppedService.component!!.className

    @Test
    fun answerStopsRingingAndOpensTheCallAnswered() {
        ring()
        IncomingCallAnswerReceiver().onReceive(app, Intent())

        assertEquals(NotificationIncomingCallService::class.java.name, stoppedService())
        val call = shadowOf(app).nextStartedActivity
        assertTrue(call.getBooleanExtra("is_from_notification", false))
        assertTrue(call.getBooleanExtra("auto_answer", false))
    }

    @Test
    fun declineStopsRingingAndPostsMissedCall() {
        ring()
        IncomingCallDeclineReceiver().onReceive(app, Intent())

        assertEquals(NotificationIncomingCallService::class.java.name, stoppedService())
        assertTrue(notifications.any { it.channelId == "channel_miss_call" })
    }

    @Test
    fun unansweredCallStopsAfterTwentySecondsWithMissedCall() {
        val service = ring()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(21))

        assertTrue(shadowOf(service).isStoppedBySelf)
        assertTrue(notifications.any { it.channelId == "channel_miss_call" })
    }
}
