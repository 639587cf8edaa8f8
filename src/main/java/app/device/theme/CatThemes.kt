/*
 * Gives DeviceThemeSource the name "cat", its resource array id and a single background id.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class CatThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_cat

    override val deviceName: String = "cat"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_cat_s42
        )
}
