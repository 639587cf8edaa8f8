/*
 * Checks the splash's security gate and the main screen's top bar. With securityCrash set, the
 * splash shows a SecurityCrashDialog after its startup delay: a tap on OK finishes the splash
 * without going further, and a long press lets it open MainActivity. The top-bar tests build
 * MainActivity directly and read the intents its buttons start. They also check which of the
 * premium and account-deletion buttons is visible to a user who is not a tester.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.content.Intent
import android.os.Looper
import android.view.View
import app.locator.getInjector
import app.prefs.AppSettings
import dev.qt.hdl.fakecallandsms.R
import dialog.SecurityCrashDialog
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class SplashGateAndTopBarTest {

    private fun idle(millis: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis))

    private fun splashWithCrashGate(): SplashActivity {
        // The setting is stored in the shared injector before the splash is built, so the splash
        // sees it when it starts up.
        getInjector().get(AppSettings::class.java).securityCrash = true
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        // 1.5 s of looper time lets the splash's delayed startup steps run until the gate dialog
        // shows.
        idle(1500)
        return splash
    }

    @Test
    fun crashGateClosesTheAppOnATap() {
        val splash = splashWithCrashGate()
        val gate = ShadowDialog.getLatestDialog()
        assertTrue(gate is SecurityCrashDialog && gate.isShowing)
        gate.findViewById<android.view.View>(R.id.btnOk).performClick()
        idle(1500)
        assertTrue(splash.isFinishing)
        // Null means the tap opened no further screen.
        assertNull(shadowOf(splash).nextStartedActivity)
    }

    @Test
    fun crashGateGoesOnToTheMainScreenOnALongPress() {
        val splash = splashWithCrashGate()
        ShadowDialog.getLatestDialog().findViewById<android.view.View>(R.id.btnOk).performLongClick()
        var next: Intent? = null
        // Up to 30 rounds of 250 ms of looper time plus a 20 ms real sleep, so work finishing on
        // another thread can post back to the main looper before the next round.
        repeat(30) {
            if (next == null) {
                idle(250)
                Thread.sleep(20)
                next = shadowOf(splash).nextStartedActivity
            }
        }
        assertEquals(MainActivity::class.java.name, next?.component?.className)
    }

    @Test
    fun topBarSendsTheFeedbackMailAndSharesTheApp() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        idle(500)
        main.findViewById<android.view.View>(R.id.btnEmail).performClick()
        // Read straight after the click with no idle, so the mail intent must be started
        // synchronously by the click.
        val mail = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_SENDTO, mail.action)
        assertEquals("developer@mail.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)!![0])
        // The subject must carry the version tag in square brackets.
        assertTrue(mail.getStringExtra(Intent.EXTRA_SUBJECT)!!.contains("[1.0-1]"))
        main.findViewById<android.view.View>(R.id.btnShare).performClick()
        val chooser = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The share intent travels inside the chooser as EXTRA_INTENT, and its text must end with
        // the app's package name.
        val share = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)
        assertNotNull(share)
        assertTrue(share!!.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(main.packageName))
    }

    @Test
    fun topBarOffersPremiumAndNoAccountDeletionToANonTester() {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val delete = main.findViewById<View>(R.id.btnDeleteAccount)
        // Waits up to 50 rounds while the deletion button is still visible, giving whatever hides
        // it time to run; once it is hidden, the remaining rounds do nothing.
        repeat(50) { if (delete.visibility == View.VISIBLE) { idle(20); Thread.sleep(20) } }
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.btnPremium).visibility)
        assertNotEquals(View.VISIBLE, delete.visibility)
    }
}
