/*
 * Exercises the call timer screen under Robolectric: a quick 10-second choice, a saved weekly
 * schedule, and deleting schedule rows. Before each test, exact alarms and overlay drawing are
 * granted so the flows go through to arming alarms. Alarms are read back from the AlarmManager
 * shadow. settle() polls because the schedule store completes off the main thread.
 */
package dev.qt.hdl.fakecallandsms.views.call.timer

import android.app.AlarmManager
import android.app.AlertDialog
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.view.View
import androidx.appcompat.widget.SwitchCompat
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager2.widget.ViewPager2
import app.calls.data.CallScheduleRepository
import app.calls.model.CallSchedule
import app.locator.getInjector
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.receiver.AlarmReceiver
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowAlarmManager
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSettings

@RunWith(RobolectricTestRunner::class)
class CallTimerActivityTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * A getter, so each read returns the shadow's current list of scheduled alarms.
     */
    private val alarms get() = shadowOf(app.getSystemService(Context.ALARM_SERVICE) as AlarmManager).scheduledAlarms

    @Before
    fun grants() {
        ShadowAlarmManager.setCanScheduleExactAlarms(true)
        ShadowSettings.setCanDrawOverlays(true)
    }

    private fun open(): CallTimerActivity {
        val activity = Robolectric.buildActivity(CallTimerActivity::class.java).setup().get()
        // Drains posted work so the screen's pages and items exist before the test clicks them.
        shadowOf(Looper.getMainLooper()).idle()
        return activity
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** The store works off the main thread: idles until [done] or two seconds pass. */
    private fun settle(done: () -> Boolean) {
        repeat(100) {
            idle()
            if (done()) return
            Thread.sleep(20)
        }
    }

    @Test
    fun tenSecondsArmsTheCallAlarmAndCloses() {
        val activity = open()
        // The click time is taken just before the click, and the trigger time must be within one
        // second of that time plus 10 000 ms.
        val before = System.currentTimeMillis()
        activity.findViewById<View>(R.id.layoutItem10s).performClick()
        idle()

        val alarm = alarms.single()
        assertEquals((before + 10_000).toDouble(), alarm.triggerAtTime.toDouble(), 1_000.0)
        // The pending intent is read back through its shadow: action CALL_DEFAULT, aimed at
        // AlarmReceiver.
        val intent = shadowOf(alarm.operation).savedIntent
        assertEquals("CALL_DEFAULT", intent.action)
        assertEquals(AlarmReceiver::class.java.name, intent.component!!.className)
        // The screen closes as soon as the alarm is armed.
        assertTrue(activity.isFinishing)
    }

    @Test
    fun savedScheduleIsStoredAndArmedUntilSwitchedOff() {
        val activity = open()
        // Page 1 of the pager is the schedule list, and its top-bar right button opens the
        // new-schedule dialog.
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        idle()
        activity.findViewById<View>(R.id.btnRight).performClick()
        idle()

        val dialog = ShadowDialog.getLatestDialog()
        // Monday is picked so the schedule has at least one day to produce a next occurrence.
        dialog.findViewById<View>(R.id.btnMon).performClick()
        dialog.findViewById<View>(R.id.btnSave).performClick()
        // Waits until the save has reached the store and the alarm has been armed.
        settle { alarms.isNotEmpty() }

        val saved = runBlocking { getInjector().get(CallScheduleRepository::class.java).getAll() }.single()
        val alarm = alarms.single()
        // The alarm fires at the schedule's next occurrence, and its request code is the schedule
        // id, so each row owns a distinct alarm.
        assertEquals(saved.next!!.timeInMillis, alarm.triggerAtTime)
        assertEquals("CALL", shadowOf(alarm.operation).savedIntent.action)
        assertEquals(saved.id, shadowOf(alarm.operation).requestCode)

        // Switching the row off cancels its alarm.
        settle { activity.findViewById<View>(R.id.swStatus) != null }
        activity.findViewById<SwitchCompat>(R.id.swStatus).isChecked = false
        settle { alarms.isEmpty() }
        assertEquals(0, alarms.size)
    }

    @Test
    fun deletingARowLeavesTheOtherRowsOnOrOff() {
        val repository = getInjector().get(CallScheduleRepository::class.java)
        // Three rows, ids 1 to 3, set for every day; isTurnOn is an Int, with rows 1 and 3 set to
        // 1 and row 2 set to 0.
        runBlocking { listOf(1 to 1, 2 to 0, 3 to 1).forEach { (id, on) -> repository.save(CallSchedule(id = id, idOrigin = id, days = BooleanArray(7) { true }, isTurnOn = on)) } }
        val activity = open()
        activity.findViewById<ViewPager2>(R.id.viewPager).currentItem = 1
        val list = { activity.findViewById<RecyclerView>(R.id.rcvSchedule) }
        // Waits until all three rows are laid out, since the list loads asynchronously.
        settle { (list()?.childCount ?: 0) == 3 }
        val first = list().getChildAt(0)
        // Deletion asks for confirmation, and the dialog's positive button confirms it.
        first.findViewById<View>(R.id.btnDelete).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        settle { list().childCount == 2 }

        val left = runBlocking { repository.getAll() }.sortedBy { it.id }
        // Row 1 is gone, while rows 2 and 3 keep the on and off states they had.
        assertEquals(listOf(2 to 0, 3 to 1), left.map { it.id to it.isTurnOn })
        assertEquals(0, alarms.size)
    }
}
