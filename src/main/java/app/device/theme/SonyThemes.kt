/*
 * Gives DeviceThemeSource the name "sony", its resource array id and seven distinct background
 * ids, returned in the listed order as a new array on every read.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class SonyThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_sony

    override val deviceName: String = "sony"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_sony_e6833,
            R.drawable.bg_theme_sony_vlt25i,
            R.drawable.bg_theme_sony_c1605,
            R.drawable.bg_theme_sony_d5322,
            R.drawable.bg_theme_sony_xperia_xa2,
            R.drawable.bg_theme_sony_g3416,
            R.drawable.bg_theme_sony_f5121
        )
}
