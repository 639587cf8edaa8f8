/*
 * Opens AddScheduleDialog in a bare AppCompatActivity, with bind(null) preparing a new schedule,
 * and checks its save rule. Save with no weekday ticked shows a toast and keeps the dialog open
 * without calling back; with one day ticked it calls back once with the schedule paired with
 * whether it was an edit, then closes.
 */
package app.calltimer

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.calls.model.CallSchedule
import dev.qt.hdl.fakecallandsms.R
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class AddScheduleDialogTest {

    @Test
    fun addWithoutWeekdayIsRefusedThenTickedDayIsSaved() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val dialog = AddScheduleDialog(activity).apply { bind(null) }
        var result: Pair<CallSchedule, Boolean>? = null
        // The existing schedule with id 4 is what the new id is derived from: 4 + 1 gives 5.
        dialog.show(listOf(CallSchedule(id = 4))) { result = it }

        dialog.findViewById<View>(R.id.btnSave)!!.performClick()
        // Nothing was delivered, so the refused save never reached the callback.
        assertNull(result)
        assertTrue(dialog.isShowing)
        assertEquals(activity.getString(R.string.warning_select_day_repeat), ShadowToast.getTextOfLatestToast())

        dialog.findViewById<View>(R.id.btnMon)!!.performClick()
        dialog.findViewById<View>(R.id.btnSave)!!.performClick()
        val (schedule, edited) = result!!
        // false marks a new schedule, since the dialog was bound with null.
        assertFalse(edited)
        assertFalse(dialog.isShowing)
        assertEquals(5, schedule.id)
        // A new schedule is saved switched on.
        assertEquals(1, schedule.isTurnOn)
        // btnMon ticks index 1, with Sunday at index 0.
        assertArrayEquals(booleanArrayOf(false, true, false, false, false, false, false), schedule.days)
    }
}
