/*
 * Gives DeviceThemeSource the name "10or", which starts with a digit, its resource array id and
 * two background ids.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class TenOrThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_10or

    override val deviceName: String = "10or"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_10or_g,
            R.drawable.bg_theme_10or_e
        )
}
