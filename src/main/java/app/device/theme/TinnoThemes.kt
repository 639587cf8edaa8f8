/*
 * Gives DeviceThemeSource the name "tinno", its resource array id and a single background id.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class TinnoThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_tinno

    override val deviceName: String = "tinno"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_tinno_calypso
        )
}
