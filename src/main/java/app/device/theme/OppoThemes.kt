/*
 * Gives DeviceThemeSource the Oppo model list, brand key and pictures; the base class does the
 * listing, selection and saving. backgroundIds builds a new array on each read.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

/**
 * Theme source for the Oppo tab: the models of R.array.device_oppo, saved under the brand key
 * "oppo" that CallScreenLauncher switches on.
 */
class OppoThemes : DeviceThemeSource() {
    /**
     * Should list eighteen models, as many as backgroundIds holds, since entry i is shown with
     * backgroundIds[i].
     */
    override val arrayResId: Int
        get() = R.array.device_oppo
    /**
     * The key stored with the chosen model and passed to onManufacturerChanged on each resume.
     */
    override val deviceName: String
        get() = "oppo"

    /**
     * One background per entry of R.array.device_oppo, in the same order.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_oppo_realme2,
            R.drawable.bg_theme_oppo_f9_pro,
            R.drawable.bg_theme_oppo_a3s,
            R.drawable.bg_theme_oppo_f1s,
            R.drawable.bg_theme_oppo_f7,
            R.drawable.bg_theme_oppo_f5,
            R.drawable.bg_theme_oppo_a71,
            R.drawable.bg_theme_oppo_a53s,
            R.drawable.bg_theme_oppo_a52,
            R.drawable.bg_theme_oppo_a9,
            R.drawable.bg_theme_oppo_a74,
            R.drawable.bg_theme_oppo_a94,
            R.drawable.bg_theme_oppo_a76,
            R.drawable.bg_theme_oppo_f19s,
            R.drawable.bg_theme_oppo_a53s_os12,
            R.drawable.bg_theme_oppo_reno_7_z,
            R.drawable.bg_theme_oppo_reno_7,
            R.drawable.bg_theme_oppo_a77s
        )
}
