/*
 * Drives AlarmScheduler through the shadow AlarmManager and checks what each fired alarm starts:
 * the ringing service for a timer or a schedule that is on, a posted notification, the USSD
 * service, and re-arming after boot. Schedules are stored through CallScheduleRepository, and the
 * receiver looks them up off the main thread before acting, so the tests that depend on that
 * lookup poll with settle. The accessors read the injector and the shadows again on each use
 * instead of holding them.
 */
package dev.qt.hdl.fakecallandsms.views.receiver

import android.app.AlarmManager
import android.app.Application
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.os.Looper
import app.alarm.AlarmScheduler
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.getInjector
import dev.qt.hdl.fakecallandsms.views.service.MessageUssdService
import dev.qt.hdl.fakecallandsms.views.service.NotificationIncomingCallService
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager.ScheduledAlarm

@RunWith(RobolectricTestRunner::class)
class AlarmReceiverTest {
    private val app: Application = RuntimeEnvironment.getApplication()
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
    private val scheduler get() = getInjector().get(AlarmScheduler::class.java)
    private val repository get() = getInjector().get(CallScheduleRepository::class.java)

    /**
     * A schedule at 7:30 on all seven days, so a next occurrence always exists; on is passed as
     * isTurnOn, with 1 used for on and 0 for off.
     */
    private fun schedule(id: Int, on: Int) = CallSchedule(id = id, hours = 7, minute = 30, days = BooleanArray(7) { true }, isTurnOn = on)

    /** The alarm rings: its broadcast goes to the manifest's AlarmReceiver. */
    private fun ring(alarm: ScheduledAlarm) {
        // Firing sends the alarm's pending intent and removes it from the scheduled list, and the
        // idle then runs the receiver on the main looper.
        alarms.fireAlarm(alarm)
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Lets the receiver's store lookup (IO) and its follow-up (main thread) finish. */
    private fun settle(until: () -> Boolean) {
        // Up to 100 rounds of idling plus a 20 ms real sleep, about 2 s, returning early once
        // until holds; with until always false it waits the full time.
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (until()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun timerAlarmStartsTheRingingService() {
        // This arms exactly one alarm, which single() takes.
        scheduler.scheduleDelayedCall(app, 10) {}
        ring(alarms.scheduledAlarms.single())

        assertEquals(NotificationIncomingCallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun scheduleThatIsOnRingsAndArmsItsNextOccurrence() {
        runBlocking { repository.save(schedule(3, 1)) }
        scheduler.scheduleCall(app, schedule(3, 1))
        val alarm = alarms.scheduledAlarms.single()

        // A fired alarm is gone; ringing starts the call and arms the next occurrence.
        ring(alarm)
        // The re-armed alarm appearing shows that both the store lookup and its follow-up ran.
        settle { alarms.scheduledAlarms.isNotEmpty() }
        assertEquals(NotificationIncomingCallService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
        // The new alarm's trigger must equal the schedule's own next occurrence.
        assertEquals(schedule(3, 1).next!!.timeInMillis, alarms.scheduledAlarms.single().triggerAtTime)
    }

    @Test
    fun switchedOffScheduleDoesNotRing() {
        // Armed while on, switched off in the store before it rang.
        scheduler.scheduleCall(app, schedule(5, 1))
        // Saved after arming, so the alarm still rings but the stored record says off.
        runBlocking { repository.save(schedule(5, 0)) }
        ring(alarms.scheduledAlarms.single())
        // Nothing positive signals this outcome, so the full wait runs before checking that
        // nothing started and nothing was re-armed.
        settle { false }

        assertNull(shadowOf(app).nextStartedService)
        assertEquals(0, alarms.scheduledAlarms.size)
    }

    @Test
    fun funnyNotificationAlarmPostsTheNotification() {
        scheduler.scheduleFunnyNotification(app, 5_000)
        ring(alarms.scheduledAlarms.single())

        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).allNotifications
        assertEquals(1, posted.size)
    }

    @Test
    fun ussdAlarmStartsTheUssdService() {
        scheduler.scheduleUssd(app)
        ring(alarms.scheduledAlarms.single())

        assertEquals(MessageUssdService::class.java.name, shadowOf(app).nextStartedService.component!!.className)
    }

    @Test
    fun bootReArmsOnlySchedulesThatAreOn() {
        runBlocking {
            repository.save(schedule(1, 0))
            repository.save(schedule(2, 1))
        }
        // The boot broadcast reaches the receivers registered for it, which read the stored
        // schedules.
        app.sendBroadcast(Intent(Intent.ACTION_BOOT_COMPLETED))
        settle { alarms.scheduledAlarms.isNotEmpty() }
        // A further real pause lets any second arming land, so single() would fail if the schedule
        // that is off had been armed too.
        Thread.sleep(100)

        val armed = alarms.scheduledAlarms.single()
        // The pending intent's request code carries the schedule id, so 2 identifies the schedule
        // that is on.
        assertEquals(2, shadowOf(armed.operation).requestCode)
    }
}
