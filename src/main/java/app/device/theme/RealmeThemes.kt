/*
 * Gives DeviceThemeSource the Realme model list, brand key and pictures; the base class does the
 * listing, selection and saving. backgroundIds builds a new array on each read.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

/**
 * Theme source for the Realme tab: the models of R.array.device_realme, saved under the brand key
 * "realme" that CallScreenLauncher switches on.
 */
class RealmeThemes : DeviceThemeSource() {
    /**
     * Should list eight models, as many as backgroundIds holds, since entry i is shown with
     * backgroundIds[i].
     */
    override val arrayResId: Int
        get() = R.array.device_realme
    /**
     * The key stored with the chosen model and passed to onManufacturerChanged on each resume.
     */
    override val deviceName: String
        get() = "realme"

    /**
     * One background per entry of R.array.device_realme, in the same order.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_realme_x2,
            R.drawable.bg_theme_realme_x,
            R.drawable.bg_theme_realme_6,
            R.drawable.bg_theme_realme_c12,
            R.drawable.bg_theme_realme_8,
            R.drawable.bg_theme_realme_8s_5g,
            R.drawable.bg_theme_realme_c21y_4g,
            R.drawable.bg_theme_realme_narzo_50a
        )
}
