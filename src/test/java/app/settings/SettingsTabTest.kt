/*
 * Checks the main screen's Settings tab. Each control must change exactly its own key in the
 * shared preferences file and show the stored state again when the tab is reopened. The date
 * format choice must reach both the tab's sample text and MessageViewModel.formatTime. The call
 * type choice and the main button must start MainNavigationActivity with the right Destination.
 * The stored getter snapshots the whole preferences map, so a change is found by diffing two
 * snapshots.
 */
package app.settings

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.CompoundButton
import android.widget.FrameLayout
import app.args.ParcelableArgs
import app.destinations.Destination
import app.dialogs.MessageViewModel
import app.locator.getInjector
import app.prefs.AppSettings
import app.ui.binding.SettingsBinding2
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class SettingsTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Returns a fresh copy on every read, so snapshots taken before and after a click can be
     * compared.
     */
    private val stored get() = app.getSharedPreferences("fake:call:and:sms:cache", Context.MODE_PRIVATE).all.toMap()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    private fun openSettingsTab(): Pair<MainActivity, SettingsBinding2> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnSettings
        idle()
        // The tab's fragment is found by a tag built from its menu item id.
        val fragment = activity.supportFragmentManager.findFragmentByTag("tab:${R.id.mnSettings}")!!
        return activity to SettingsBinding2.bind(fragment.requireView())
    }

    /** The started MainNavigationActivity, checked to open [destination]. */
    private fun startedScreen(activity: MainActivity, destination: Destination): MainNavigationActivity {
        val intent: Intent = shadowOf(activity).nextStartedActivity
        // Fails unless the intent's Destination argument is the expected one, then builds the
        // started screen from that same intent.
        assertEquals(destination, ParcelableArgs.requireArgument<Destination>(intent))
        return Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()
    }

    @Test
    fun eachSwitchStoresItsOwnSettingAndShowsItAgain() {
        val (_, binding) = openSettingsTab()
        val switches = listOf(
            binding.swMissCall to "notification_miss_call",
            binding.swReceiveSms to "notification_sms_inbox",
            binding.swFakeSuccess to "fake_success",
            binding.swSecurity to "security_fake_crash_app",
            binding.swVibrate to "current_vibrate",
        )
        for ((switch, key) in switches) {
            val before = stored
            switch.performClick()
            idle()
            val after = stored
            // The union of keys catches a setting stored for the first time as well as one that
            // changed; exactly one key, this switch's own, may differ.
            assertEquals(key, listOf(key), (before.keys + after.keys).filter { before[it] != after[it] })
            // The stored boolean must match the switch's new checked state.
            assertEquals(key, switch.isChecked, after[key])
        }
        val before = stored
        binding.rdbAfter.performClick()
        idle()
        // Choosing the after option stores false under the before-call key and changes nothing
        // else.
        assertEquals(mapOf("ads:show:before:call" to false), stored.filter { before[it.key] != it.value })

        val (_, again) = openSettingsTab()
        for ((switch, key) in switches) {
            // The reopened tab's switch with the same id must show the state the first tab left
            // behind.
            assertEquals(key, switch.isChecked, again.root.findViewById<CompoundButton>(switch.id).isChecked)
        }
        assertTrue(again.rdbAfter.isChecked)
        // The settings object must read the stored security choice as on after its single toggle.
        assertTrue(getInjector().get(AppSettings::class.java).securityCrash)
    }

    @Test
    fun dateFormatReachesTheSmsDate() {
        val (_, binding) = openSettingsTab()
        binding.viewTimeFormat.performClick()
        idle()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.rdFormat4).performClick()
        idle()

        val pattern = app.getString(R.string.format_4)
        assertEquals(pattern, getInjector().get(AppSettings::class.java).dateFormat)
        assertEquals(SimpleDateFormat(pattern, Locale.getDefault()).format(Date()), binding.txtCurrentFormat.text.toString())
        // Uses a fixed instant, so the view model's output is compared with the same pattern
        // applied to the same time.
        val time = 1_700_000_000_000L
        assertEquals(
            SimpleDateFormat(pattern, Locale.getDefault()).format(Date(time)),
            getInjector().get(MessageViewModel::class.java).formatTime(time)
        )
    }

    @Test
    fun otherCallTypeOffersThePremiumScreen() {
        val (activity, binding) = openSettingsTab()
        binding.rdbOutgoing.performClick()
        idle()

        // Tapping the outgoing option leaves incoming selected and shows the premium offer dialog
        // instead.
        assertTrue(binding.rdbIncoming.isChecked)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnGoPremium).performClick()
        idle()
        startedScreen(activity, Destination.PremiumUpgrade)
    }

    @Test
    fun aboutOpensFromTheSettingsTab() {
        val (activity, _) = openSettingsTab()
        // On this tab, the main button opens the about screen.
        activity.findViewById<View>(R.id.fabNow).performClick()
        idle()

        val about = startedScreen(activity, Destination.About)
        idle()
        assertTrue(about.supportFragmentManager.fragments.any { it is AboutFragment })
        assertEquals(1, about.findViewById<FrameLayout>(R.id.about).childCount)
    }
}
