/*
 * Gives DeviceThemeSource the name "tecno mobile limited", its resource array id and eight
 * background ids.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class TecnoThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_tecno

    /**
     * Unlike the one-word names elsewhere in this package, this value holds three lower-case words
     * separated by spaces.
     */
    override val deviceName: String = "tecno mobile limited"

    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_tecno_spark_10c,
            R.drawable.bg_theme_tecno_spark_9t,
            R.drawable.bg_theme_tecno_ck8,
            R.drawable.bg_theme_tecno_cd7,
            R.drawable.bg_theme_tecno_ca7,
            R.drawable.bg_theme_tecno_cc7,
            R.drawable.bg_theme_tecno_kb7,
            R.drawable.bg_theme_tecno_cf7
        )
}
