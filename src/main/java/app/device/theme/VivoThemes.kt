/*
 * Gives DeviceThemeSource the name "vivo", its resource array id and sixteen background ids in a
 * fixed order.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class VivoThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_vivo

    override val deviceName: String = "vivo"

    /**
     * All sixteen ids differ, so each maps to exactly one position. The getter builds a new array
     * on each access, so reading it inside a loop allocates every time.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_vivo_v27_5g,
            R.drawable.bg_theme_vivo_x50,
            R.drawable.bg_theme_vivo_v2111,
            R.drawable.bg_theme_vivo_y95,
            R.drawable.bg_theme_vivo_v1901a,
            R.drawable.bg_theme_vivo_y93,
            R.drawable.bg_theme_vivo_v15_pro,
            R.drawable.bg_theme_vivo_y91,
            R.drawable.bg_theme_vivo_v11_pro,
            R.drawable.bg_theme_vivo_y90,
            R.drawable.bg_theme_vivo_v11i,
            R.drawable.bg_theme_vivo_y85,
            R.drawable.bg_theme_vivo_y81,
            R.drawable.bg_theme_vivo_y71,
            R.drawable.bg_theme_vivo_y12g,
            R.drawable.bg_theme_vivo_y12
        )
}
