/*
 * Gives DeviceThemeSource the Nokia model list, brand key and pictures; the base class does all
 * the listing, selection and saving.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

/**
 * Theme source for the Nokia tab: the models of R.array.device_nokia, saved under the brand key
 * "hmd global" that CallScreenLauncher switches on.
 */
class NokiaThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_nokia
    /**
     * Saved with the chosen model's name when a model is picked, and sent to onManufacturerChanged
     * on every resume.
     */
    override val deviceName: String
        get() = "hmd global"

    /**
     * One background per entry of R.array.device_nokia, in the same order.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_nokia_61_plus,
            R.drawable.bg_theme_nokia_4_2,
            R.drawable.bg_theme_nokia_3,
            R.drawable.bg_theme_nokia_1,
            R.drawable.bg_theme_nokia_c21_plus
        )
}
