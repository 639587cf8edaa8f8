/*
 * Exercises the notification tab of the main screen under Robolectric. Before each test a fake app
 * package is installed with a label and icon; compose then switches the bottom bar to the tab,
 * picks that app in the icon dialog and types the title and text. Sending presses the main button,
 * pops the recorded intent and builds the sent screen from it. Tests then read what the shadow
 * NotificationManager posted or what the shadow AlarmManager scheduled. The tab's binding is bound
 * to the fragment's existing view, so it reads and drives the same widgets the fragment uses.
 */
package app.notification

import android.Manifest
import android.app.Activity
import android.app.AlarmManager
import android.app.Notification
import android.app.NotificationManager
import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.graphics.Bitmap
import android.graphics.drawable.BitmapDrawable
import android.net.Uri
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.notification.ui.HomeNotificationFragment
import app.notification.ui.NotificationSuccessFragment
import app.ui.binding.FragmentHomeNotificationBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import dev.qt.hdl.fakecallandsms.views.receiver.AlarmReceiver
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

@RunWith(RobolectricTestRunner::class)
class NotificationTabTest {
    private val app = RuntimeEnvironment.getApplication()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Idles without moving the shadow clock, so only tasks already due run; it waits on work
     * posted from other threads, for at most 300 rounds of 10 ms sleep.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    @Before
    fun installWhatsApp() {
        shadowOf(app).grantPermissions(Manifest.permission.POST_NOTIFICATIONS)
        // The label and icon are set on the ApplicationInfo so the app list dialog can show the
        // package by name.
        val info = ApplicationInfo().apply {
            packageName = "com.whatsapp"
            name = "WhatsApp"
            nonLocalizedLabel = "WhatsApp"
            icon = android.R.drawable.sym_def_app_icon
        }
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = "com.whatsapp"
            applicationInfo = info
        })
        // Robolectric keeps no icon for installed packages: every listed app gets one.
        for (pkg in listOf("com.whatsapp", app.packageName)) {
            shadowOf(app.packageManager).setApplicationIcon(
                pkg, BitmapDrawable(app.resources, Bitmap.createBitmap(24, 24, Bitmap.Config.ARGB_8888))
            )
        }
    }

    /** The Notification tab of the main screen, with WhatsApp picked and the texts typed in. */
    private fun composeOnNotificationTab(title: String, text: String): Pair<MainActivity, FragmentHomeNotificationBinding> {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        // Selecting the menu item swaps the nav host to HomeNotificationFragment; idle lets the
        // swap finish before findFragmentById.
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnNotification
        idle()
        val fragment = activity.supportFragmentManager.findFragmentById(R.id.navHostFragment) as HomeNotificationFragment
        val binding = FragmentHomeNotificationBinding.bind(fragment.requireView())

        binding.viewIcon.btnChangeIcon.performClick()
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rcvAppIcon)
        waitFor("the installed apps") {
            // The dialog list is not laid out on its own in the test, so each round measures it
            // and lays it out in a 1000 by 1000 box to create view holders; the wait ends once
            // position 0 has one.
            list.measure(0, 0); list.layout(0, 0, 1000, 1000)
            list.findViewHolderForAdapterPosition(0) != null
        }
        // The row is chosen by its shown app name, not by position.
        val row = (0 until list.adapter!!.itemCount).map { list.findViewHolderForAdapterPosition(it)!!.itemView }
            .first { it.findViewById<TextView>(R.id.txtAppName).text == "WhatsApp" }
        row.performClick()
        idle()

        binding.viewContents.titleInput.setText(title)
        binding.viewContents.contentInput.setText(text)
        return activity to binding
    }

    /** The main button saves the notification and opens the sent screen, as the app does. */
    private fun sendFromMainButton(activity: MainActivity): MainNavigationActivity {
        // The wait uses peek so the intent stays queued; it is popped only afterwards and used to
        // build MainNavigationActivity, which must show NotificationSuccessFragment.
        activity.findViewById<View>(R.id.fabNow).performClick()
        waitFor("the sent screen") { shadowOf(activity).peekNextStartedActivity() != null }
        val intent: Intent = shadowOf(activity).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, intent.component!!.className)
        val sent = Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()
        idle()
        assertTrue(sent.supportFragmentManager.fragments.any { it is NotificationSuccessFragment })
        return sent
    }

    private fun posted(): List<Notification> =
        shadowOf(app.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager).allNotifications

    @Test
    fun composedNotificationIsPostedNowWithThePickedAppAndTexts() {
        val (activity, binding) = composeOnNotificationTab("Dinner", "See you at eight")
        // The preview already shows the picked app's label before anything is sent.
        assertEquals("WhatsApp", binding.viewPreview.txtPrevAppName.text.toString())

        sendFromMainButton(activity)

        waitFor("the notification") { posted().isNotEmpty() }
        // single() also asserts that exactly one notification was posted. The app label goes into
        // the sub-text, and the small icon is a fixed mipmap resource rather than the installed
        // package's icon.
        val notification = posted().single()
        assertEquals("Dinner", notification.extras.getCharSequence(Notification.EXTRA_TITLE).toString())
        assertEquals("See you at eight", notification.extras.getCharSequence(Notification.EXTRA_TEXT).toString())
        assertEquals("WhatsApp", notification.extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
        assertEquals(R.mipmap.whatsapp, notification.smallIcon.resId)
    }

    @Test
    fun delayedNotificationArmsTheAlarmForTheChosenTime() {
        val (activity, binding) = composeOnNotificationTab("Later", "In thirty seconds")
        // Choosing the delayed radio opens the time chooser dialog.
        binding.viewContents.afterRadio.performClick()
        idle()
        // The time chooser: "30 second" is its second row.
        val chooser = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        shadowOf(chooser.listView).performItemClick(1)
        idle()
        // start is read after the choice and before sending, so the 29 to 31 s window below
        // absorbs the time spent sending: a 30 s delay set 200 ms after start gives 30_200, which
        // passes.
        val start = System.currentTimeMillis()

        sendFromMainButton(activity)

        val alarms = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager)
        waitFor("the alarm") { alarms.peekNextScheduledAlarm() != null }
        val alarm = alarms.peekNextScheduledAlarm()!!
        assertTrue(alarm.triggerAtTime - start in 29_000L..31_000L)
        // The alarm's PendingIntent wraps a broadcast to AlarmReceiver; nothing is posted yet,
        // because the receiver does not run in this test.
        val fired = shadowOf(alarm.operation).savedIntent
        assertEquals("FUNNY_NOTIFICATION", fired.action)
        assertEquals(AlarmReceiver::class.java.name, fired.component!!.className)
        assertTrue(posted().isEmpty())
    }

    @Test
    fun pickedPictureStaysWhenTheGalleryIsOpenedAgainAndCancelled() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES)
        val (activity, binding) = composeOnNotificationTab("Photo", "Look")
        val photo = Uri.fromFile(File(app.cacheDir, "pic.png").apply { writeText("png") })
        // Two rounds through the picture button: the first returns a Uri list under "intent_path",
        // the second is cancelled with no data, and the picture view must still be visible
        // afterwards.
        for ((result, data) in listOf(Activity.RESULT_OK to Intent().putParcelableArrayListExtra("intent_path", arrayListOf(photo)), Activity.RESULT_CANCELED to null)) {
            binding.viewContents.pictureButton.performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
            idle()
            shadowOf(activity).receiveResult(shadowOf(activity).nextStartedActivityForResult.intent, result, data)
        }
        assertEquals(View.VISIBLE, binding.viewContents.pictureView.visibility)
    }

    @Test
    fun emptyTitleAndTextArePostedAsTheyAre() {
        val (activity, _) = composeOnNotificationTab("", "")

        sendFromMainButton(activity)

        waitFor("the notification") { posted().isNotEmpty() }
        val extras = posted().single().extras
        // An empty title or text may come back absent or null, so ?.orEmpty() maps either case to
        // the empty string before comparing; the sub-text still carries the app label.
        assertEquals("", extras.getCharSequence(Notification.EXTRA_TITLE)?.toString().orEmpty())
        assertEquals("", extras.getCharSequence(Notification.EXTRA_TEXT)?.toString().orEmpty())
        assertEquals("WhatsApp", extras.getCharSequence(Notification.EXTRA_SUB_TEXT).toString())
    }
}
