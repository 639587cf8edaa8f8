/*
 * Gives the store key for a schedule: its id as text.
 */
package app.calls.data

import app.calls.model.CallSchedule

object ScheduleIdMapper: (CallSchedule) -> String {
    override fun invoke(item: CallSchedule): String {
        return item.id.toString()
    }
}
