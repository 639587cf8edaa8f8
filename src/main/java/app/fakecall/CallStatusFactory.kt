/*
 * Builds an AppSettings view for the call screens from the stored settings, the call type, the
 * call schedules and the device state. The anonymous object keeps no copies: each getter reads the
 * settings source, the context or the captured schedules list again whenever it is called. Its
 * values therefore follow later changes to those sources, and two reads may differ.
 */
package app.fakecall

import android.content.Context
import android.os.Build
import android.support.di.Inject
import app.calls.model.CallSchedule
import app.locator.ScopeType
import app.ui.formatCurrentTime
import app.ui.isBatteryOptimizationIgnored
import app.model.AppSettings

@Inject(share = ScopeType.Singleton)
class CallStatusFactory(private val context: Context) {

    fun createCallStatus(settingLocalSource: app.prefs.AppSettings,
                         currentCallType: Int,
                         schedules: List<CallSchedule>?): AppSettings {
        return object : AppSettings {

            override val hasVibrate: Boolean get() = settingLocalSource.vibrate
            override val hasShowAdsBefore: Boolean  get() = settingLocalSource.isShowAdsBeforeCall

            override val typeCall: Int get() = currentCallType

            override val hasFakeCallSMSSuccess: Boolean  get() =  settingLocalSource.notificationFakeSuccess

            override val datetimeFormat: String  get() =  settingLocalSource.dateFormat
            /**
             * Formats the current time with the stored pattern, so each read can return a
             * different string.
             */
            override val datetimeFormatDisplay: String  get() = settingLocalSource.dateFormat.formatCurrentTime()
            override val hasMissCall: Boolean  get() = settingLocalSource.notificationMiss
            override val hasSMSInbox: Boolean  get() = settingLocalSource.notificationSMSInbox

            override val hasIgnoreBatteryOptimization: Boolean get() = context.isBatteryOptimizationIgnored()

            /**
             * Battery-optimization exemption only exists from API 23 (M), so the related view is
             * hidden on older devices.
             */
            override val isShowViewIgnoreBattery: Boolean get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.M
            /**
             * The hint is shown only when at least one schedule is on and the app is not yet
             * exempt from battery optimization.
             */
            override val hasInstructionIgnoreBatteryOptimization: Boolean get() = hasTurnOnSchedule(schedules) && !hasIgnoreBatteryOptimization

            override val hasSecurityCrash: Boolean get() = settingLocalSource.securityCrash
        }
    }

    /**
     * A null or empty list gives false. Otherwise it stops at the first schedule whose isTurnOn
     * equals 1, and any other value counts as off.
     */
    private fun hasTurnOnSchedule(schedules: List<CallSchedule>?): Boolean {
        if (schedules.isNullOrEmpty()) return false
        schedules.forEach {
            if (it.isTurnOn == 1) return true
        }
        return false
    }

}
