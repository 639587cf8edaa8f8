/*
 * Declares read-only settings: an integer call type, feature flags and two date-time format
 * strings, none with a default, so every implementer must supply all.
 */
package app.model

interface AppSettings {
    val typeCall: Int
    val hasFakeCallSMSSuccess: Boolean
    val hasSMSInbox: Boolean
    val hasSecurityCrash: Boolean
    val hasMissCall: Boolean
    val datetimeFormat: String
    val datetimeFormatDisplay: String
    val hasIgnoreBatteryOptimization: Boolean
    val hasShowAdsBefore: Boolean
    val hasVibrate: Boolean
    val hasInstructionIgnoreBatteryOptimization: Boolean
    val isShowViewIgnoreBattery: Boolean
}
