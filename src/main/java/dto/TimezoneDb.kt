/*
 * Holds a time zone lookup result and derives a UTC ISO string from its timestamp.
 */
package dto

import app.ui.formatUtcIso

data class TimezoneDb(
    val formatted: String = "",
    val timestamp: Long = 0L,
    val zoneName: String = "",
){
    /**
     * Recomputed on each read; the timestamp is scaled by 1000, so 5 is formatted as 5000.
     */
    val timeUTC: String
        get() = formatUtcIso(timestamp * 1000)

    override fun toString(): String {
        return "TimezoneDbDTO(formatted=$formatted, timestamp=$timestamp, zoneName=$zoneName)"
    }
}
