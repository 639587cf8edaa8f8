/*
 * Gives DeviceThemeSource the OnePlus model list, brand key and pictures; the base class does the
 * listing, selection and saving. backgroundIds builds a new array on each read.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

/**
 * Theme source for the OnePlus tab: the models of R.array.device_one_plus, saved under the brand key
 * "oneplus" that CallScreenLauncher switches on.
 */
class OnePlusThemes : DeviceThemeSource() {
    /**
     * Should list fourteen models, as many as backgroundIds holds, since entry i is shown with
     * backgroundIds[i].
     */
    override val arrayResId: Int
        get() = R.array.device_one_plus
    /**
     * The key stored with the chosen model and passed to onManufacturerChanged on each resume.
     */
    override val deviceName: String
        get() = "oneplus"

    /**
     * One background per entry of R.array.device_one_plus, in the same order.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_one_plus_8_pro,
            R.drawable.bg_theme_one_plus_7,
            R.drawable.bg_theme_one_plus_6,
            R.drawable.bg_theme_one_plus_7t_pro,
            R.drawable.bg_theme_one_plus_7t,
            R.drawable.bg_theme_one_plus_5,
            R.drawable.bg_theme_one_plus_6_dual,
            R.drawable.bg_theme_one_plus_8,
            R.drawable.bg_theme_one_plus_8_pro_11,
            R.drawable.bg_theme_one_plus_nord_n200_5g,
            R.drawable.bg_theme_one_plus_6t,
            R.drawable.bg_theme_one_plus_7t_os12,
            R.drawable.bg_theme_one_plus_7_pro,
            R.drawable.bg_theme_one_plus_nord_2_5g
        )
}
