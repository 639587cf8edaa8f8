/*
 * Gives DeviceThemeSource the name "google", its resource array id and three background ids, with
 * the getter building a fresh array on each read.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class GoogleThemes : DeviceThemeSource() {

    override val arrayResId: Int = R.array.device_google

    override val deviceName: String = "google"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_gg_pixel_8,
            R.drawable.bg_theme_gg_pixel_2xl,
            R.drawable.bg_theme_gg_pixel_2
        )
}
