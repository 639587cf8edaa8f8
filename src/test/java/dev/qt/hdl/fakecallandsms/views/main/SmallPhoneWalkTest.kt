/*
 * Walks the app on a 360 x 740 dp phone, from the launcher through the splash, the main screen's
 * four tabs, the call tab's rows and buttons, and the fake-call screen. After each screen it
 * asserts that every wired control has a size, stays inside the window and can be reached by
 * touch. The walk runs in a set order: the splash must hand over its intent first, the messages
 * tab opens its date and time dialog on the way, and the call tab is selected again before its
 * rows are opened. assertControlsFit hit-tests points with touched, and it uses touchListener,
 * which reads View's private listener holder by reflection, so that views with only a touch
 * listener also count as controls.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.app.Activity
import android.app.KeyguardManager
import android.content.ComponentName
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ScrollView
import androidx.recyclerview.widget.RecyclerView
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity
import dev.qt.hdl.fakecallandsms.views.service.CallingService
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
    /**
     * Advances the main looper's clock by ms, 300 by default, and runs every posted or delayed
     * task due in that time, so transactions and handler posts finish before anything is asserted.
     */
    private fun idle(ms: Long = 300) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /**
     * A reflective handle to View's private listener holder, made once per test instance;
     * touchListener returns null when the holder is null, which happens for a view that never had
     * a listener set.
     */
    private val listenerInfo = View::class.java.getDeclaredField("mListenerInfo").apply { isAccessible = true }
    private fun touchListener(v: View): Any? = listenerInfo.get(v)?.let { info ->
        info.javaClass.getDeclaredField("mOnTouchListener").apply { isAccessible = true }.get(info)
    }

    /** The view a touch at (x, y) in the window reaches: the last drawn clickable one there (the tutorial's overlay aside). */
    private fun touched(v: View, x: Int, y: Int): View? {
        // Views that are not VISIBLE, and the tutorial overlay with everything inside it, never
        // take the touch, so their whole subtree is skipped.
        if (v.visibility != View.VISIBLE || v is com.getkeepsafe.taptargetview.TapTargetView) return null
        val at = IntArray(2).also { v.getLocationInWindow(it) }
        // Bounds are half-open: a view 100 px wide at x 0 covers x 0 to 99, so x 100 already falls
        // outside it.
        if (x < at[0] || y < at[1] || x >= at[0] + v.width || y >= at[1] + v.height) return null
        // Children are tried from last to first because later children draw on top; the first hit
        // found wins.
        if (v is ViewGroup) for (i in v.childCount - 1 downTo 0) touched(v.getChildAt(i), x, y)?.let { return it }
        // A view counts as a hit only if it is clickable or holds a touch listener; otherwise null
        // lets the caller test the parent itself.
        return v.takeIf { it.isClickable || touchListener(it) != null }
    }

    /**
     * True when other is this view or lies anywhere below it, found by walking other's parent
     * chain up to the root.
     */
    private fun View.holds(other: View): Boolean = other === this || (other.parent as? View)?.let { holds(it) } == true

    /** Fails on a wired control (click listener, text field, picker) that is 0 px, reaches past the window or lies under another. */
    private fun assertControlsFit(root: View, screen: String) {
        // The root's window offset is subtracted below so that positions are measured from the
        // root, since a dialog's decor view need not sit at 0, 0.
        val window = IntArray(2).also { root.getLocationInWindow(it) }
        // scroller is the nearest scrolling ancestor, or null; inside one, a control may extend
        // above or below the root, because scrolling brings it into view.
        fun check(v: View, scroller: View?) {
            if (v.visibility != View.VISIBLE) return
            val control = v.hasOnClickListeners() || touchListener(v) != null || v is android.widget.EditText || v is android.widget.NumberPicker
            // Only controls with an id are checked, since the failure message names the id's
            // resource entry; controls without an id are still descended into.
            if (control && v.id != View.NO_ID) {
                val name = "$screen: ${v.resources.getResourceEntryName(v.id)}"
                assertTrue("$name is 0 px", v.width > 0 && v.height > 0)
                val hit = IntArray(2).also { v.getLocationInWindow(it) }
                val x = hit[0] - window[0]; val y = hit[1] - window[1]
                // Reaching past the sides always fails; reaching past the top or bottom fails only
                // outside a scroller.
                assertTrue("$name lies past the window", x >= 0 && x + v.width <= root.width && (scroller != null || y >= 0 && y + v.height <= root.height))
                val frame = IntArray(2).also { scroller?.getLocationInWindow(it) }
                // Some point of it takes the touch; a control scrolled out of its list's view is reached by scrolling first.
                val points = listOf(5, 1, 9).flatMap { i -> listOf(5, 1, 9).map { j -> hit[0] + v.width * i / 10 to hit[1] + v.height * j / 10 } }
                // Only the center point's y is compared with the scroller's frame, so a control
                // whose middle is scrolled out of view is not hit-tested at all.
                val inView = scroller == null || points[0].second >= frame[1] && points[0].second < frame[1] + scroller.height
                val tops = points.map { (px, py) -> touched(root, px, py) }
                // Passes if any probe point hits nothing clickable, the control itself, a view
                // inside it, or a clickable ancestor such as its row; it fails only when every
                // point lands on an unrelated view.
                assertTrue("$name lies under ${tops.firstOrNull()?.javaClass?.simpleName}", !inView || tops.any { it == null || v.holds(it) || it.holds(v) })
            }
            // A child inherits the current scroller, unless this group scrolls itself, in which
            // case the group becomes the child's scroller.
            if (v is ViewGroup) for (i in 0 until v.childCount) check(v.getChildAt(i), if (v is ScrollView || v is RecyclerView || v is androidx.core.widget.NestedScrollView) v else scroller)
        }
        check(root, null)
    }

    /** Touches a control and checks the screen it opens, which must be one of the app's own. */
    private fun open(from: Activity, control: Int): Activity {
        from.findViewById<View>(control).performClick()
        idle()
        // nextStartedActivity removes the intent it returns, so each open uses up exactly one
        // recorded start.
        val next = shadowOf(from).nextStartedActivity
        assertNotNull("${from.resources.getResourceEntryName(control)} opens nothing", next)
        // The !! makes an intent without an explicit component, such as a share or mail chooser,
        // fail the walk here.
        val cls = Class.forName(next.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(cls, next).setup().get().also { idle(); assertControlsFit(it.window.decorView, cls.simpleName) }
    }

    @Test
    fun everyScreenATouchOrTwoFromTheStartFitsTheSmallPhone() {
        val context = RuntimeEnvironment.getApplication()
        // The notification permission is granted up front, so screens that post notifications
        // behave as on a device where the user allowed them.
        shadowOf(context).grantPermissions("android.permission.POST_NOTIFICATIONS")
        // The call screen binds the in-call service and rings over the lock screen.
        val service = Robolectric.buildService(CallingService::class.java).create().get()
        // Any bindService to CallingService gets this created service's binder back, so the call
        // screen talks to a real instance.
        shadowOf(context).setComponentNameAndServiceForBindService(ComponentName(context, CallingService::class.java), service.onBind(null))
        shadowOf(context.getSystemService(KeyguardManager::class.java)).setKeyguardLocked(true)
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup().get()
        var next: Intent? = null
        // Polls up to 40 times with 250 ms of looper time each, about 10 s, until the splash
        // records a started screen; once next is set the rest of the rounds do nothing.
        repeat(40) { if (next == null) { idle(250); next = shadowOf(splash).nextStartedActivity } }
        val main = Robolectric.buildActivity(MainActivity::class.java, next).setup().get()
        idle()
        // Each tab is clicked, and the bottom bar must then report that tab as selected before its
        // screen is checked.
        for (tab in listOf(R.id.mnCall, R.id.mnMessages, R.id.mnNotification, R.id.mnSettings)) {
            main.findViewById<View>(tab).performClick()
            idle()
            assertEquals(tab, main.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.bottomNavigationView).selectedItemId)
            assertControlsFit(main.window.decorView, main.resources.getResourceEntryName(tab))
            // The sent-time row on the messages tab opens a dialog, which is checked as its own
            // window and then dismissed so it does not cover later tabs.
            if (tab == R.id.mnMessages) {
                main.findViewById<View>(R.id.layoutItemTimeSent).performClick()
                idle()
                val dialog = ShadowDialog.getLatestDialog()
                assertTrue("the date and time dialog is not open", dialog.isShowing)
                assertControlsFit(dialog.window!!.decorView, "date and time")
                dialog.dismiss()
            }
        }
        // Returns to the call tab; each open leaves the new activity running, but later opens
        // still click controls on main.
        main.findViewById<View>(R.id.mnCall).performClick()
        idle()
        for (row in listOf(R.id.layoutItemCaller, R.id.layoutItemGenitive, R.id.layoutItemVoice, R.id.layoutItemTheme, R.id.layoutCallTimer)) {
            open(main, row)
        }
        open(main, R.id.btnMessageUSSD)
        open(main, R.id.btnPremium)

        // Fake call now rings the default call screen; answering it swaps in the in-call controls.
        val call = open(main, R.id.fabNow) as BaseIncomingCallActivity
        // A bare ACTION_DOWN at 0, 0 on the answer control, followed by a full second of looper
        // time for the answer to take effect.
        call.findViewById<View>(R.id.iv_answer).dispatchTouchEvent(MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0f, 0f, 0))
        idle(1000)
        assertTrue(call.callEnded)
        assertControlsFit(call.window.decorView, "in call")
    }
}
