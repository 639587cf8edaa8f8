/*
 * Holds one repeating call schedule and works out when it next fires. next walks day by day from
 * today and takes the first ticked weekday whose time is still ahead. createId gives a fresh id
 * from a list.
 */
package app.calls.model

import java.util.Calendar

/**
 * A repeating call at [hours]:[minute] on the ticked [days] (Sunday to Saturday). [idOrigin] is
 * the id of the schedule this one replaces; [isTurnOn] is 1 when on, 0 when off.
 */
data class CallSchedule(
    var id: Int = 0,
    var idOrigin: Int = 0,
    var hours: Int = 0,
    var minute: Int = 0,
    var days: BooleanArray? = null,
    var timeDisplay: String = "",
    var dayDisplay: String = "",
    var isTurnOn: Int = 0,
) {
    /** The first time at hours:minute on a ticked day strictly after now; null with no day ticked. */
    val next: Calendar?
        get() {
            val days = days ?: return null
            val now = Calendar.getInstance()
            val time = (now.clone() as Calendar).apply {
                set(Calendar.HOUR_OF_DAY, hours)
                set(Calendar.MINUTE, minute)
                set(Calendar.SECOND, 0)
                set(Calendar.MILLISECOND, 0)
            }
            // Today and the next seven days, so today's weekday is reached again a week later.
            repeat(8) {
                // DAY_OF_WEEK runs from 1 (Sunday) to 7, so index 0 is Sunday, and an index past
                // the array's end counts as unticked. Example: at Monday 10:00, a Monday-only 9:00
                // schedule is already past today, so the eighth check returns next Monday.
                if (time.after(now) && days.getOrElse(time.get(Calendar.DAY_OF_WEEK) - 1) { false }) return time
                time.add(Calendar.DAY_OF_YEAR, 1)
            }
            return null
        }

    /** One more than the highest id in [list], or 1 for none. */
    fun createId(list: List<CallSchedule>?): Int = (list?.maxOfOrNull { it.id } ?: 0) + 1
}
