/*
 * Checks CallSchedule.next against a Calendar built from the current clock, and checks createId.
 * The expected weekday is derived from now, so the tests hold on any day of the week.
 */
package app.calls.model

import org.junit.Assert.assertEquals
import org.junit.Test
import java.util.Calendar

class CallScheduleTest {

    /**
     * DAY_OF_WEEK runs from 1 for Sunday to 7 for Saturday; subtracting 1 gives the 0-based index
     * into days, with Sunday at 0.
     */
    private fun dayOf(calendar: Calendar) = calendar.get(Calendar.DAY_OF_WEEK) - 1

    @Test
    fun nextSkipsUntickedDaysPastMidnight() {
        val expected = Calendar.getInstance().apply {
            add(Calendar.DAY_OF_YEAR, 2)
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        // Only the weekday two days ahead is ticked, so next must pass over today and tomorrow and
        // land at midnight on that day.
        val days = BooleanArray(7).also { it[dayOf(expected)] = true }

        assertEquals(expected.timeInMillis, CallSchedule(hours = 0, minute = 0, days = days).next!!.timeInMillis)
    }

    @Test
    fun nextIsAWeekLaterWhenTodaysTimeHasPassed() {
        val now = Calendar.getInstance()
        val days = BooleanArray(7).also { it[dayOf(now)] = true }
        // The time is the current hour and minute, and next counts seconds as 0, so that moment is
        // not after now and counts as already passed today.
        val schedule = CallSchedule(hours = now.get(Calendar.HOUR_OF_DAY), minute = now.get(Calendar.MINUTE), days = days)

        val expected = (now.clone() as Calendar).apply {
            add(Calendar.DAY_OF_YEAR, 7)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }
        assertEquals(expected.timeInMillis, schedule.next!!.timeInMillis)
    }

    @Test
    fun createIdIsOneAboveHighest() {
        // The highest id, 7, plus one gives 8 whatever the list's order; a null list gives 1.
        assertEquals(8, CallSchedule().createId(listOf(CallSchedule(id = 3), CallSchedule(id = 7), CallSchedule(id = 5))))
        assertEquals(1, CallSchedule().createId(null))
    }
}
