/*
 * Supplies DeviceThemeSource with the device_lge array resource, the name "lge" and eight
 * background drawables.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class LgThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_lge
    override val deviceName: String
        get() = "lge"

    /**
     * A fresh eight-element array is built on each read; the drawable names use both the lg_ and
     * lge_ prefixes as they stand.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_lg_q9,
            R.drawable.bg_theme_lg_k40,
            R.drawable.bg_theme_lg_q7,
            R.drawable.bg_theme_lge_v30,
            R.drawable.bg_theme_lg_g6,
            R.drawable.bg_theme_lg_phoenix3,
            R.drawable.bg_theme_lg_stylo3_plus,
            R.drawable.bg_theme_lg_stylus2
        )
}
