/*
 * Tests CallingService, which an answered call screen binds and then starts. answeredCall
 * registers a local broadcast receiver that gathers every intent the service sends, then binds,
 * calls startCallingService and delivers a start command, in the order a screen uses. The tests
 * read the gathered intents for per-second ticks and speaker changes, and check the foreground
 * notification, the service stopping itself and the exit intent it opens when the call ends. Every
 * answeredCall adds another receiver to the same list, so later broadcasts are gathered once per
 * registration.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Looper
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import app.locator.getInjector
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS7Activity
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
class CallingServiceTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = getInjector().get(CallPrefs::class.java)
    private val looper get() = shadowOf(Looper.getMainLooper())
    private val received = mutableListOf<Intent>()

    /** The service as a call screen gets it: bound, then started when the call is answered. */
    private fun answeredCall(): CallingService {
        LocalBroadcastManager.getInstance(app).registerReceiver(object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                received += intent
            }
        }, IntentFilter(CallingService.broadcastAction))
        val controller = Robolectric.buildService(CallingService::class.java).create()
        // The binder is cast to LocalBinder to reach the service instance directly, as a bound
        // client does.
        val service = (controller.get().onBind(null) as CallingService.LocalBinder).getService()
        service.startCallingService()
        // Uses startId 1; the speaker and end tests later send their own start commands with ids 2
        // and 3.
        controller.startCommand(0, 1)
        looper.idle()
        return service
    }

    @Test
    fun answeredCallTicksEverySecondInTheForeground() {
        prefs.isUsingDuration = false
        val service = answeredCall()
        // 2.5 s of looper time gives ticks at 0, 1000 and 2000 ms elapsed; the 3000 ms tick is not
        // yet due.
        looper.idleFor(Duration.ofMillis(2500))

        assertEquals(listOf(0L, 1000L, 2000L), received.map { it.getLongExtra(CallingService.timeExtra, -1) })
        assertTrue(received.none { it.getBooleanExtra(CallingService.speakerFromNotificationExtra, false) })
        assertEquals(222, shadowOf(service).lastForegroundNotificationId)

        service.stopForegroundService()
        // Three more seconds after stopping must add no ticks, so stopping also ends the repeating
        // tick.
        looper.idleFor(Duration.ofSeconds(3))
        assertEquals("no ticks once the call ended", 3, received.size)
        assertTrue(shadowOf(service).isStoppedBySelf)
    }

    @Test
    fun speakerFromTheNotificationFlipsTheRouteAndTellsTheScreen() {
        val service = answeredCall()
        val audio = app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        // Cleared so that only the speaker broadcasts are counted below.
        received.clear()

        // Delivered straight to onStartCommand, carrying the extra that a tap on the
        // notification's speaker action carries.
        service.onStartCommand(Intent(app, CallingService::class.java).putExtra(CallingService.speakerFromNotificationExtra, true), 0, 2)
        looper.idle()
        assertTrue(service.isSpeakerOn())
        assertTrue(audio.isSpeakerphoneOn)
        assertTrue(received.single().getBooleanExtra(CallingService.speakerFromNotificationExtra, false))

        // From the screen the state is already set; only the notification follows.
        service.setSpeakerOn(false)
        service.toggleSpeaker(false)
        looper.idle()
        assertFalse(service.isSpeakerOn())
        assertFalse(audio.isSpeakerphoneOn)
        // The count staying at one shows that nothing was broadcast back to the screen.
        assertEquals(1, received.size)
    }

    @Test
    fun callEndsAfterTheSavedDurationOrOnEnd() {
        // A 3 s saved duration, together with the manufacturer and theme prefs, decides when the
        // call ends and which call screen the exit intent names.
        prefs.isUsingDuration = true
        prefs.currentDuration = 3
        prefs.currentDeviceManufacturer = "samsung"
        prefs.currentTheme = app.getString(R.string.device_ss_s7)
        val service = answeredCall()

        looper.idleFor(Duration.ofMillis(2500))
        // At 2.5 s the call is still running; one more second passes the 3 s limit.
        assertFalse(shadowOf(service).isStoppedBySelf)
        looper.idleFor(Duration.ofSeconds(1))
        val exit = shadowOf(app).nextStartedActivity
        assertEquals(SamS7Activity::class.java.name, exit.component!!.className)
        assertTrue(exit.getBooleanExtra(CallingService.exitExtra, false))
        assertTrue(shadowOf(service).isStoppedBySelf)

        // End in the notification does the same at once.
        prefs.isUsingDuration = false
        // A second service with the duration off, so only the end extra can stop it.
        val other = answeredCall()
        other.onStartCommand(Intent(app, CallingService::class.java).putExtra(CallingService.endFromNotificationExtra, true), 0, 3)
        // Checked without idling, so ending must happen synchronously inside onStartCommand.
        assertTrue(shadowOf(app).nextStartedActivity.getBooleanExtra(CallingService.exitExtra, false))
        assertTrue(shadowOf(other).isStoppedBySelf)
    }
}
