/*
 * Builds calendars in the default time zone from date and time picker fields.
 */
package app.ui

import java.util.Calendar

/** Calendars for a picked date and time. */
object CalendarFactory {
    /** The given day at hour:minute, seconds and milliseconds zero; month counts from 0 as in Calendar. */
    fun create(year: Int, month: Int, dayOfMonth: Int, hourOfDay: Int, minute: Int): Calendar =
        Calendar.getInstance().apply {
            // clear zeroes every field first, so seconds and milliseconds from the current time do
            // not carry over.
            clear()
            set(year, month, dayOfMonth, hourOfDay, minute)
        }
}
