/*
 * Drives LuckyWheelAct as started by a plain Intent, with Firestore and UserStore behind it. The
 * first test signs in through the auth dialog, then reads the spin_remaining field of the user's
 * Firestore document after each spin to check the counter and the screen agree, and that a spin at
 * zero changes nothing. The second test seeds UserStore with a user and vouchers, opens the
 * profile from the avatar and logs out. MediaPlayer gets a fixed length for the result sounds
 * before each test.
 */
package app.event

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import app.auth.GoogleAuthDialog
import app.premium.shownDialog
import app.premium.waitUntil
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.firebase.firestore.FirebaseFirestore
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.event.LuckyWheelAct
import java.time.Duration
import org.junit.After
import androidx.recyclerview.widget.RecyclerView
import app.locator.getInjector
import app.prefs.UserStore
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import dto.UserDto
import googlesignin.GoogleUser
import org.junit.Before
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowMediaPlayer

/**
 * The lucky wheel as the event popup opens it (an Intent for LuckyWheelAct): joining signs in
 * (here through the legacy Google sign-in fallback, the Credential Manager stand-in having no
 * credential), and each spin is counted in the subscription store.
 */
@RunWith(RobolectricTestRunner::class)
class LuckyWheelTest {
    private val email = "spinner@mail.example"
    /**
     * The user's event document, read directly so the test checks the stored count rather than the
     * screen alone.
     */
    private val doc = FirebaseFirestore.getInstance().collection("event_2024").document("[user].$email")

    @Before
    fun sounds() {
        // The result sounds play through MediaPlayer, which needs to know the raw files' length here
        ShadowMediaPlayer.setMediaInfoProvider { ShadowMediaPlayer.MediaInfo(500, 0) }
    }

    @After
    fun tearDown() = GoogleSignIn.setTestAccount(null)

    private fun remaining(): Long? {
        // -1 marks "no answer yet"; null is a real answer, given when the document or field does
        // not exist.
        var value: Long? = -1
        doc.get().addOnCompleteListener { value = it.result.getLong("spin_remaining") }
        // Waits until the listener has run and replaced the -1.
        waitUntil { value != -1L }
        return value
    }

    private fun spin(activity: LuckyWheelAct) {
        // Clearing the dialog record lets shownDialog see only dialogs this spin opens.
        ShadowDialog.reset()
        // The start button ignores a tap within 300 ms (wall clock) of the one before
        Thread.sleep(350)
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        waitUntil { true }
        // Thirty seconds of looper time lets the wheel's animation and result run to the end.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(30))
    }

    @Test
    fun joiningAndSpinningCountsTheSpinsAndRefusesAtZero() {
        val app = RuntimeEnvironment.getApplication()
        val activity = Robolectric.buildActivity(LuckyWheelAct::class.java, Intent(app, LuckyWheelAct::class.java)).setup().get()
        // Before joining there is no count in the store, so the read gives null.
        assertNull(remaining())

        // Not joined yet: the start button asks to sign in
        activity.findViewById<android.view.View>(R.id.btnStart).performClick()
        waitUntil { shownDialog<GoogleAuthDialog>() != null }
        // The test account is set before the Google button is tapped, so the legacy sign-in
        // returns it.
        GoogleSignIn.setTestAccount(GoogleSignInAccount("42", email, "Ann", "Lee", "id-token", null))
        shownDialog<GoogleAuthDialog>()!!.binding.btnAuthGg.performClick()
        waitUntil { shadowOf(activity).peekNextStartedActivityForResult() != null }
        val signIn = shadowOf(activity).peekNextStartedActivityForResult()
        // The sign-in result is delivered by hand with an empty Intent; the account itself comes
        // from setTestAccount.
        shadowOf(activity).receiveResult(signIn.intent, Activity.RESULT_OK, Intent())
        val spins = activity.findViewById<TextView>(R.id.txtTotalSpins)
        // Joining grants two spins, shown as "2/2" and written to the store.
        waitUntil { spins.text.toString() == "2/2" }
        assertEquals(2L, remaining())

        spin(activity)
        waitUntil { spins.text.toString() == "1/2" }
        assertEquals(1L, remaining())
        spin(activity)
        waitUntil { spins.text.toString() == "0/2" }
        assertEquals(0L, remaining())

        // No spin left: the wheel does not turn and the store is unchanged
        spin(activity)
        // No result dialog appears after the refused spin.
        assertNull(shownDialog<EventResultDialog>())
        assertEquals(0L, remaining())
    }

    @Test
    fun theAvatarOpensTheProfileWithItsVouchersAndLogoutLeavesTheEvent() {
        val store = getInjector().get(UserStore::class.java)
        val user = GoogleUser("7", "winner@mail.example", "Bo Li", "token", null)
        // The voucher field lists three comma-separated codes with one repeated; the profile below
        // shows them as two rows.
        store.updateUserDTO(UserDto("hmad70,hmad100,hmad70", "2024-12-25T10:00:00Z", "", 2, 0, user))
        val app = RuntimeEnvironment.getApplication()
        val wheel = Robolectric.buildActivity(LuckyWheelAct::class.java, Intent(app, LuckyWheelAct::class.java)).setup().get()
        // For this stored user the wheel shows no spins left, "0/2".
        waitUntil { wheel.findViewById<TextView>(R.id.txtTotalSpins).text.toString() == "0/2" }

        wheel.findViewById<android.view.View>(R.id.ivAvatar).performClick()
        // The avatar click only records an Intent for MainNavigationActivity, so the profile is
        // built from that recorded Intent.
        val profile = Robolectric.buildActivity(MainNavigationActivity::class.java, shadowOf(wheel).nextStartedActivity).setup().get()
        waitUntil { profile.findViewById<RecyclerView>(R.id.rcvGift) != null }
        assertEquals("winner@mail.example", profile.findViewById<TextView>(R.id.txtEmail).text.toString())
        assertEquals(2, profile.findViewById<RecyclerView>(R.id.rcvGift).adapter!!.itemCount)

        profile.findViewById<android.view.View>(R.id.btnLogout).performClick()
        waitUntil { profile.isFinishing }
        // Logout closes the profile and removes the stored user.
        assertNull(store.findUserDTO())
    }
}
