package dev.qt.hdl.fakecallandsms.views.main

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import dev.qt.hdl.fakecallandsms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/** The way in from the launcher on a 360 x 740 dp phone: every control that a reached screen wires is on it. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h740dp-xxhdpi")
class SmallPhoneWalkTest {
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Fails on a wired control (click listener, text field, picker) that is 0 px or reaches past the window. */
    private fun assertControlsFit(root: View, screen: String) {
        val window = IntArray(2).also { root.getLocationOnScreen(it) }
        fun check(v: View, scrolled: Boolean) {
            if (v.visibility != View.VISIBLE) return
            val control = v.hasOnClickListeners() || v is android.widget.EditText || v is android.widget.NumberPicker
            if (control && v.id != View.NO_ID) {
                val name = "$screen: ${v.resources.getResourceEntryName(v.id)}"
                assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
                val at = IntArray(2).also { v.getLocationOnScreen(it) }
                val x = at[0] - window[0]; val y = at[1] - window[1]
                assertTrue("$name lies past the window", x >= 0 && x + v.width <= root.width && (scrolled || y >= 0 && y + v.height <= root.height))
            }
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), scrolled || v is ScrollView || v is RecyclerView)
        }
        check(root, false)
    }

    /** Touches a control and checks the screen it opens, which must be one of the app's own. */
    private fun open(from: Activity, control: Int): Activity {
        from.findViewById<View>(control).performClick()
        idle()
        val next = shadowOf(from).nextStartedActivity
        assertNotNull("${from.resources.getResourceEntryName(control)} opens nothing", next)
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle(); assertControlsFit(it.window.decorView, cls.simpleName) }
    }

    @Test
    fun everyScreenATouchOrTwoFromTheStartFitsTheSmallPhone() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("android.permission.POST_NOTIFICATIONS")
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        repeat(40) { if (next == null) { idle(250); next = shadowOf(splash).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        for (tab in listOf(R.id.mnCall, R.id.mnMessages, R.id.mnNotification, R.id.mnSettings)) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(tab, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
            assertControlsFit(main.window.decorView, main.resources.getResourceEntryName(tab))
            if (tab == R.id.mnMessages) {
                main.findViewById<View>(R.id.layoutItemTimeSent).performClick()
                idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue("the date and time dialog is not open", dialog.isShowing)
                assertControlsFit(dialog.window!!.decorView, "date and time")
                dialog.dismiss()
            }
        }
        main.findViewById<View>(R.id.mnCall).performClick()
        idle()
        for (row in listOf(R.id.layoutItemCaller, R.id.layoutItemGenitive, R.id.layoutItemVoice, R.id.layoutItemTheme, R.id.layoutCallTimer)) {
            open(main, row)
        }
        open(main, R.id.btnMessageUSSD)
        open(main, R.id.btnPremium)
    }
}
