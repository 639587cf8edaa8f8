/*
 * Robolectric tests that open the app's incoming-call screens through the same launcher Intent the
 * app builds, then answer, decline, time out, auto-answer, toggle the speaker and check layouts.
 * Setup registers a real CallingService binder, pauses the choreographer, locks the keyguard and
 * fills the caller prefs. Each test then picks a brand and theme and calls ring(), which starts
 * the resolved activity and records its controller. Assertions run while the main looper's fake
 * clock is moved forward by hand. closeScreens() destroys whatever ring() opened, so the app's
 * foreground state does not leak into the next test.
 */
package dev.qt.hdl.fakecallandsms.views.incoming

import android.app.Activity
import android.app.KeyguardManager
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.activity.ComponentActivity
import app.incoming.CallScreenLauncher
import app.locator.getInjector
import app.prefs.AppSettings
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.views.incoming.holiday.HolidayChristmasActivity
import dev.qt.hdl.fakecallandsms.views.incoming.htc.HTCOneM8Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA52Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS7Activity
import dev.qt.hdl.fakecallandsms.views.service.CallingService
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.GraphicsMode
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import java.io.File
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class IncomingCallScreensTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, not a stored value, so each use asks the injector again and sees the instance it
     * holds at that moment; launcher below works the same way.
     */
    private val prefs get() = getInjector().get(CallPrefs::class.java)
    private val launcher get() = getInjector().get(CallScreenLauncher::class.java)
    private val notifications get() = app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Shadow of the main looper; its idleFor runs every task due within the given span of fake
     * time.
     */
    private val looper get() = shadowOf(Looper.getMainLooper())
    /**
     * Used after ringing and tapping so posted work runs without moving the clock anywhere near
     * the 20 s ringing timeout.
     */
    private fun settle() = looper.idleFor(Duration.ofMillis(50))

    /** The call screens bind the in-call service as soon as they start. */
    @Before
    fun bindCallingService() {
        // A real service instance whose binder is handed to bindService, so a screen's bind
        // connects to working code rather than failing.
        val service = Robolectric.buildService(CallingService::class.java).create().get()
        shadowOf(app).setComponentNameAndServiceForBindService(
            ComponentName(app, CallingService::class.java), service.onBind(null)
        )
        // Frames come only as the clock moves, so the screens' endless ringing animations can't
        // spin idle(); settle() lets the clock move a frame.
        ShadowChoreographer.setPaused(true)
        // A call rings over the lock screen (Robolectric's unlocked keyguard rejects a null callback).
        shadowOf(app.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        // The name and number are what everyThemeScreenInflatesItsOwnLayoutWithItsBinding looks
        // for among the screen's texts.
        prefs.currentNameCallSim = "Ana Lee"
        prefs.currentPhoneCallSim = "0987654321"
        // The caller has one of the bundled pictures as avatar and another as background.
        prefs.avatarDefault = false
        // Non-default pictures are what makes avatarIncoming carry a drawable, which the ring test
        // asserts.
        prefs.avatarCurrent = "1"
        prefs.backgroundDefault = false
        prefs.backgroundCurrent = "2"
        // With this set, declining or letting the call time out is expected to leave exactly one
        // notification, which missedCalls counts.
        getInjector().get(AppSettings::class.java).notificationMiss = true
    }

    /** The screen the app would open for this theme, started with the launcher's own Intent. */
    private fun ring(brand: String, theme: String, autoAnswer: Boolean = false): BaseIncomingCallActivity {
        // Both prefs are set before the launcher builds the Intent, so the screen it names matches
        // this brand and theme.
        prefs.currentDeviceManufacturer = brand
        prefs.currentTheme = theme
        val intent = launcher.getDeviceIntent(app)
        launcher.applyCallFlags(intent)
        // auto_answer decides whether the screen starts already connected, as
        // autoAnswerConnectsAndTheExitExtraEndsTheCall expects.
        intent.putExtra("is_from_notification", false).putExtra("auto_answer", autoAnswer)
        // asSubclass throws ClassCastException if the launcher names a screen that does not extend
        // BaseIncomingCallActivity, failing the test early.
        val cls = Class.forName(intent.component!!.className).asSubclass(BaseIncomingCallActivity::class.java)
        val controller = Robolectric.buildActivity(cls, intent).setup()
        // Recorded before any assertion runs, so closeScreens still tears the screen down when a
        // test fails midway.
        controllers += controller
        settle()
        return controller.get()
    }

    /**
     * Initialized with the instance, before any test method, although it is declared after ring().
     */
    private val controllers = mutableListOf<ActivityController<out Activity>>()

    /** Screens left open would keep the app marked as in front for later tests. */
    @After
    fun closeScreens() {
        // runCatching keeps one failing teardown from stopping the rest; screens already destroyed
        // are skipped.
        controllers.forEach { runCatching { if (!it.get().isDestroyed) it.pause().stop().destroy() } }
        controllers.clear()
    }

    /** What the system does with a finished screen: destroys it. */
    private fun destroyFinished() {
        // Only finishing screens are destroyed; live ones stay in the list, and destroyed ones
        // leave it.
        controllers.filter { it.get().isFinishing }.forEach { it.pause().stop().destroy() }
        controllers.removeAll { it.get().isDestroyed }
    }

    /**
     * A lone ACTION_DOWN at (0,0) with no UP; the Samsung theme's answer and reject icons are
     * driven this way rather than by click.
     */
    private fun View.touchDown() = dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))

    /** A ringing screen posts no notification of its own, so any one after the ring is the missed call. */
    private val missedCalls get() = shadowOf(notifications).allNotifications.size

    /**
     * brand is the manufacturer pref value, theme a string resource naming the theme, and the
     * three lambdas press that screen's answer, decline and end controls.
     */
    private class Theme(val brand: String, val theme: Int, val answer: (Activity) -> Unit, val decline: (Activity) -> Unit, val end: (Activity) -> Unit)

    /** A touch-driven Kotlin screen, a button-driven screen ported from Java, and one sharing its binding. */
    private val themes = listOf(
        Theme("samsung", R.string.device_ss_s7,
            { it.findViewById<View>(R.id.iv_answer).touchDown() },
            { it.findViewById<View>(R.id.iv_reject).touchDown() },
            { it.findViewById<View>(R.id.btnEndCall).performClick() }),
        Theme("htc", R.string.device_htc_one_m8,
            { it.findViewById<View>(R.id.btnAnswer).performClick() },
            { it.findViewById<View>(R.id.btnDecline).performClick() },
            { it.findViewById<View>(R.id.btnEnd).performClick() }),
        Theme("oppo", R.string.device_oppo_a52,
            { it.findViewById<View>(R.id.btnAnswer).performClick() },
            { it.findViewById<View>(R.id.btnDecline).performClick() },
            { it.findViewById<View>(R.id.btnEndCall).performClick() }),
    )

    /** A picture of the screen in target/screens/, as the start command takes them. */
    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // Width and height are raised to at least 1 because Bitmap.createBitmap rejects zero
        // sizes, which a view that was never laid out would have.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        // The path is relative, so the pictures land under the test run's working directory.
        val dir = File("target/screens").apply { mkdirs() }
        File(dir, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun screensRingThenAnswerDeclineOrTimeOut() {
        for (t in themes) {
            // The resolved theme name serves both as the pref value and as each assertion's
            // message, so a failure names the theme.
            val theme = app.getString(t.theme)

            // Answer: the call runs on the service's clock until it is ended.
            val answered = ring(t.brand, theme)
            assertNotNull(theme, answered.avatarIncoming!!.drawable)
            shot(answered, "incoming-${t.brand}-ringing")
            t.answer(answered)
            // 3.5 s of fake time shows as "00:03", since the timer counts whole seconds.
            looper.idleFor(Duration.ofMillis(3500))
            shot(answered, "incoming-${t.brand}-in-call")
            // callEnded is true once the call is answered, as asserted here and after auto-answer.
            assertTrue(theme, answered.callEnded)
            assertEquals(theme, "00:03", answered.timerView!!.text.toString())
            assertEquals(theme, View.VISIBLE, answered.timerView!!.visibility)
            t.end(answered)
            assertTrue(theme, answered.isFinishing)

            // Decline: the screen closes and the missed call is reported.
            notifications.cancelAll()
            val declined = ring(t.brand, theme)
            t.decline(declined)
            settle()
            assertTrue(theme, declined.isFinishing)
            assertEquals(theme, 1, missedCalls)

            // Nobody answers: after 20 s the screen gives up and reports the missed call.
            destroyFinished()
            notifications.cancelAll()
            val ignored = ring(t.brand, theme)
            // 19 s still ringing and 21 s finished place the ringing timeout between those two
            // marks, counted from the ring plus the 50 ms settle.
            looper.idleFor(Duration.ofSeconds(19))
            assertFalse(theme, ignored.isFinishing)
            looper.idleFor(Duration.ofSeconds(2))
            assertTrue(theme, ignored.isFinishing)
            assertEquals(theme, 1, missedCalls)
        }
    }

    @Test
    fun autoAnswerConnectsAndTheExitExtraEndsTheCall() {
        val screen = ring("samsung", app.getString(R.string.device_ss_s7), autoAnswer = true)
        assertTrue(screen.callEnded)
        // 21 s passes the 20 s ringing timeout, so a screen that is still open shows the timeout
        // is cancelled once the call is answered.
        looper.idleFor(Duration.ofSeconds(21))
        assertFalse("no ringing timeout once answered", screen.isFinishing)

        // The prefs still hold the Samsung theme from ring(), so this Intent names the same
        // screen.
        val exit = launcher.getDeviceIntent(app).putExtra(CallingService.exitExtra, true)
        // Only created, and not added to controllers, so it is never destroyed; creating it is
        // enough to make it finish.
        val teardown = Robolectric.buildActivity(SamS7Activity::class.java, exit).create().get()
        assertTrue(teardown.isFinishing)
    }

    @Test
    fun speakerTapShowsTheOnIconThenTheOffIcon() {
        // The S23 Ultra theme is used because its screen exposes speakerImage.
        val screen = ring("samsung", app.getString(R.string.device_ss_s23_ultra_5g))
        screen.findViewById<View>(R.id.iv_answer).performClick()
        looper.idleFor(Duration.ofSeconds(1))
        val speaker = screen.speakerImage!!
        // createdFromResId gives the drawable resource the speaker image was last set from.
        fun icon() = shadowOf(speaker.drawable).createdFromResId
        speaker.performClick()
        assertEquals(R.drawable.ic_speaker_on_sam_a03_s, icon())
        Thread.sleep(350) // the debounce reads the wall clock
        speaker.performClick()
        assertEquals(R.drawable.ic_speaker_off_sam_a03_s, icon())
    }

    /** Every screen any resolver opens, reached through the launcher with each theme of each brand. */
    private fun allThemeScreens(): Map<Class<*>, Pair<String, String>> {
        // Maps each brand's theme-array resource to the manufacturer string written into the
        // prefs.
        val brands = mapOf(
            R.array.device_holidays to "holidays", R.array.device_google to "google",
            R.array.device_samsung to "samsung", R.array.device_nokia to "hmd global",
            R.array.device_htc to "htc", R.array.device_sony to "sony", R.array.device_oppo to "oppo",
            R.array.device_xiaomi to "xiaomi", R.array.device_huawei to "huawei",
            R.array.device_asus to "asus", R.array.device_10or to "10or",
            R.array.device_motorola to "motorola", R.array.device_infinix to "infinix",
            R.array.device_vivo to "vivo", R.array.device_tecno to "tecno mobile limited",
            R.array.device_lge to "lge", R.array.device_one_plus to "oneplus",
            R.array.device_sky to "sky_devices", R.array.device_tcl to "tcl",
            R.array.device_realme to "realme", R.array.device_lenovo to "lenovo",
            R.array.device_teksun to "teksun", R.array.device_tinno to "tinno",
            R.array.device_cat to "cat", R.array.device_others to "others",
            R.array.device_lt_mobile to "lt_mobile",
        )
        // The LinkedHashMap keeps, in map order, the first brand and theme that reach each class;
        // getOrPut skips later themes resolving to a screen already seen.
        val screens = LinkedHashMap<Class<*>, Pair<String, String>>()
        for ((array, brand) in brands) {
            for (theme in app.resources.getStringArray(array)) {
                prefs.currentDeviceManufacturer = brand
                prefs.currentTheme = theme
                screens.getOrPut(Class.forName(launcher.getDeviceIntent(app).component!!.className)) { brand to theme }
            }
        }
        return screens
    }

    /**
     * Walks the tree depth first, gathering the text of every TextView, including subclasses such
     * as Button.
     */
    private fun ViewGroup.texts(): List<CharSequence> = (0 until childCount).flatMap {
        when (val child = getChildAt(it)) {
            is ViewGroup -> child.texts()
            is TextView -> listOf(child.text)
            else -> emptyList()
        }
    }

    @Test
    fun everyThemeScreenInflatesItsOwnLayoutWithItsBinding() {
        val screens = allThemeScreens()
        // Guards against the resolvers collapsing to a few screens: at least 100 distinct classes
        // must be reached.
        assertTrue("resolvers reach ${screens.size} screens", screens.size >= 100)
        // mContentLayoutId holds the layout resource a ComponentActivity was constructed with;
        // reflection lets the test inflate that same layout for comparison.
        val layoutField = ComponentActivity::class.java.getDeclaredField("mContentLayoutId").apply { isAccessible = true }
        // Each screen runs inside runCatching, and closeScreens runs after every one, so a failure
        // is recorded as a message and screens never pile up.
        val failures = screens.mapNotNull { (cls, theme) ->
            runCatching {
                val screen = ring(theme.first, theme.second)
                val root = screen.findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
                assertNotNull(cls.simpleName, root)
                // Inflating against a throwaway FrameLayout parent (attachToRoot false) resolves
                // layout params; matching root classes show the screen displays its own declared
                // layout.
                val expected = screen.layoutInflater.inflate(layoutField.getInt(screen), FrameLayoutHolder(screen), false)
                assertEquals(cls.simpleName, expected.javaClass, root.javaClass)
                // The Christmas holiday screen is not required to show the caller's name or
                // number.
                if (cls != HolidayChristmasActivity::class.java) {
                    assertTrue("${cls.simpleName} shows the caller", (root as ViewGroup).texts().any { it.contains("Ana Lee") || it.contains("0987654321") })
                }
                // Answering swaps in the in-call layout the same binding holds.
                screen.onCallConnected()
                looper.idleFor(Duration.ofSeconds(1))
                assertTrue(cls.simpleName, screen.callEnded)
                // layoutAnswer is checked only on screens whose layout has it.
                screen.findViewById<View>(R.id.layoutAnswer)?.let { assertTrue("${cls.simpleName} shows the in-call layout", it.isShown) }
                screen.finishAnsweredCall()
                settle()
            }.also { closeScreens() }.exceptionOrNull()?.let { e -> "${cls.simpleName}: $e @ ${e.stackTrace.firstOrNull { it.className.contains("views.incoming") }}" }
        }
        // The message lists every failing screen at once instead of stopping at the first.
        assertEquals(failures.joinToString("\n"), 0, failures.size)
        // Both screens must still be reachable from some brand and theme.
        assertTrue(screens.containsKey(HTCOneM8Activity::class.java))
        assertTrue(screens.containsKey(OppoA52Activity::class.java))
    }

    private class FrameLayoutHolder(context: Context) : android.widget.FrameLayout(context)
}
