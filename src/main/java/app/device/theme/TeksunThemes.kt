/*
 * Gives DeviceThemeSource the name "teksun", its resource array id and a single background id.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class TeksunThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_teksun

    override val deviceName: String = "teksun"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_inoi_2lite
        )
}
