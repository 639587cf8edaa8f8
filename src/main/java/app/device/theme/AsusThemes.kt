/*
 * Gives DeviceThemeSource the name "asus", its resource array id and three background ids, with
 * the getter building a fresh array on each read.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class AsusThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_asus

    override val deviceName: String = "asus"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_asus_max_pro,
            R.drawable.bg_theme_asus_max,
            R.drawable.bg_theme_asus_go
        )
}
