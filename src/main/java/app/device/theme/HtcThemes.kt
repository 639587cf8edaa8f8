/*
 * Supplies DeviceThemeSource with the device_htc array resource, the name "htc" and four
 * background drawables.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class HtcThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_htc
    override val deviceName: String
        get() = "htc"

    /**
     * The getter builds a new array on every read, so a change to a returned array is gone on the
     * next read.
     */
    override val backgroundIds: IntArray
    get() = intArrayOf(
        R.drawable.bg_theme_htc_one_m8,
        R.drawable.bg_theme_htc_desire10_pro,
        R.drawable.bg_theme_htc_one_a9,
        R.drawable.bg_theme_htc_desire_626g
    )
}
