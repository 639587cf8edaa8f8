package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class TclThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_tcl

    override val deviceName: String = "tcl"

    /**
     * One drawable only; any index other than 0 is out of range.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_tcl_alcatel_u5
        )
}
