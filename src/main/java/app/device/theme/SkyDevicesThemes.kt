/*
 * Gives DeviceThemeSource the name "sky_devices", written with an underscore, its resource array
 * id and one background id.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class SkyDevicesThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_sky

    override val deviceName: String = "sky_devices"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_sky_devices_eliteb55
        )
}
