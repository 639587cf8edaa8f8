package app.calls.model

/**
 * The USSD screen setup: button position and time options (radio ids), the input box and the two
 * buttons with their labels.
 */
data class ConfigurationUssdEntity(
    val positionIdRes: Int,
    val timeIdRes: Int,
    val hasShowInputBox: Boolean,
    val hasShowButton1: Boolean,
    val contentButton1: String,
    val hasShowButton2: Boolean,
    val contentButton2: String,
)
