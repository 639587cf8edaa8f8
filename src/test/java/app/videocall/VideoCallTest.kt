/*
 * Covers the video-call feature under Robolectric: the tab host, the contact list and add form
 * opened through MainNavigationActivity with a Destination, id assignment in the repository, form
 * validation, config sync and the two incoming-call screens. Contacts live in the
 * VideoCallRepository from the injector; most tests first run the sync that seeds seven built-in
 * contacts and wait until the store holds them. Calls are started through VideoCallLauncher, whose
 * intent is popped from the application's shadow and used to build the screen, so the type stored
 * in VideoCallPrefs decides which screen class is expected.
 */
package app.videocall

import android.app.Activity
import android.content.Intent
import android.media.MediaPlayer
import android.net.Uri
import android.os.Bundle
import android.os.Looper
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.calls.data.VideoCallRepository
import app.calls.model.VideoCallerEntity
import app.calltype.HomeVideoCallFragment
import app.destinations.Destination
import app.error.FieldException
import app.locator.getInjector
import app.prefs.VideoCallPrefs
import app.topbar.TopBarAdapter
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarOwner
import app.ui.binding.TopBarBinding2
import app.videocall.contact.SaveContactVideoCallRepo
import app.videocall.contact.VideoCallAddContactFragment
import app.videocall.form.VideoCallForm
import ads.VideoCallSync
import app.model.AppConfig
import app.model.VideoContact
import app.model.VideoLinks
import app.ui.binding2.BindingAdapter
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.base.BaseIncomingVideoCallActivity
import dev.qt.hdl.fakecallandsms.views.incoming.video.messenger.VideoCallMessengerActivity
import dev.qt.hdl.fakecallandsms.views.incoming.video.skype.VideoCallSkypeActivity
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowMediaPlayer
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.util.concurrent.TimeUnit

/** Stands in for the main screen, which hosts the call tab's pages under its top bar. */
class VideoTabHost : BaseActivity(R.layout.activity_main_navigation), TopBarOwner {
    override lateinit var topBar: TopBarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // topBar is assigned before commitNow, so it is already set when the fragment is created
        // synchronously below.
        topBar = TopBarAdapterImpl(this, findViewById(R.id.topBar))
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.navHostFragment, HomeVideoCallFragment()).commitNow()
        }
    }
}

@RunWith(RobolectricTestRunner::class)
class VideoCallTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = getInjector().get(VideoCallPrefs::class.java)
    private val store get() = getInjector().get(VideoCallRepository::class.java)

    /**
     * Idles without moving the shadow clock, so it only waits on work posted from other threads,
     * for at most 300 rounds of 10 ms sleep.
     */
    private fun waitFor(what: String, done: () -> Boolean) {
        repeat(300) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            Thread.sleep(10)
        }
        fail("timed out waiting for $what")
    }

    /** The built-in contacts, as the splash screen syncs them at start. */
    private fun syncBuiltIns(config: AppConfig? = null) {
        // syncVideoCall runs to completion inside runBlocking, yet the test still waits for
        // getAll() to return 7 entries; passing a null config seeds the built-ins without config
        // links.
        runBlocking { getInjector().get(VideoCallSync::class.java).syncVideoCall(config) }
        waitFor("the built-in contacts") { runBlocking { store.getAll().size } == 7 }
    }

    /**
     * Casts every adapter item to VideoContact; it fails if the adapter has no items list yet.
     */
    private fun RecyclerView.names() = (adapter as BindingAdapter<*>).items!!.map { (it as VideoContact).name }

    private fun openContacts(): Activity {
        // The Destination goes into the extras, so MainNavigationActivity opens straight on the
        // contact list.
        val intent = Intent(app, MainNavigationActivity::class.java).putExtras(Destination.VideoCallContact.bundle())
        return Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()
    }

    @Test
    fun videoTabShowsCurrentContactAndOpensTheList() {
        syncBuiltIns()
        // idCurrent 3 must show the seeded contact whose name is checked below, which ties id 3 to
        // that entry.
        prefs.idCurrent = 3
        val host = Robolectric.buildActivity(VideoTabHost::class.java).setup().get()

        waitFor("the current contact") { host.findViewById<TextView>(R.id.txtName).text == "Lee Min Ho" }
        host.findViewById<android.view.View>(R.id.viewContact).performClick()

        val started = shadowOf(host).nextStartedActivity
        assertEquals(MainNavigationActivity::class.java.name, started.component!!.className)
        assertEquals(Destination.VideoCallContact, started.extras!!.getParcelable<Destination>("BundleArgument"))
    }

    @Test
    fun typeSwitchChoosesTheCallScreen() {
        val host = Robolectric.buildActivity(VideoTabHost::class.java).setup().get()
        val types = host.findViewById<RecyclerView>(R.id.rcvType)
        // The two type rows are clicked in turn: row 0 stores type 1 and row 1 stores type 2.
        // After each, the launcher's start is read from the application's shadow, not the host's.
        waitFor("the call types") { types.childCount == 2 }
        val launcher = getInjector().get(VideoCallLauncher::class.java)

        types.getChildAt(0).performClick()
        waitFor("type 1 saved") { prefs.videoCallType == 1 }
        launcher.startVideoCall()
        assertEquals(VideoCallSkypeActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        types.getChildAt(1).performClick()
        waitFor("type 2 saved") { prefs.videoCallType == 2 }
        launcher.startVideoCall()
        assertEquals(VideoCallMessengerActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)
    }

    @Test
    fun choosingAContactInTheListMakesItCurrent() {
        syncBuiltIns()
        val list = openContacts().findViewById<RecyclerView>(R.id.rcvContact)
        waitFor("the contacts") { list.adapter!!.itemCount == 7 }
        assertEquals("Monkey D.Luffy", list.names().first())

        // Child 4 is the fifth row and maps to id 5, so the list order follows ids 1 to 7 here;
        // the id is read without waitFor, so the click must save synchronously.
        list.getChildAt(4).performClick()

        assertEquals(5, prefs.idCurrent)
    }

    @Test
    fun addedContactIsSavedAfterTheOthersAndListed() {
        syncBuiltIns()
        val host = openContacts()
        val list = host.findViewById<RecyclerView>(R.id.rcvContact)
        waitFor("the contacts") { list.adapter!!.itemCount == 7 }
        host.findViewById<android.view.View>(R.id.fabCreateContact).performClick()
        waitFor("the add-contact screen") { host.findViewById<android.view.View>(R.id.edtContactName) != null }
        // System Back pops the form only; + opens it again.
        (host as androidx.activity.ComponentActivity).onBackPressedDispatcher.onBackPressed()
        waitFor("the list after Back") { host.findViewById<android.view.View>(R.id.edtContactName) == null }
        assertTrue(!host.isFinishing)
        host.findViewById<android.view.View>(R.id.fabCreateContact).performClick()
        waitFor("the add-contact screen again") { host.findViewById<android.view.View>(R.id.edtContactName) != null }
        // The save button lives in the first child of the shared topBar container and is bound
        // with TopBarBinding2; the same view reference is used for both saves below.
        val save = TopBarBinding2.bind(host.findViewById<android.view.ViewGroup>(R.id.topBar).getChildAt(0)).btnRight

        // With a blank name the form stays open; idle first runs whatever the click posted.
        save.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue("a blank name keeps the screen open", host.findViewById<android.view.View>(R.id.edtContactName) != null)

        val video = File(app.filesDir, "clip.mp4").apply { writeText("video") }
        host.findViewById<android.view.View>(R.id.btnAddVideo).performClick()
        // The video picker is recorded as a plain start, so its intent is popped with
        // nextStartedActivity, unlike the avatar gallery below, which is started for result.
        shadowOf(host).receiveResult(shadowOf(host).nextStartedActivity, Activity.RESULT_OK, Intent().setData(Uri.fromFile(video)))
        // A photo from the gallery, then a gallery opened again and cancelled: the photo stays.
        shadowOf(app).grantPermissions(android.Manifest.permission.READ_MEDIA_IMAGES)
        val photo = File(app.filesDir, "face.png").apply { writeText("png") }
        // The gallery reports its pick as a Uri list under "intent_path"; the cancelled round
        // passes no data at all.
        for ((result, data) in listOf(Activity.RESULT_OK to Intent().putParcelableArrayListExtra("intent_path", arrayListOf(Uri.fromFile(photo))), Activity.RESULT_CANCELED to null)) {
            host.findViewById<android.view.View>(R.id.btnChange).performClick()
            (org.robolectric.shadows.ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog).listView.performItemClick(null, 1, 1)
            shadowOf(Looper.getMainLooper()).idle()
            shadowOf(host).receiveResult(shadowOf(host).nextStartedActivityForResult.intent, result, data)
        }
        host.findViewById<TextView>(R.id.edtContactName).text = "Grandma"
        save.performClick()

        // The list returned to after saving is a new RecyclerView, so it is looked up again on
        // every round rather than reusing the earlier one.
        val listAgain = { host.findViewById<RecyclerView>(R.id.rcvContact) }
        waitFor("the list with the new contact") { host.findViewById<android.view.View>(R.id.edtContactName) == null && listAgain()?.adapter?.itemCount == 8 }
        // The new contact gets id 8, one past the seven built-ins, and stores the absolute file
        // paths of both the video and the avatar.
        val saved = runBlocking { store.findById(8) }!!
        assertEquals("Grandma", saved.name)
        assertEquals(video.absolutePath, saved.videoUriStr)
        assertEquals(photo.absolutePath, saved.avatarPath)
        assertTrue(listAgain().names().contains("Grandma"))
        // The list's own top bar: its back closes the screen.
        host.findViewById<android.view.View>(R.id.btnBack).performClick()
        assertTrue(host.isFinishing)
    }

    @Test
    fun newContactIdFollowsTheHighestStored() = runBlocking {
        // Ids 12 and 4 are saved out of order; the new contact gets 13, one above the highest
        // stored id, not one above the last saved.
        store.save(VideoCallerEntity(id = 12, name = "Old"))
        store.save(VideoCallerEntity(id = 4, name = "Older"))

        getInjector().get(SaveContactVideoCallRepo::class.java).saveVideoCall(VideoCallForm(name = "New"))

        assertEquals("New", store.findById(13)!!.name)
    }

    @Test
    fun formRefusesABlankName() {
        try {
            // A name of only spaces is refused; the FieldException carries the id of the name
            // field, the view to flag.
            VideoCallForm(name = "  ").validate()
            fail("a blank name was accepted")
        } catch (e: FieldException) {
            assertEquals(R.id.edtContactName, e.viewId)
        }
        VideoCallForm(name = "Anna").validate()
    }

    @Test
    fun syncFillsBuiltInVideoLinksFromTheConfig() {
        // Only one link is non-empty; after sync the built-in with id 5 must carry it as its
        // videoLink.
        val links = object : VideoLinks {
            override val urlEmma = "https://config.example/emma.mp4"
            override val urlAnna = ""
            override val urlGemma = ""
            override val urlLuffy = ""
            override val urlLinhKute = ""
            override val urlLemMinHo = ""
            override val urlSatomi = ""
        }
        val config = object : AppConfig {
            override val versionCodeStore = ""
            override val versionNameStore = ""
            override val videoCall = links
            override val isEvent = false
            override val isUpdateApp = false
            override val hasCouponCode = false
            override val emailPre = ""
            override val passwordPre = ""
            override val versionPre = ""
            override val linkInstallPre = ""
        }

        syncBuiltIns(config)

        assertEquals("https://config.example/emma.mp4", runBlocking { store.findById(5) }!!.videoLink)
    }

    @Test
    fun skypeScreenShowsTheContactAndEndsAfter20Seconds() {
        prefs.videoCallType = 1
        getInjector().get(VideoCallLauncher::class.java).startVideoCall()
        // The type-1 screen shows the first contact's name in its title bar.
        val screen = Robolectric.buildActivity(VideoCallSkypeActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()

        waitFor("the caller's name") { screen.findViewById<TextView>(R.id.txtABTitle).text == "Monkey D.Luffy" }
        // After 21 s of shadow time the screen must have finished on its own, so it ends within
        // that span.
        shadowOf(Looper.getMainLooper()).idleFor(21, TimeUnit.SECONDS)

        assertTrue(screen.isFinishing)
    }

    @Test
    fun messengerScreenAnswersAndEndsOnEnd() {
        prefs.videoCallType = 2
        getInjector().get(VideoCallLauncher::class.java).startVideoCall()
        val screen = Robolectric.buildActivity(VideoCallMessengerActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        waitFor("the caller's name") { screen.findViewById<TextView>(R.id.txtName).text == "Monkey D.Luffy" }

        // Answering makes viewAnswer visible; ending the call then finishes the screen.
        screen.findViewById<android.view.View>(R.id.btnAnswer).performClick()
        assertTrue(screen.findViewById<android.view.View>(R.id.viewAnswer).visibility == android.view.View.VISIBLE)
        screen.findViewById<android.view.View>(R.id.btnEndCall).performClick()

        assertTrue(screen.isFinishing)
    }

    @Test
    fun ringtoneIsReleasedWhenTheScreenClosesUnanswered() {
        prefs.videoCallType = 2
        getInjector().get(VideoCallLauncher::class.java).startVideoCall()
        // The controller is kept so the lifecycle can be driven to the end.
        val controller = Robolectric.buildActivity(VideoCallMessengerActivity::class.java, shadowOf(app).nextStartedActivity).setup()
        waitFor("the caller's name") { controller.get().findViewById<TextView>(R.id.txtName).text == "Monkey D.Luffy" }
        // mediaPlayer is a private field of the base incoming-call activity, so it is read by
        // reflection before the screen closes.
        val ringtone = BaseIncomingVideoCallActivity::class.java.getDeclaredField("mediaPlayer")
            .apply { isAccessible = true }.get(controller.get()) as MediaPlayer

        controller.pause().stop().destroy()

        // Pausing, stopping and destroying without answering must leave the player in END, the
        // state the shadow reaches after release().
        assertEquals(ShadowMediaPlayer.State.END, shadowOf(ringtone).state)
    }
}
