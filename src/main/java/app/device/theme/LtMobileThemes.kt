/*
 * Supplies DeviceThemeSource with the device_lt_mobile array resource, the name "lt_mobile" and
 * one background drawable.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class LtMobileThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_lt_mobile
    override val deviceName: String
        get() = "lt_mobile"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_lt_mobile_m20
        )
}
