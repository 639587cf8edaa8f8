/*
 * Drives the call-setup screens end to end under Robolectric. Each test opens the call tab in a
 * host activity, clicks a row, builds whatever activity that click recorded as started, then works
 * the opened screen and checks what it leaves in CallPrefs. Clicks and saves complete later on the
 * main looper or other threads, so each check that depends on them goes through waitFor. Picker
 * and gallery results are never produced by a real activity; the test pops each recorded start and
 * answers it with receiveResult, in the order the platform would deliver them. Prefs are fetched
 * from the injector on every read, so each test sees whatever store the injector returns.
 */
package app.callsetup

import android.Manifest
import android.app.AlertDialog
import android.app.Activity
import android.content.Intent
import android.media.MediaRecorder
import android.media.RingtoneManager
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.addvoice.RecordAudioFragment
import app.destinations.Destination
import app.infocall.HomePhoneCallFragment
import app.locator.getInjector
import app.media2.FileUtils
import app.model.FileInfo
import app.prefs.CallPrefs
import app.ui.binding2.BindingAdapter
import com.google.android.material.tabs.TabLayout
import dev.qt.hdl.fakecallandsms.R
import gallery.GalleryActivity
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import dev.qt.hdl.fakecallandsms.views.theme.CallThemeActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.shadows.util.DataSource
import java.io.File
import java.time.Duration

/** Stands in for the main screen's call tab, which shows HomePhoneCallFragment first. */
class CallTabHost : BaseActivity(R.layout.activity_main_navigation) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // commitNow adds the fragment synchronously, so its views exist as soon as setup()
        // returns; the null check keeps a recreated host from stacking a second fragment on the
        // restored one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.navHostFragment, HomePhoneCallFragment()).commitNow()
        }
    }
}

/** One test per job of the call setup, each started from the call tab or the screen it opens. */
@RunWith(RobolectricTestRunner::class)
class CallSetupTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = getInjector().get(CallPrefs::class.java)

    /**
     * Polls at most 300 rounds. Each round runs main-looper tasks due within the next 50 ms of
     * shadow time, checks done, then sleeps 10 ms of real time so background threads can post
     * their results. In the worst case that is 15 s of shadow time and about 3 s of sleeping
     * before the test fails under the given label.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /**
     * setup() runs the host through create, start, resume and visible, so HomePhoneCallFragment is
     * attached and its rows can be clicked right away.
     */
    private fun callTab() = Robolectric.buildActivity(CallTabHost::class.java).setup().get()

    /** Clicks the call tab's row and opens the screen it starts, as Android would. */
    private fun openFromCallTab(row: Int): Activity {
        val tab = callTab()
        tab.findViewById<View>(row).performClick()
        // Robolectric records the start instead of launching it; nextStartedActivity removes that
        // intent from the queue. It throws if the click started nothing, and the !! fails if the
        // intent had no explicit component.
        val started = shadowOf(tab).nextStartedActivity
        // The class named in the intent is loaded by reflection and built with that same intent,
        // so extras such as the parceled Destination reach the new screen.
        val screen = Class.forName(started.component!!.className).asSubclass(Activity::class.java)
        return Robolectric.buildActivity(screen, started).setup().get()
    }

    /**
     * The id is searched only inside the topBar container, so a view with the same id elsewhere on
     * the screen is not matched.
     */
    private fun Activity.topBarButton(id: Int): View =
        findViewById<View>(R.id.topBar).findViewById(id)

    @Test
    fun callTabRowsOpenTheirScreens() {
        val tab = callTab()
        // Each call clicks once and pops exactly one recorded intent, so the rows are checked one
        // at a time and intents never pile up in the queue.
        fun opened(row: Int): Intent = tab.findViewById<View>(row).performClick().let { shadowOf(tab).nextStartedActivity }

        for ((row, destination) in listOf(
            R.id.layoutItemCaller to Destination.CallerPhone,
            R.id.layoutItemGenitive to Destination.Genitive,
            R.id.layoutItemVoice to Destination.AddVoice,
        )) {
            // The three rows all open MainNavigationActivity and differ only in the Destination
            // stored under "BundleArgument"; the theme row, checked after the loop, opens its own
            // activity instead.
            val intent = opened(row)
            assertEquals(MainNavigationActivity::class.java.name, intent.component!!.className)
            assertEquals(destination, intent.extras!!.getParcelable<Destination>("BundleArgument"))
        }
        assertEquals(CallThemeActivity::class.java.name, opened(R.id.layoutItemTheme).component!!.className)
    }

    @Test
    fun callerFormRefusesABlankCountryAndSavesTheCaller() {
        val screen = openFromCallTab(R.id.layoutItemCaller)
        val country = screen.findViewById<EditText>(R.id.edtCallerCountry)
        // Waits until the form has been filled from the stored caller, so the edits below are not
        // overwritten when that load arrives.
        waitFor("the saved caller") { screen.findViewById<EditText>(R.id.edtCallerName).text.toString() == prefs.currentNameCallSim }

        // With a blank country, save must set an error on the country field and leave the stored
        // name at "Unknown", the value the test expects before any save.
        country.setText("")
        screen.topBarButton(R.id.btnRight).performClick()
        waitFor("the country error") { country.error != null }
        assertEquals("Unknown", prefs.currentNameCallSim)

        screen.findViewById<EditText>(R.id.edtCallerName).setText("Anna")
        screen.findViewById<EditText>(R.id.edtCallerPhone).setText("0987 654")
        country.setText("Vietnam")
        // The duration checkbox is clicked before the duration is typed; the save is expected to
        // store 45 as a Long and isUsingDuration as true.
        screen.findViewById<View>(R.id.cbDuration).performClick()
        screen.findViewById<EditText>(R.id.edtCallerDuration).setText("45")
        screen.topBarButton(R.id.btnRight).performClick()

        // Only the name is waited for; phone, country, duration and the flag are then read
        // directly, so this relies on the save writing all of them in the same step.
        waitFor("the saved form") { prefs.currentNameCallSim == "Anna" }
        assertEquals("0987 654", prefs.currentPhoneCallSim)
        assertEquals("Vietnam", prefs.currentCountry)
        assertEquals(45L, prefs.currentDuration)
        assertTrue(prefs.isUsingDuration)
    }

    @Test
    fun avatarPickedFromTheGalleryIsSavedWithTheCaller() {
        // Both the newer and the older image permission are granted, so whichever one the running
        // SDK level checks is present.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        val screen = openFromCallTab(R.id.layoutItemCaller)
        waitFor("the saved caller") { screen.findViewById<EditText>(R.id.edtCallerName).text.toString() == prefs.currentNameCallSim }
        // The change button shows a source dialog; row 1 is the one that starts the gallery, and
        // idle runs the click's posted work so that start gets recorded.
        screen.findViewById<View>(R.id.btnChange).performClick()
        val sources = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        sources.listView.performItemClick(null, 1, 1)
        shadowOf(Looper.getMainLooper()).idle()

        // Two hops: the screen starts GalleryActivity for result, and the gallery starts
        // ACTION_PICK. The picker is answered with the file Uri, then the gallery's own resultCode
        // and resultIntent are passed back to the screen, as the platform would after the gallery
        // finishes.
        val toGallery = shadowOf(screen).nextStartedActivityForResult
        val gallery = Robolectric.buildActivity(GalleryActivity::class.java, toGallery.intent).setup().get()
        val picker = shadowOf(gallery).nextStartedActivityForResult
        assertEquals(Intent.ACTION_PICK, picker.intent.action)
        val photo = Uri.fromFile(File(app.cacheDir, "photo.png").apply { writeText("png") })
        shadowOf(gallery).receiveResult(picker.intent, Activity.RESULT_OK, Intent().setData(photo))
        shadowOf(screen).receiveResult(toGallery.intent, shadowOf(gallery).resultCode, shadowOf(gallery).resultIntent)
        screen.topBarButton(R.id.btnRight).performClick()

        // The avatar is stored as the Uri's path, not as the Uri string, and avatarDefault turns
        // false.
        waitFor("the saved avatar") { prefs.avatarCurrent == photo.path }
        assertEquals(false, prefs.avatarDefault)
    }

    @Test
    fun cancelledGalleryKeepsTheDefaultAvatarAndABackgroundPickedAfterDefaultIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_IMAGES, Manifest.permission.READ_EXTERNAL_STORAGE)
        // Starts from a non-default avatar, so the test can see the row-2 choice switch it back to
        // default.
        prefs.avatarDefault = false
        val screen = openFromCallTab(R.id.layoutItemCaller)
        waitFor("the saved caller") { screen.findViewById<EditText>(R.id.edtCallerName).text.toString() == prefs.currentNameCallSim }
        // Opens one source dialog, clicks the given row, and returns the intent of any activity
        // started for result, or null when the row acts in place.
        fun choose(button: Int, row: Int): Intent? {
            screen.findViewById<View>(button).performClick()
            (ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, row, row.toLong())
            shadowOf(Looper.getMainLooper()).idle()
            return shadowOf(screen).nextStartedActivityForResult?.intent
        }
        // Row 2 resets the avatar to default; the gallery is then opened through row 1 and
        // cancelled, which must not undo the reset, so avatarDefault is checked true at the end.
        choose(R.id.btnChange, 2)
        shadowOf(screen).receiveResult(choose(R.id.btnChange, 1)!!, Activity.RESULT_CANCELED, null)
        choose(R.id.btnChangeBackground, 2)
        val photo = Uri.fromFile(File(app.cacheDir, "background.png").apply { writeText("png") })
        // The background gallery hands its pick back as a Uri list under "intent_path", a
        // different shape from the avatar path's single data Uri.
        shadowOf(screen).receiveResult(choose(R.id.btnChangeBackground, 1)!!, Activity.RESULT_OK,
            Intent().putParcelableArrayListExtra("intent_path", arrayListOf(photo)))
        screen.topBarButton(R.id.btnRight).performClick()

        waitFor("the saved background") { prefs.backgroundCurrent == photo.path }
        assertEquals(false, prefs.backgroundDefault)
        assertEquals(true, prefs.avatarDefault)
    }

    @Test
    fun presetCallerIsAppliedAndTheScreenCloses() {
        val screen = openFromCallTab(R.id.layoutItemGenitive)
        val pager = screen.findViewById<ViewPager2>(R.id.vpImage)
        // The pager is filled asynchronously; the test waits for all 10 presets before moving to
        // page 3.
        waitFor("the presets") { pager.adapter?.itemCount == 10 }

        // Page 3 is jumped to without smooth scrolling; the title must match the expected string
        // before save. Saving stores that string as the name and the page index as the text "3" in
        // avatarCurrent, then finishes the screen.
        pager.setCurrentItem(3, false)
        waitFor("the fire department page") { screen.findViewById<TextView>(R.id.txtTitle).text == app.getString(R.string.genitive_fire_department) }
        screen.findViewById<View>(R.id.btnSave).performClick()

        waitFor("the screen to close") { screen.isFinishing }
        assertEquals(app.getString(R.string.genitive_fire_department), prefs.currentNameCallSim)
        assertEquals("3", prefs.avatarCurrent)
        assertEquals(false, prefs.avatarDefault)
    }

    @Test
    fun recordingIsChosenAsTheCallsVoiceAndMuteClearsIt() {
        // A file named like the app's recordings is put in the voice folder, and ShadowMediaPlayer
        // is given a 1000 ms duration for its path, since the shadow only knows data sources
        // registered this way.
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val recording = File(FileUtils.audioFolderPath + "voice_20240101_101010.m4a").apply { writeText("audio") }
        ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(recording.absolutePath), ShadowMediaPlayer.MediaInfo(1000, 0))
        val screen = openFromCallTab(R.id.layoutItemVoice)
        val list = screen.findViewById<RecyclerView>(R.id.rcvVoice)
        // Waits for both adapter items and laid-out children, because the click below goes to a
        // child view.
        waitFor("the recording") { (list.adapter as BindingAdapter<*>).items.orEmpty().isNotEmpty() && list.childCount > 0 }
        assertEquals(recording.absolutePath, ((list.adapter as BindingAdapter<*>).items!![0] as FileInfo).path)

        // Clicking the row selects it; save then stores its absolute path as currentVoicePath and
        // closes the screen.
        list.getChildAt(0).findViewById<View>(R.id.layoutItem).performClick()
        screen.topBarButton(R.id.btnSave).performClick()
        waitFor("the chosen voice") { prefs.currentVoicePath == recording.absolutePath }
        assertTrue(screen.isFinishing)

        // A fresh voice screen; its mute button clears the stored voice path.
        val again = openFromCallTab(R.id.layoutItemVoice)
        again.topBarButton(R.id.btnMute).performClick()
        waitFor("no voice") { prefs.currentVoicePath == "" }
    }

    @Test
    fun twoRecordingsAreDeletedOneAfterTheOther() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.READ_EXTERNAL_STORAGE)
        val recordings = listOf("voice_20240101_101010.m4a", "voice_20240102_101010.m4a")
            .map { File(FileUtils.audioFolderPath + it).apply { writeText("audio") } }
        val screen = openFromCallTab(R.id.layoutItemVoice)
        val list = screen.findViewById<RecyclerView>(R.id.rcvVoice)
        val items = { (list.adapter as BindingAdapter<*>).items.orEmpty() }

        // The loop runs with left = 1 and then 0. It waits for two rows, deletes the top one
        // through the confirm dialog and waits for one, then does the same for the last row. Both
        // files must be gone from disk afterwards.
        for (left in 1 downTo 0) {
            waitFor("${left + 1} rows") { items().size == left + 1 && list.childCount == left + 1 }
            // The row that was second is now first, and is deleted through its own button.
            list.getChildAt(0).findViewById<View>(R.id.btnDelete).performClick()
            (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
            waitFor("$left rows") { items().size == left }
        }
        assertTrue(recordings.none { it.exists() })
    }

    @Test
    fun recordingGoesIntoTheVoiceFolderAndTheListShowsItAfterStop() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.RECORD_AUDIO)
        val screen = openFromCallTab(R.id.layoutItemVoice)
        // The fab opens the recording fragment inside the same activity; btnStart appearing shows
        // it is in place.
        screen.findViewById<View>(R.id.fabCreateRecord).performClick()
        waitFor("the recording screen") { screen.findViewById<View>(R.id.btnStart) != null }

        screen.findViewById<View>(R.id.btnStart).performClick()
        // The recorder is a private field of the fragment, so it is read by reflection; its shadow
        // gives the output path set for this recording, which must lie under the voice folder.
        val fragment = (screen as MainNavigationActivity).supportFragmentManager.fragments.last { it is RecordAudioFragment }
        val recorder = RecordAudioFragment::class.java.getDeclaredField("recorder").apply { isAccessible = true }.get(fragment) as MediaRecorder
        val recording = shadowOf(recorder).outputPath
        assertTrue(recording.startsWith(FileUtils.audioFolderPath))
        File(recording).writeText("audio") // what the real recorder writes
        screen.findViewById<View>(R.id.btnStop).performClick()

        // btnStart disappearing shows the recording fragment was popped back to the list.
        waitFor("back on the list") { screen.findViewById<View>(R.id.btnStart) == null }
        val list = screen.findViewById<RecyclerView>(R.id.rcvVoice)
        waitFor("the new recording in the list") { (list.adapter as BindingAdapter<*>).items.orEmpty().any { (it as FileInfo).path == recording } }
        // The mute button belongs to the list's top bar, so finding it shows the top bar was
        // switched back along with the fragment.
        assertTrue("the list's own top bar", screen.topBarButton(R.id.btnMute) != null)
    }

    @Test
    fun pickedRingtoneIsSaved() {
        shadowOf(app).grantPermissions(Manifest.permission.READ_MEDIA_AUDIO, Manifest.permission.WRITE_SETTINGS)
        val tab = callTab()

        // The ringtone row starts the system picker for result from the tab activity itself; idle
        // lets that start be recorded.
        tab.findViewById<View>(R.id.layoutItemRingTone).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val picker = shadowOf(tab).nextStartedActivityForResult
        assertEquals(RingtoneManager.ACTION_RINGTONE_PICKER, picker.intent.action)
        val tone = Uri.parse("content://media/internal/audio/media/7")
        // The picked Uri comes back in EXTRA_RINGTONE_PICKED_URI and is expected to be saved in
        // its string form.
        shadowOf(tab).receiveResult(picker.intent, Activity.RESULT_OK, Intent().putExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI, tone))

        waitFor("the saved ringtone") { prefs.currentRingtone == tone.toString() }
    }

    @Test
    fun choosingACallThemeSavesBrandAndModel() {
        // The saved manufacturer is set first; the theme screen is then expected to open with 26
        // brand tabs and position 19 preselected, and the wait covers both.
        prefs.currentDeviceManufacturer = "realme"
        val screen = openFromCallTab(R.id.layoutItemTheme)
        val tabs = screen.findViewById<TabLayout>(R.id.tabCallTheme)
        waitFor("the brand tabs") { tabs.tabCount == 26 && tabs.selectedTabPosition == 19 }

        val page = screen.findViewById<ViewPager2>(R.id.viewPager)
        // The model list sits inside the current pager page and may not exist yet; the ?. and ?: 0
        // treat a list not yet created as having no rows.
        waitFor("the Realme models") { page.findViewById<RecyclerView>(R.id.recyclerView)?.childCount ?: 0 > 0 }
        val models = page.findViewById<RecyclerView>(R.id.recyclerView)
        // Child 1 is the second model row; clicking it saves that model's string as currentTheme
        // and leaves the manufacturer as it was.
        models.getChildAt(1).performClick()

        waitFor("the saved theme") { prefs.currentTheme == app.getString(R.string.device_realme_x) }
        assertEquals("realme", prefs.currentDeviceManufacturer)

        // Help opens a screen whose extras carry ThemeHelp under "BundleArgument".
        screen.findViewById<View>(R.id.btnHelp).performClick()
        val help = shadowOf(screen).nextStartedActivity
        assertEquals(Destination.ThemeHelp, help.extras!!.getParcelable<Destination>("BundleArgument"))
    }
}
