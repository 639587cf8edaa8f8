/*
 * Robolectric tests for two services taken from the app's injector: the coach-mark tutorial and
 * the time sync. The tutorial test shows a mark, clicks it through the library's listener, checks
 * the stored flag, and expects no mark on a second call. The time tests point the sync at a
 * MockWebServer through app.api.host and check the string it returns.
 */
package ads

import android.view.View
import app.locator.getInjector
import app.prefs.GuidePrefs
import app.ui.formatUtcIso
import com.getkeepsafe.taptargetview.TapTargetView
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import java.time.Duration
import app.premium.waitUntil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper
import org.robolectric.Shadows.shadowOf

/**
 * An activity built on the app's base class alone, used to host the tutorial.
 */
class TutorialHost : BaseActivity(0)

@OptIn(ExperimentalCoroutinesApi::class, kotlinx.coroutines.DelicateCoroutinesApi::class)
@RunWith(RobolectricTestRunner::class)
class TutorialAndTimeTest {

    /**
     * Depth-first search that returns the first TapTargetView under root, or null.
     */
    private fun tapTarget(root: View): TapTargetView? = when (root) {
        is TapTargetView -> root
        is android.view.ViewGroup -> (0 until root.childCount).firstNotNullOfOrNull { tapTarget(root.getChildAt(it)) }
        else -> null
    }

    @Test
    fun aCoachMarkIsShownOnceAndRemembered() {
        // The screens that call the tutorials (main, settings, schedule) wait for the routes; any
        // of the app's activities hosts one the same way
        val activity = Robolectric.buildActivity(TutorialHost::class.java).setup().get()
        val tutorial = getInjector().getScoped(InstructionTutorial::class.java, activity)
        val decor = activity.window.decorView
        val target = activity.findViewById<View>(android.R.id.content)

        tutorial.scheduleNowInstruction(activity, target)
        // Two seconds of looper time let a posted or delayed showing of the mark run before the
        // tree is searched.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        val mark = tapTarget(decor)
        assertNotNull(mark)
        // The user taps the target: the library hands the tap to the view's listener
        val listener = TapTargetView::class.java.getDeclaredField("listener").apply { isAccessible = true }
        (listener.get(mark) as TapTargetView.Listener).onTargetClick(mark)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // The click must persist the scheduleButton flag; the second call below depends on it to
        // show nothing.
        assertTrue(getInjector().get(GuidePrefs::class.java).scheduleButton)

        tutorial.scheduleNowInstruction(activity, target)
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertNull(tapTarget(decor))
    }

    /** The time sync as the app builds it, its hosts pointed at [server] by app.api.host. */
    private fun timeSync(server: MockWebServer): TimeSyncRepository {
        // server.url("/") ends in a slash, which is dropped here.
        System.setProperty("app.api.host", server.url("/").toString().removeSuffix("/"))
        val owner = Robolectric.buildActivity(androidx.fragment.app.FragmentActivity::class.java).setup().get()
        return getInjector().getScoped(TimeSyncRepository::class.java, owner)
    }

    /** Runs the sync off the main thread while the main looper serves its loading callbacks. */
    private fun loadTime(repo: TimeSyncRepository): String? {
        // GlobalScope.async on IO keeps the sync off the test thread, which then waits in
        // waitUntil until the deferred completes.
        val result = GlobalScope.async(Dispatchers.IO) { repo.loadAllTimes() }
        waitUntil { result.isCompleted }
        // getCompleted rethrows the coroutine's exception if the sync failed; this call is why the
        // class opts into ExperimentalCoroutinesApi.
        return result.getCompleted()
    }

    @After
    fun restoreHost() {
        // Resets the property so later tests in the run do not read the address of this test's
        // stopped server.
        System.setProperty("app.api.host", "http://127.0.0.1:9")
    }

    @Test
    fun timeComesFromTheServerThatAnswers() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            // Only a path containing json/utc/now gets an answer and every other request gets a
            // 500, so a server time can only come from that endpoint.
            override fun dispatch(request: RecordedRequest) =
                if (request.path!!.contains("json/utc/now")) MockResponse().setBody("""{"currentDateTime":"2024-12-25T10:00Z"}""")
                else MockResponse().setResponseCode(500)
        }
        server.start()
        val repo = timeSync(server)
        // The body's time has no seconds, and the expected string is the same moment with seconds
        // written out, so the sync must reformat the text rather than pass it through.
        assertEquals(
            "2024-12-25T10:00:00Z",
            loadTime(repo)
        )
        server.shutdown()
    }

    @Test
    fun theClockStandsInWhenTheServersFail() {
        val server = MockWebServer()
        server.dispatcher = object : Dispatcher() {
            override fun dispatch(request: RecordedRequest) = MockResponse().setResponseCode(500)
        }
        server.start()
        val repo = timeSync(server)
        val before = formatUtcIso(System.currentTimeMillis())
        val time = loadTime(repo)!!
        // The fallback time must lie between two clock readings taken before and after the sync,
        // compared as strings from the same formatter.
        assertTrue(time >= before && time <= formatUtcIso(System.currentTimeMillis()))
        // The request count pins how many server attempts the sync makes before it falls back to
        // the clock.
        assertEquals(4, server.requestCount)
        server.shutdown()
    }
}
