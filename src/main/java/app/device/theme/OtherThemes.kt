/*
 * Gives DeviceThemeSource the Others model list, brand key and pictures; the base class does the
 * listing, selection and saving.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

/**
 * Theme source for the Others tab: the models of R.array.device_others, saved under the brand key
 * "others" that CallScreenLauncher switches on.
 */
class OtherThemes : DeviceThemeSource() {
    /**
     * Should list two models, matching the two pictures of backgroundIds.
     */
    override val arrayResId: Int
        get() = R.array.device_others
    override val deviceName: String
        get() = "others"

    /**
     * One background per entry of R.array.device_others, in the same order.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_other_android,
            R.drawable.bg_theme_other_ios
        )
}
