/*
 * Covers the fake USSD flow in two stages. When Start is clicked, MessageUSSDActivity arms an
 * exact alarm after the configured delay. Once started, MessageUssdService adds an overlay popup
 * through the window manager, shows one saved page per Send and stops itself after the last page.
 * Before each test, the setup method saves two pages in UssdRepository and grants overlay drawing
 * and exact alarms.
 */
package dev.qt.hdl.fakecallandsms.views.service

import android.app.AlarmManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.view.WindowManager
import android.widget.TextView
import app.calls.data.UssdRepository
import app.calls.model.ConfigurationUssdEntity
import app.calls.model.MessageUssdEntity
import app.locator.getInjector
import app.prefs.SmsPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.message.ussd.MessageUSSDActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowSettings
import org.robolectric.shadows.ShadowWindowManagerImpl
import java.util.concurrent.TimeUnit

/** Start arms the USSD alarm after the chosen delay; the popup then steps through the pages. */
@RunWith(RobolectricTestRunner::class)
class UssdPopupTest {
    private val context = RuntimeEnvironment.getApplication()

    /**
     * Five rounds of a 50 ms real sleep and a main-looper idle, letting repository work on other
     * threads post back before any assertion.
     */
    private fun settle() = repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() }

    @Before
    fun twoPagesAndOverlayAllowed() {
        runBlocking {
            // Two pages with ids 1 and 2, which the popup is expected to show in that order.
            getInjector().get(UssdRepository::class.java)
                .saveAll(listOf(MessageUssdEntity(1, "Page one"), MessageUssdEntity(2, "Page two")))
        }
        // Granted before every test, so the service may draw over other apps and the activity may
        // arm an exact alarm.
        ShadowSettings.setCanDrawOverlays(true)
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
    }

    @Test
    fun startArmsTheAlarmAfterTheChosenDelay() {
        // The radButton15s choice sets the delay that the alarm check below expects, 15 s.
        getInjector().get(SmsPrefs::class.java).configurationUSSD =
            ConfigurationUssdEntity(R.id.radButtonCenter, R.id.radButton15s, true, true, "Cancel", true, "Send")
        val activity = Robolectric.buildActivity(
            MessageUSSDActivity::class.java, Intent(context, MessageUSSDActivity::class.java)
        ).setup().get()
        settle()

        // Wall time taken before the click; the trigger must land 15 s later within a 1 s
        // tolerance, so anything from 14 to 16 s passes.
        val before = System.currentTimeMillis()
        activity.findViewById<View>(R.id.btnStart).performClick()
        settle()

        val alarms = shadowOf(context.getSystemService(AlarmManager::class.java))
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertEquals(15_000.0, (alarm.triggerAtMs - before).toDouble(), 1_000.0)

        // Firing the armed alarm must start MessageUssdService.
        alarms.fireAlarm(alarm)
        ShadowLooper.idleMainLooper()
        assertEquals(MessageUssdService::class.java.name, shadowOf(context).nextStartedService.component!!.className)
    }

    @Test
    fun popupStepsThroughThePagesAndClosesAfterTheLast() {
        val controller = Robolectric.buildService(MessageUssdService::class.java).create().startCommand(0, 1)
        settle()
        // Its own notification, not the incoming call's (111), which it used to replace.
        assertNotEquals(111, shadowOf(controller.get()).lastForegroundNotificationId)
        val windowManager = context.getSystemService(Context.WINDOW_SERVICE) as WindowManager
        // single() requires that exactly one overlay view was added.
        val popup = Shadow.extract<ShadowWindowManagerImpl>(windowManager).views.single()
        val text = popup.findViewById<TextView>(R.id.txtUssdContents)
        assertEquals("Page one", text.text.toString())

        // A reply followed by Send moves to the next page within 2 s of looper time.
        popup.findViewById<TextView>(R.id.edtInput).text = "1"
        popup.findViewById<View>(R.id.btnSend).performClick()
        ShadowLooper.idleMainLooper(2, TimeUnit.SECONDS)
        assertEquals("Page two", text.text.toString())

        popup.findViewById<TextView>(R.id.edtInput).text = "2"
        popup.findViewById<View>(R.id.btnSend).performClick()
        // Send on the last page must stop the service within one second of looper time.
        ShadowLooper.idleMainLooper(1, TimeUnit.SECONDS)
        assertTrue(shadowOf(controller.get()).isStoppedBySelf)
    }
}
