/*
 * Formats time values. formatTimestamp builds a Calendar through getCalendar and renders it with a
 * SimpleDateFormat created on each call for the default locale. formatElapsed renders a duration
 * as mm:ss below one hour and as hh:mm:ss from one hour on. The class holds no state.
 */
package app.format

import android.annotation.SuppressLint
import android.support.di.Inject
import app.locator.ScopeType
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeUnit.HOURS
import java.util.concurrent.TimeUnit.MINUTES

@Inject(share = ScopeType.Singleton)
 class TimeFormatter{

    fun formatTimestamp(timeInMillis: Long, dateTimeFormat: String): String {
        val dateFormatter = SimpleDateFormat(dateTimeFormat, Locale.getDefault())
        val calendar = getCalendar(timeInMillis)
        return dateFormatter.format(calendar.time)
    }

    fun getCalendar(timeInMillis: Long): Calendar {
        val calendar = Calendar.getInstance()
        calendar.timeInMillis = timeInMillis
        return calendar
    }

    @SuppressLint("DefaultLocale")
    fun formatElapsed(milliSeconds: Long, unitTime: TimeUnit): String {
        return if (milliSeconds >= 60 * 60 * 1000)  String.format(
                "%02d:%02d:%02d",
                unitTime.toHours(milliSeconds),
                unitTime.toMinutes(milliSeconds)- HOURS.toMinutes(unitTime.toHours(milliSeconds)),
                unitTime.toSeconds(milliSeconds)- MINUTES.toSeconds(unitTime.toMinutes(milliSeconds))
            )
        else String.format(
                "%02d:%02d",
                unitTime.toMinutes(milliSeconds)- HOURS.toMinutes(unitTime.toHours(milliSeconds)),
                unitTime.toSeconds(milliSeconds)- MINUTES.toSeconds(unitTime.toMinutes(milliSeconds))
            )
    }
}
