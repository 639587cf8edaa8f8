/*
 * Supplies DeviceThemeSource with the device_infinix array resource, the name "infinix" and ten
 * background drawables.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class InfinixThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_infinix
    override val deviceName: String
        get() = "infinix"

    /**
     * Each read returns a fresh ten-element array in this order, from bg_theme_infinix_hot_30i at
     * index 0 to bg_theme_infinix_x625b at index 9.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_infinix_hot_30i,
            R.drawable.bg_theme_infinix_note_12_g96,
            R.drawable.bg_theme_infinix_hot8,
            R.drawable.bg_theme_infinix_note7,
            R.drawable.bg_theme_infinix_x606c,
            R.drawable.bg_theme_infinix_x572,
            R.drawable.bg_theme_infinix_x559c,
            R.drawable.bg_theme_infinix_x551,
            R.drawable.bg_theme_infinix_x603,
            R.drawable.bg_theme_infinix_x625b
        )
}
