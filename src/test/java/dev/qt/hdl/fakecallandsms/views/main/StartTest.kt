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

    @Test
    fun launcherGoesOnToTheMainScreenWhoseFourTabsOpenTheirScreens() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        repeat(40) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(20)
                next = shadowOf(splash).nextStartedActivity
            }
        }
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
        for ((menuId, screen) in tabs.reversed()) {
            main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = menuId
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
            val shown = main.supportFragmentManager.findFragmentById(R.id.navHostFragment)
            assertTrue("$screen expected, $shown shown", screen.isInstance(shown))
            assertNotNull(shown!!.view)
        }
    }

    @Test
    fun freshStartBuildsTheCallTabOnce() {
        val controller = Robolectric.buildActivity(MainActivity::class.java)
        var built = 0
        controller.get().supportFragmentManager.registerFragmentLifecycleCallbacks(object : FragmentManager.FragmentLifecycleCallbacks() {
            override fun onFragmentViewCreated(fm: FragmentManager, f: Fragment, v: View, savedInstanceState: Bundle?) {
                if (f is HomeCallFragment) built++
            }
        }, false)
        controller.setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300))
        assertEquals(1, built)
    }
}
