/*
 * Supplies DeviceThemeSource with the device_huawei array resource, the name "huawei" and twelve
 * background drawables.
 */
package app.device.theme

import app.call.screen.DeviceThemeSource
import dev.qt.hdl.fakecallandsms.R

class HuaweiThemes : DeviceThemeSource() {
    override val arrayResId: Int
        get() = R.array.device_huawei
    override val deviceName: String
        get() = "huawei"

    /**
     * A new array is built on every read, in the listed order: index 0 is bg_theme_huawei_honor_8x
     * and index 11 is bg_theme_huawei_y3, so reordering these lines changes which drawable each
     * index returns.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_huawei_honor_8x,
            R.drawable.bg_theme_huawei_p30_pro,
            R.drawable.bg_theme_huawei_honor_4c,
            R.drawable.bg_theme_huawei_g7_plus,
            R.drawable.bg_theme_huawei_mate_20pro,
            R.drawable.bg_theme_huawei_p9,
            R.drawable.bg_theme_huawei_y9,
            R.drawable.bg_theme_huawei_y7,
            R.drawable.bg_theme_huawei_y6_pro,
            R.drawable.bg_theme_huawei_nova_5t,
            R.drawable.bg_theme_huawei_nova_3i,
            R.drawable.bg_theme_huawei_y3
        )
}
