/*
 * Supplies DeviceThemeSource with the device_holidays array resource, the name "holidays" and a
 * single Christmas background drawable.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class HolidayThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_holidays
    override val deviceName: String
        get() = "holidays"

    override val backgroundIds: IntArray
    get() = intArrayOf(
        R.drawable.bg_theme_holidays_christmas
    )
}
