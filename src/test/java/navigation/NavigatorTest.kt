/*
 * Robolectric tests of the fragment navigator that navigatorOf() sets up in a host activity:
 * forward navigation with arguments, popping, single-top reuse, and a back stack kept across
 * recreation. Each test navigates by fragment class, then reads the fragment manager through
 * fragments(), which first runs pending main-looper work so committed transactions have taken
 * effect.
 */
package navigation

import android.os.Bundle
import android.os.Looper
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dev.qt.hdl.fakecallandsms.R
import navigator.navigatorOf
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

class HostActivity : FragmentActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The container carries the navHostFragment id and is set before navigatorOf() runs, so it
        // is already in the view tree then.
        setContentView(FrameLayout(this).apply { id = R.id.navHostFragment })
        navigatorOf()
    }
}

class FirstFragment : Fragment()

class SecondFragment : Fragment()

@RunWith(RobolectricTestRunner::class)
class NavigatorTest {

    /**
     * Runs everything queued on the main looper, including fragment transactions that were
     * committed asynchronously.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The classes of the fragments shown in the container; those kept for back are detached. */
    private fun ActivityController<HostActivity>.fragments(): List<Any> {
        idle()
        // Mapped to classes so assertions compare fragment types, not instances.
        return get().supportFragmentManager.fragments.map { it::class }
    }

    @Test
    fun navigatesForwardAndPopsBack() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val navigator = controller.get().findNavigator()
        navigator.navigate(FirstFragment::class)
        navigator.navigate(SecondFragment::class, Bundle().apply { putString("name", "b") })
        assertEquals(listOf(SecondFragment::class), controller.fragments())
        // The Bundle given to navigate reaches the shown fragment as its arguments.
        assertEquals("b", controller.get().supportFragmentManager.fragments.last().requireArguments().getString("name"))

        assertTrue(navigator.popBackStack())
        assertEquals(listOf(FirstFragment::class), controller.fragments())
        // Once only FirstFragment is left, popping reports false.
        assertFalse(navigator.popBackStack())
    }

    @Test
    fun singleTopReusesTheCurrentEntry() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        val navigator = controller.get().findNavigator()
        val singleTop = NavOptions(isSingleTop = true)
        navigator.navigate(FirstFragment::class)
        navigator.navigate(SecondFragment::class, null, singleTop)
        // This repeat single-top navigation to the current SecondFragment adds no entry, so one
        // pop below reaches FirstFragment.
        navigator.navigate(SecondFragment::class, null, singleTop)
        assertEquals(listOf(SecondFragment::class), controller.fragments())

        assertTrue(navigator.popBackStack())
        assertEquals(FirstFragment::class, controller.fragments().last())
        assertFalse(navigator.popBackStack())
    }

    @Test
    fun backStackSurvivesRecreation() {
        val controller = Robolectric.buildActivity(HostActivity::class.java).setup()
        controller.get().findNavigator().navigate(FirstFragment::class)
        controller.get().findNavigator().navigate(SecondFragment::class)
        // Transactions run before recreate, so the state saved from the old activity holds both
        // entries.
        idle()

        controller.recreate()
        assertEquals(listOf(SecondFragment::class), controller.fragments())
        // Looked up again, since controller.get() now returns the recreated activity.
        assertTrue(controller.get().findNavigator().popBackStack())
        assertEquals(listOf(FirstFragment::class), controller.fragments())
    }
}
