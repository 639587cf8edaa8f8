/*
 * Pairs a date-time string with a time zone name; both default to empty.
 */
package dto

class CurrentTimeInfo(
    val currentDateTime: String = "",
    val timeZoneName: String = "",
)
