/*
 * Gives DeviceThemeSource the name "xiaomi", its resource array id and 42 background ids in a
 * fixed order, with a new IntArray built on each read of backgroundIds.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class XiaomiThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_xiaomi

    /**
     * Stored once at construction, while backgroundIds is recomputed on each access.
     */
    override val deviceName: String = "xiaomi"

    /**
     * Entries are identified by position, not by id. bg_theme_xiaomi_redmi_note5_pro fills ten
     * positions (0-based 16, 18, 22 through 28, and 36), bg_theme_xiaomi_redmi_y2 fills 19 and 32,
     * and bg_theme_xiaomi_mi_a2 fills the last two, 40 and 41. So indexOf on note5_pro returns 16
     * whichever of its positions was meant, and inserting or removing an entry moves every later
     * position by one.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_xiaomi_redmi_14c,
            R.drawable.bg_theme_xiaomi_redmi_note_13,
            R.drawable.bg_theme_xiaomi_redmi_13c,
            R.drawable.bg_theme_xiaomi_redmi_note_10s,
            R.drawable.bg_theme_xiaomi_redmi_10a,
            R.drawable.bg_theme_xiaomi_redmi_note10_pro,
            R.drawable.bg_theme_xiaomi_redmi_9t,
            R.drawable.bg_theme_xiaomi_redmi_note9_pro_max,
            R.drawable.bg_theme_xiaomi_redmi_9t_latam,
            R.drawable.bg_theme_xiaomi_redmi_note9_pro,
            R.drawable.bg_theme_xiaomi_redmi_9,
            R.drawable.bg_theme_xiaomi_redmi_note_9t_5g,
            R.drawable.bg_theme_xiaomi_redmi_k20_pro,
            R.drawable.bg_theme_xiaomi_redmi_8t,
            R.drawable.bg_theme_xiaomi_redmi_6a,
            R.drawable.bg_theme_xiaomi_redmi_note7_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note7_os10,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_y2,
            R.drawable.bg_theme_xiaomi_redmi_4a,
            R.drawable.bg_theme_xiaomi_redmi_note6_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_mi_note10_lite,
            R.drawable.bg_theme_xiaomi_redmi_y2_os9,
            R.drawable.bg_theme_xiaomi_mi8,
            R.drawable.bg_theme_xiaomi_redmi_y2,
            R.drawable.bg_theme_xiaomi_pocophone_f1,
            R.drawable.bg_theme_xiaomi_mi5x,
            R.drawable.bg_theme_xiaomi_poco_m4,
            R.drawable.bg_theme_xiaomi_redmi_note5_pro,
            R.drawable.bg_theme_xiaomi_poco_m3,
            R.drawable.bg_theme_xiaomi_mi_a3,
            R.drawable.bg_theme_xiaomi_poco_x3_nfc,
            R.drawable.bg_theme_xiaomi_mi_a2,
            R.drawable.bg_theme_xiaomi_mi_a2
        )
}
