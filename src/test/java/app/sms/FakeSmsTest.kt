/*
 * Tests that the Messages tab and SmsSender write the form's message into the system SMS provider.
 * Results are read from the insert statements Robolectric records on the content resolver. The app
 * is made the default SMS package before each test. SmsPrefs, fetched from the locator, holds the
 * folder, dates, repeat count, sender and notice flags that the sender reads, so tests set it
 * before calling insertMessages or tapping the main button. A provider that throws on insert
 * covers the failure path, with its toast and notice dialog.
 */
package app.sms

import android.content.ContentProvider
import android.content.ContentValues
import android.net.Uri
import android.provider.Telephony.Sms
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import app.premium.NotifySmsDialog
import app.locator.getInjector
import app.prefs.SmsPrefs
import com.google.android.material.bottomnavigation.BottomNavigationView
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowContentResolver
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowTelephony
import org.robolectric.shadows.ShadowToast

/** Refuses every write, as the system SMS provider does for an app that may not write messages. */
class RefusingSmsProvider : ContentProvider() {
    override fun onCreate() = true
    /**
     * Throwing SecurityException on insert is what triggers the app's failure toast and notice
     * dialog.
     */
    override fun insert(uri: Uri, values: ContentValues?): Uri? = throw SecurityException("not allowed")
    override fun query(uri: Uri, p: Array<out String>?, s: String?, a: Array<out String>?, o: String?) = null
    override fun update(uri: Uri, v: ContentValues?, s: String?, a: Array<out String>?) = 0
    override fun delete(uri: Uri, s: String?, a: Array<out String>?) = 0
    override fun getType(uri: Uri): String? = null
}

/** The Messages tab writes the form's SMS into the system SMS provider. */
@RunWith(RobolectricTestRunner::class)
class FakeSmsTest {
    private val context = RuntimeEnvironment.getApplication()
    private val prefs get() = getInjector().get(SmsPrefs::class.java)
    /**
     * Every insert the resolver has received so far, in order.
     */
    private val rows: List<ShadowContentResolver.InsertStatement>
        get() = shadowOf(context.contentResolver).insertStatements

    @Before
    fun makeDefaultSmsApp() = ShadowTelephony.ShadowSms.setDefaultSmsPackage(context.packageName)

    @Test
    fun messagesTabFormLandsInInbox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnMessages
        ShadowLooper.idleMainLooper()
        activity.findViewById<EditText>(R.id.edtMsgName).setText("Bank")
        activity.findViewById<EditText>(R.id.edtMsgPhone).setText("12 34")
        activity.findViewById<EditText>(R.id.edtMsgContent).setText("Your code is 42")
        // Set after the form is filled, yet the inserted row carries this date, so the sender
        // reads the preference when sending.
        prefs.receivedDatetime = 1_600_000_000_000

        activity.findViewById<android.view.View>(R.id.fabNow).performClick()
        ShadowLooper.idleMainLooper()

        val row = rows.single()
        assertEquals(Sms.Inbox.CONTENT_URI, row.uri)
        assertEquals("12 34", row.contentValues.getAsString(Sms.ADDRESS))
        assertEquals("Your code is 42", row.contentValues.getAsString(Sms.BODY))
        assertEquals(1_600_000_000_000, row.contentValues.getAsLong(Sms.DATE))
        // The success toast names the app's package.
        assertEquals(activity.getString(R.string.msg_fake_sms_added, context.packageName), ShadowToast.getTextOfLatestToast())

        // With "notify when a fake succeeds" off, the next message is added without the notice.
        prefs.notifyWhenSuccess = false
        activity.findViewById<android.view.View>(R.id.fabNow).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(2, rows.size)
        // There is still one toast in total, because the second send showed no notice.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun sentRowIsDatedWhenSent() {
        // Choosing the sent folder routes the row to the sent URI, with the sent type and the sent
        // date, and ignores the received date.
        prefs.currentMessageFolder = context.getString(R.string.folder_sms_sent)
        prefs.sentDatetime = 1_500_000_000_000
        prefs.receivedDatetime = 1_600_000_000_000

        getInjector().get(SmsSender::class.java).insertMessages()

        val row = rows.single()
        assertEquals(Sms.Sent.CONTENT_URI, row.uri)
        assertEquals(Sms.MESSAGE_TYPE_SENT, row.contentValues.getAsInteger(Sms.TYPE))
        assertEquals(1_500_000_000_000, row.contentValues.getAsLong(Sms.DATE))
    }

    @Test
    fun repeatAddsThatManyCopiesMore() {
        prefs.currentMessageRepeat = 2
        prefs.notificationInbox = false

        getInjector().get(SmsSender::class.java).insertMessages()

        // The repeat count adds copies beyond the first, for example 2 gives 1 + 2 = 3 rows.
        assertEquals(3, rows.size)
    }

    @Test
    fun senderWithoutNumberIsAddressedByName() {
        prefs.currentPhoneSms = ""
        prefs.currentNameSms = "Mom"
        prefs.notificationInbox = false

        getInjector().get(SmsSender::class.java).insertMessages()

        // With the number empty, the name fills the address column.
        assertEquals("Mom", rows.single().contentValues.getAsString(Sms.ADDRESS))
    }

    @Test
    fun refusedMessagesShowTheNoticeUntilItIsTurnedOff() {
        // Registers the refusing provider under the sms authority so that the send fails.
        Robolectric.setupContentProvider(RefusingSmsProvider::class.java, "sms")
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.findViewById<BottomNavigationView>(R.id.bottomNavigationView).selectedItemId = R.id.mnMessages
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.fabNow).performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(activity.getString(R.string.msg_fake_sms_failed), ShadowToast.getTextOfLatestToast())
        val notice = ShadowDialog.getLatestDialog()
        assertTrue(notice is NotifySmsDialog && notice.isShowing)
        // Checking the do-not-show box before dismissing makes later failures skip the dialog.
        notice.findViewById<CheckBox>(R.id.cbNotShow).performClick()
        notice.findViewById<View>(R.id.btnSee).performClick()
        ShadowLooper.idleMainLooper()

        activity.findViewById<View>(R.id.fabNow).performClick()
        ShadowLooper.idleMainLooper()
        // Only the earlier dialog is checked here, and it must stay hidden after the second
        // failure.
        assertFalse(notice.isShowing)
    }
}
