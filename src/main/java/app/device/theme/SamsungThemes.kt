/*
 * Gives DeviceThemeSource the name "samsung", a resource array id and 65 background ids in a fixed
 * order. The getter builds a new IntArray on each access, so a caller may change its copy without
 * affecting later reads.
 */
package app.device.theme

import dev.qt.hdl.fakecallandsms.R
import app.call.screen.DeviceThemeSource

public class SamsungThemes : DeviceThemeSource() {
    override val arrayResId: Int = R.array.device_samsung

    /**
     * Stored once at construction, unlike backgroundIds, which is recomputed on every read.
     */
    override val deviceName: String = "samsung"

    /**
     * An entry is identified by its position, not its id, because the same id can occur more than
     * once: bg_theme_ss_a31 sits at 0-based positions 23, 36 and 52, and bg_theme_ss_j710f at 35
     * and 37. Going from an index to an id is unambiguous, but indexOf on bg_theme_ss_a31 returns
     * 23, never 36 or 52. Inserting or removing an entry shifts every later position by one, so an
     * index held for a later entry would then name a different id.
     */
    override val backgroundIds: IntArray
        get() = intArrayOf(
            R.drawable.bg_theme_ss_s23_ultra_5g_os14,
            R.drawable.bg_theme_ss_z_fold6,
            R.drawable.bg_theme_ss_s23_ultra_5g,
            R.drawable.bg_theme_ss_note20_ultra,
            R.drawable.bg_theme_ss_s21_ultra_5g,
            R.drawable.bg_theme_ss_note10_plus_os12,
            R.drawable.bg_theme_ss_s20_fe,
            R.drawable.bg_theme_ss_note10_os12,
            R.drawable.bg_theme_ss_z_flip3,
            R.drawable.bg_theme_ss_note10,
            R.drawable.bg_theme_ss_s10,
            R.drawable.bg_theme_ss_note9,
            R.drawable.bg_theme_ss_s9,
            R.drawable.bg_theme_samsung_note8,
            R.drawable.bg_theme_ss_s8_plus_usa,
            R.drawable.bg_theme_ss_note_5_os7,
            R.drawable.bg_theme_samsung_s8,
            R.drawable.bg_theme_samsung_note5,
            R.drawable.bg_theme_samsung_s7_plus,
            R.drawable.bg_theme_samsung_note4,
            R.drawable.bg_theme_samsung_s7,
            R.drawable.bg_theme_ss_a05,
            R.drawable.bg_theme_samsung_s6,
            R.drawable.bg_theme_ss_a31,
            R.drawable.bg_theme_samsung_s5,
            R.drawable.bg_theme_ss_a03s,
            R.drawable.bg_theme_ss_s4_gt_i9505,
            R.drawable.bg_theme_samsung_a02s,
            R.drawable.bg_theme_ss_a70,
            R.drawable.bg_theme_ss_j810y,
            R.drawable.bg_theme_ss_a50,
            R.drawable.bg_theme_ss_j810g,
            R.drawable.bg_theme_ss_a35_5g,
            R.drawable.bg_theme_samsung_j720f,
            R.drawable.bg_theme_ss_a32,
            R.drawable.bg_theme_ss_j710f,
            R.drawable.bg_theme_ss_a31,
            R.drawable.bg_theme_ss_j710f,
            R.drawable.bg_theme_ss_a30,
            R.drawable.bg_theme_ss_j6_plus,
            R.drawable.bg_theme_ss_a23,
            R.drawable.bg_theme_ss_j6,
            R.drawable.bg_theme_ss_a22,
            R.drawable.bg_theme_ss_j400f,
            R.drawable.bg_theme_ss_a21s,
            R.drawable.bg_theme_ss_j400m,
            R.drawable.bg_theme_ss_a20s,
            R.drawable.bg_theme_ss_j3,
            R.drawable.bg_theme_ss_a20_os11,
            R.drawable.bg_theme_ss_j2,
            R.drawable.bg_theme_ss_a20,
            R.drawable.bg_theme_ss_a15,
            R.drawable.bg_theme_ss_a31,
            R.drawable.bg_theme_ss_a13,
            R.drawable.bg_theme_ss_a12_nacho,
            R.drawable.bg_theme_ss_a12,
            R.drawable.bg_theme_ss_a11,
            R.drawable.bg_theme_ss_a10,
            R.drawable.bg_theme_ss_a9pro,
            R.drawable.bg_theme_ss_a730f,
            R.drawable.bg_theme_samsung_a605g,
            R.drawable.bg_theme_ss_a5,
            R.drawable.bg_theme_ss_m13_5g,
            R.drawable.bg_theme_ss_f22,
            R.drawable.bg_theme_ss_m11
        )
}
