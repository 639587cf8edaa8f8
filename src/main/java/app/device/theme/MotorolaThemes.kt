/*
 * Supplies DeviceThemeSource with the device_motorola array resource, the name "motorola" and nine
 * background drawables.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class MotorolaThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_motorola
    override val deviceName: String
        get() = "motorola"

    /**
     * Each read builds a new nine-element array in this order, so index 0 is bg_theme_motorola_e40
     * and index 8 is bg_theme_motorola_g5s.
     */
    override val backgroundIds: IntArray
    get() = intArrayOf(
        R.drawable.bg_theme_motorola_e40,
        R.drawable.bg_theme_motorola_g22,
        R.drawable.bg_theme_motorola_z2_play,
        R.drawable.bg_theme_motorola_g5_plus,
        R.drawable.bg_theme_motorola_x4,
        R.drawable.bg_theme_motorola_g5,
        R.drawable.bg_theme_motorola_g5s_plus,
        R.drawable.bg_theme_motorola_g_play,
        R.drawable.bg_theme_motorola_g5s
    )
}
