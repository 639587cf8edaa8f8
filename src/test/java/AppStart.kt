/*
 * A Robolectric walkthrough that drives the app from SplashActivity to MainActivity and snapshots
 * the decor view at each step. The splash's next activity is found by polling, and MainActivity is
 * then built with that same intent so its extras arrive. Tabs are switched through the bottom
 * navigation view, and the looper is idled so each screen settles before its shot.
 */
import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import dev.qt.hdl.fakecallandsms.views.main.SplashActivity
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.time.Duration

/**
 * The start command (README): launches the launcher activity, lets the app's own flow go on to the
 * main screen, opens each tab, and writes a screenshot of each screen to target/screens/.
 * It plays the host's part only: it asserts nothing.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xxhdpi")
class AppStart {
    private val screens = File("target/screens").apply { mkdirs() }

    @Test
    fun start() {
        val splash = Robolectric.buildActivity(SplashActivity::class.java).setup()
        shot(splash.get(), "01-splash")
        var next: Intent? = null
        // Polls at most 40 rounds of 250 ms of looper time, about 10 s in all, with short real
        // sleeps so background threads can finish. Once an intent is found, the remaining rounds
        // do nothing.
        repeat(40) {
            if (next == null) {
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(250))
                Thread.sleep(50)
                next = shadowOf(splash.get()).nextStartedActivity
            }
        }
        // If the splash starts nothing, the test ends after the first screenshot and still passes.
        val intent = next ?: return
        val main = Robolectric.buildActivity(MainActivity::class.java, intent).setup().get()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        shot(main, "02-main-call")
        val tabs = listOf(R.id.mnMessages to "03-main-messages", R.id.mnNotification to "04-main-notification", R.id.mnSettings to "05-main-settings")
        for ((id, name) in tabs) {
            main.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = id
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
            shot(main, name)
        }
    }

    private fun shot(activity: Activity, name: String) {
        val view = activity.window.decorView
        // createBitmap rejects a zero width or height, hence the floor of 1. On the configured
        // 411x891 dp xxhdpi screen, a full decor view is about 1233x2673 pixels.
        val bitmap = Bitmap.createBitmap(view.width.coerceAtLeast(1), view.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        view.draw(Canvas(bitmap))
        File(screens, "$name.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
