/*
 * Drives the USSD pages screen under Robolectric against the injected repository. The syncer seeds
 * the pages before the screen is built through its full lifecycle. After each interaction,
 * settle() gives background store work and posted UI updates time to land before the repository
 * and the list are read back.
 */
package app.ussd

import android.content.Intent
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import app.calls.data.UssdRepository
import app.locator.getInjector
import app.sms.UssdSyncer
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.message.ussd.MessageUSSDActivity
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast

/** The USSD pages screen: the seeded pages, a new page, and the last page that stays. */
@RunWith(RobolectricTestRunner::class)
class UssdPagesTest {
    private val context = RuntimeEnvironment.getApplication()
    /**
     * A getter, so every read resolves the repository through the injector at call time instead of
     * keeping one instance from when the test object was built.
     */
    private val repository get() = getInjector().get(UssdRepository::class.java)

    private fun openScreen(): MessageUSSDActivity {
        val activity = Robolectric.buildActivity(
            MessageUSSDActivity::class.java, Intent(context, MessageUSSDActivity::class.java)
        ).setup().get()
        settle()
        return activity
    }

    private fun settle() {
        // Five rounds of a 50 ms sleep followed by draining the main looper, about 250 ms in all.
        // This lets off-main store work finish and post back, but it has no completion check.
        repeat(5) { Thread.sleep(50); ShadowLooper.idleMainLooper() }
    }

    @Test
    fun addedPageTakesTheNextIdAndIsListed() {
        // Seeds the built-in pages; the assertion below expects them as ids 1 and 2, so the page
        // added through the dialog must take id 3.
        runBlocking { getInjector().get(UssdSyncer::class.java).syncUssdMessages() }
        settle()
        val activity = openScreen()

        // The first right button opens the add dialog, and the most recently shown dialog is the
        // one filled in.
        activity.findViewById<android.view.View>(R.id.btnRight1).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.edtContent).setText("Enter PIN")
        dialog.findViewById<android.view.View>(R.id.btnAdd).performClick()
        settle()

        val pages = runBlocking { repository.getAll() }
        assertEquals(listOf(1, 2, 3), pages.map { it.id })
        assertEquals("Enter PIN", pages.last().contents)
        // The list must show the new page too, not just the store.
        assertEquals(3, activity.findViewById<RecyclerView>(R.id.rcvContents).adapter!!.itemCount)
    }

    @Test
    fun lastPageIsNotDeleted() {
        // Leaves exactly one page stored, the case the screen must refuse to delete.
        runBlocking { repository.save(app.calls.model.MessageUssdEntity(1, "Only page")) }
        val activity = openScreen()
        val list = activity.findViewById<RecyclerView>(R.id.rcvContents)

        list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<android.view.View>(R.id.btnDelete).performClick()
        settle()

        // The refusal shows as a toast carrying the USSD content error string, and the store still
        // holds its single page.
        assertEquals(context.getString(R.string.error_ussd_ussd_content), ShadowToast.getTextOfLatestToast())
        assertEquals(1, runBlocking { repository.getAll() }.size)
    }
}
