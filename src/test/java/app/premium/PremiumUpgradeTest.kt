/*
 * Exercises the premium upgrade screen, opened through MainNavigationActivity with the
 * PremiumUpgrade destination. Each test sets the credential the Credential Manager will return,
 * taps Go and confirms the sign-in dialog, then follows one outcome. The outcome depends on what
 * Firestore holds in the email's premium document and on whether the billing client was given a
 * purchase. It is either the offers dialog, a recorded bill with a receipt mailed to a local SMTP
 * listener, or an immediate activation that closes the screen. tearDown clears the credential, the
 * purchase and the mail host property so that none of them leaks into the next test.
 */
package app.premium

import android.content.Intent
import app.auth.GoogleAuthDialog
import app.destinations.Destination
import app.locator.getInjector
import ads.UserGateway
import androidx.credentials.CredentialManager
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.Purchase
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.firebase.firestore.FirebaseFirestore
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import java.io.BufferedReader
import java.io.InputStreamReader
import java.net.ServerSocket
import kotlin.concurrent.thread
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/**
 * The premium screen as the top bar's premium button opens it (MainNavigationActivity with
 * Destination.PremiumUpgrade), signed in through the Credential Manager stand-in.
 */
@RunWith(RobolectricTestRunner::class)
class PremiumUpgradeTest {
    private val store = FirebaseFirestore.getInstance()

    @After
    fun tearDown() {
        CredentialManager.setTestCredential(null)
        BillingClient.setTestPurchase(null)
        System.clearProperty("app.mail.host")
    }

    /** Opens the screen, taps Go, signs in with [email] and returns the screen. */
    private fun openSignedIn(email: String): MainNavigationActivity {
        // The credential's first value is the account email, which keys both the premium document
        // and the signed-in user.
        CredentialManager.setTestCredential(GoogleIdTokenCredential(email, "id-token", "Ann Lee", "Lee", "Ann", null))
        val app = RuntimeEnvironment.getApplication()
        val intent = Intent(app, MainNavigationActivity::class.java).putExtras(Destination.PremiumUpgrade.bundle())
        val activity = Robolectric.buildActivity(MainNavigationActivity::class.java, intent).setup().get()
        // The screen's content appears only after the looper runs, so the button is polled for
        // before clicking.
        waitUntil { activity.findViewById<android.view.View>(R.id.btnGo) != null }
        activity.findViewById<android.view.View>(R.id.btnGo).performClick()
        waitUntil { shownDialog<GoogleAuthDialog>() != null }
        shownDialog<GoogleAuthDialog>()!!.binding.btnAuthGg.performClick()
        return activity
    }

    /**
     * Each email maps to one document in the premium collection, whose id is the email after a
     * fixed prefix.
     */
    private fun premiumDoc(email: String) = store.collection("premium").document("[user].$email")

    @Test
    fun offersFromBillingAndAnUnpaidPurchaseLeavesPremiumLocked() {
        val email = "buyer.unpaid@mail.example"
        openSignedIn(email)
        waitUntil { shownDialog<PremiumOptionsDialog>() != null }
        val options = shownDialog<PremiumOptionsDialog>()!!
        val list = options.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvPackage)!!
        // The billing stand-in's monthly and yearly subscriptions, the monthly one preselected
        assertEquals(2, list.adapter!!.itemCount)

        options.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()
        waitUntil { !options.isShowing }
        // Idles the main looper once more so that work posted after the dialog closed runs before
        // Firestore is read.
        waitUntil { true }

        var saved: Boolean? = null
        // Firestore reads complete through a listener, so the result is captured in a local
        // variable and polled for.
        premiumDoc(email).get().addOnCompleteListener { saved = it.result.exists() }
        waitUntil { saved != null }
        assertFalse(saved!!)
        assertNull(shownDialog<PremiumCongratsDialog>())
        // A purchase that never completes also leaves the gateway signed out.
        assertFalse(getInjector().get(UserGateway::class.java).isSignedIn())
    }

    @Test
    fun offersDialogDrawsARowPerProduct() {
        openSignedIn("buyer.rows@mail.example")
        waitUntil { shownDialog<PremiumOptionsDialog>() != null }
        val list = shownDialog<PremiumOptionsDialog>()!!.findViewById<androidx.recyclerview.widget.RecyclerView>(R.id.rcvPackage)!!
        // Rows are created only after the list has finished its pending layout, so childCount is
        // read after that.
        waitUntil { !list.isLayoutRequested }
        assertEquals(2, list.childCount)
    }

    @Test
    fun aPaidPurchaseIsBilledMailedAndCongratulated() {
        val email = "buyer.paid@mail.example"
        val mail = StringBuilder()
        // Port 0 picks a free port; a daemon thread serves one SMTP session into the shared
        // buffer, and the app is pointed at it through the mail host system property.
        val smtp = ServerSocket(0)
        thread(isDaemon = true) { smtp.accept().use { s -> serveSmtp(s.getInputStream(), s.getOutputStream(), mail) } }
        System.setProperty("app.mail.host", "127.0.0.1:${smtp.localPort}")
        // Only a test's own call makes the billing stand-in deliver a purchase
        BillingClient.setTestPurchase(Purchase(
            """{"orderId":"GPA.1234-5678","productId":"acme_monthly_offer","purchaseToken":"tok-1"}""", "sig"))
        openSignedIn(email)
        waitUntil { shownDialog<PremiumOptionsDialog>() != null }
        shownDialog<PremiumOptionsDialog>()!!.findViewById<android.view.View>(R.id.btnAccept)!!.performClick()

        waitUntil { shownDialog<PremiumCongratsDialog>() != null }
        var bill: com.google.firebase.firestore.DocumentSnapshot? = null
        premiumDoc(email).get().addOnCompleteListener { bill = it.result }
        waitUntil { bill != null }
        assertEquals("GPA.1234-5678", bill!!.getString("order_id"))
        assertEquals("delaroy_monthly_offer", bill!!.getString("bill_type"))
        // The buffer is written from the server thread, so reads lock it; the test waits until the
        // mail body containing the order id has arrived.
        waitUntil { synchronized(mail) { mail.contains("Order ID: GPA.1234-5678") } }
        assertTrue(mail.contains("RCPT TO:<developer@mail.example>"))
        smtp.close()
    }

    @Test
    fun aQaTesterAccountIsActivatedAndTheScreenCloses() {
        val email = "qatester.one@mail.example"
        // Seeds an existing test-type record with a total of 2 before sign-in; with this email the
        // screen activates it, which raises the total to 3.
        premiumDoc(email).set(mapOf("id" to "d1", "bill_total" to 2L, "user_type" to "test"))
        val activity = openSignedIn(email)

        waitUntil { activity.isFinishing }
        val gateway = getInjector().get(UserGateway::class.java)
        assertTrue(gateway.isSignedIn())
        assertEquals(email, gateway.getEmail())
        var total: Long? = null
        premiumDoc(email).get().addOnCompleteListener { total = it.result.getLong("bill_total") }
        waitUntil { total != null }
        assertEquals(3L, total)
        // Signs out so that the gateway's signed-in state does not carry into other tests.
        gateway.logout()
    }

    @Test
    fun aTestUserTypeWithoutTheTesterEmailIsNotActivated() {
        val email = "plain.user@mail.example"
        premiumDoc(email).set(mapOf("id" to "d2", "bill_total" to 1L, "user_type" to "test"))
        val activity = openSignedIn(email)

        // An existing subscriber is offered the renewal instead
        waitUntil { shownDialog<PremiumOptionsDialog>() != null }
        // Without the tester email, the same record leads only to the offers dialog, and the
        // screen stays open and signed out.
        assertFalse(activity.isFinishing)
        assertFalse(getInjector().get(UserGateway::class.java).isSignedIn())
    }

    /** A minimal SMTP server: accepts one mail and records the whole dialogue. */
    private fun serveSmtp(input: java.io.InputStream, output: java.io.OutputStream, log: StringBuilder) {
        val reader = BufferedReader(InputStreamReader(input))
        fun reply(line: String) = output.write("$line\r\n".toByteArray()).also { output.flush() }
        reply("220 localhost")
        var inData = false
        // Every command gets a 250 reply except DATA, which starts reading the message until a
        // line holding only a dot, and QUIT, which ends the session; a closed stream also ends it.
        while (true) {
            val line = reader.readLine() ?: return
            // Every received line, the message body included, is logged under the buffer's lock
            // for the test thread to search.
            synchronized(log) { log.append(line).append('\n') }
            when {
                inData && line == "." -> { inData = false; reply("250 OK") }
                inData -> {}
                line.startsWith("DATA") -> { inData = true; reply("354 go on") }
                line.startsWith("QUIT") -> { reply("221 bye"); return }
                else -> reply("250 OK")
            }
        }
    }
}
