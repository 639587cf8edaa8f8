/*
 * Plain holder pairing a numeric id with USSD message text.
 */
package app.calls.model

data class MessageUssdEntity(
    val id: Int = 0,
    val contents: String = "",
)
