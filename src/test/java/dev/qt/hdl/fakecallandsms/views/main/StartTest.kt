/*
 * Covers the app's start. The splash must hand over to MainActivity and finish, each of the bottom
 * bar's four items must place its own fragment in the nav host, a fresh MainActivity must create
 * the call tab's view exactly once, and the call tab must show each labelled row. launch polls the
 * splash until it records a started activity and returns that intent, so the main screen is built
 * with it as it would be from the launcher.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.content.Intent
import android.os.Bundle
import android.os.Looper
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.dialogs.MessageEditFragment
import app.home.HomeCallFragment
import app.notification.ui.HomeNotificationFragment
import app.settings.HomeSettingsFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.qt.hdl.fakecallandsms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class StartTest {

    /** Launches the launcher activity and returns it with the intent it opens the main screen by. */
    private fun launch(): Pair<SplashActivity, Intent?> {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Up to 40 rounds of 250 ms of looper time and a 20 ms real sleep, stopping once an intent
        // is recorded; next stays null if nothing started within about 10 s of looper time.
        repeat(40) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(20)
                next = shadowOf(splash).nextStartedActivity
            }
        }
        return splash to next
    }

    @Test
    fun launcherGoesOnToTheMainScreenWhoseFourTabsOpenTheirScreens() {
        val (splash, next) = launch()
        assertNotNull("the splash never opened the main screen", next)
        assertEquals(MainActivity::class.java.name, next!!.component!!.className)
        assertTrue(splash.isFinishing)

        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        val tabs = listOf(
            R.id.mnCall to HomeCallFragment::class.java,
            R.id.mnMessages to MessageEditFragment::class.java,
            R.id.mnNotification to HomeNotificationFragment::class.java,
            R.id.mnSettings to HomeSettingsFragment::class.java
        )
        // Tabs are visited in reverse, so the call tab shown at start is reached last, after
        // switching away from it; setting selectedItemId selects the item through the bar's own
        // selection path.
        for ((menuId, screen) in tabs.reversed()) {
            main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = menuId
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            // findFragmentById on the nav host container gives the fragment shown there, and that
            // fragment must also have a created view.
            val shown = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            assertTrue("$screen expected, $shown shown", screen.isInstance(shown))
            assertNotNull(shown!!.view)
        }
    }

    @Test
    fun freshStartBuildsTheCallTabOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        var built = 0
        // Registered on the controller's fragment manager before setup, so it sees the very first
        // view creation; false limits it to fragments this manager holds directly, not those in
        // child managers.
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is HomeCallFragment) built++
            }
        }, false)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        // Exactly one: zero means the tab was never built, and two means it was built and then
        // rebuilt during start.
        assertEquals(1, built)
    }

    @Test
    fun theCallTabShowsEachRowWithItsLabel() {
        val main = Robolectric.buildActivity(MainActivity::class.java, launch().second).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        val rows = mapOf(
            R.id.layoutItemCaller to R.string.action_bar_caller,
            R.id.layoutItemGenitive to R.string.action_bar_genitive,
            R.id.layoutItemVoice to R.string.action_bar_voice,
            R.id.layoutItemRingTone to R.string.label_ringtone,
            R.id.layoutItemTheme to R.string.action_bar_theme,
            R.id.layoutCallTimer to R.string.label_call_timer
        )
        for ((row, label) in rows) {
            val text = main.getString(label)
            val found = ArrayList<View>()
            // FIND_VIEWS_WITH_TEXT collects views inside the row whose text contains the label,
            // ignoring case; a match passes only if it is shown and laid out with a size.
            main.findViewById<View>(row).findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT)
            assertTrue("row \"$text\" is not shown", found.any { it.isShown && it.width > 0 && it.height > 0 })
        }
    }
}
