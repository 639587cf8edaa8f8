/*
 * Maps the Samsung theme name held in CallPrefs.currentTheme to an explicit Intent for the
 * Activity that draws that phone's incoming-call screen. resolveIntent walks a when with no
 * subject from top to bottom, and one branch may list many string resources, so many models share
 * a single Activity. The first match wins. Comparisons ignore case except the two == tests in the
 * branch before Z Fold6. The S7, J2 and Note 5 themes, and any name that matches nothing, end on
 * SamS7Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA03SAct
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA12Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA13Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA20OS11Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA520FActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA605GActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA730FActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamA910FActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamF22Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamJ600GActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamJ720FActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamJ810GActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamJ810YActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote10Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote10OS12Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote10PlusOS12Act
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote20UltraActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote4Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote5OS7Act
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamNote8Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS10Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS20FEActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS21Ultra5GActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS23Ultra5GActivity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS23Ultra5GOs14Act
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS4GTI9550Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS5Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS6Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS7Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS9Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamZFlip3Activity
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamZFold6Act

/**
 * The class is declared with singleton scope. It holds only the injected Context and CallPrefs, so
 * one shared instance carries no per-call state.
 */
@Inject(share = ScopeType.Singleton)
class SamsungIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        // The theme is fetched once so that all branches test the same value. Nothing is cached
        // between calls, so a newly saved theme is used on the next call.
        val type = deviceSource.currentTheme
        // If two resources held the same text, ignoring case, the earlier branch would win and the
        // later one could never be reached.
        return when {
            type.equals(context.getString(R.string.device_ss_note20_ultra), true) ||
                    type.equals(context.getString(R.string.device_ss_a02s), true) -> {
                Intent(context, SamNote20UltraActivity::class.java)
            }
            // S7 and J2 share SamS7Activity, which is also the Note 5 screen and the fallback.
            type.equals(context.getString(R.string.device_ss_s7), true) ||
                    type.equals(context.getString(R.string.device_ss_j2), true) -> {
                Intent(context, SamS7Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_s6), true) -> {
                Intent(context, SamS6Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_s5), true) -> {
                Intent(context, SamS5Activity::class.java)
            }
            // The Note 8 and S8 themes share SamNote8Activity.
            type.equals(context.getString(R.string.device_ss_note8), true) ||
                    type.equals(context.getString(R.string.device_ss_s8), true) -> {
                Intent(context, SamNote8Activity::class.java)
            }
            // Note 5 has its own theme name but reuses SamS7Activity. The separate
            // device_ss_note5_os7 theme further down opens SamNote5OS7Act.
            type.equals(context.getString(R.string.device_ss_note5), true) -> {
                Intent(context, SamS7Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_note4), true) -> {
                Intent(context, SamNote4Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_a6_plus), true) -> {
                Intent(context, SamA605GActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_j7_dual), true) -> {
                Intent(context, SamJ720FActivity::class.java)
            }
            // The A9 Pro and J400M themes share SamA910FActivity.
            type.equals(context.getString(R.string.device_ss_a9_pro), true) ||
                    type.equals(context.getString(R.string.device_ss_j400m), true) -> {
                Intent(context, SamA910FActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_j810y), true) -> {
                Intent(context, SamJ810YActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_a8_plus), true) -> {
                Intent(context, SamA730FActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_j810g), true) -> {
                Intent(context, SamJ810GActivity::class.java)
            }
            // Six themes, S7 Edge among them, are drawn by SamJ600GActivity rather than by the S7
            // screen.
            type.equals(context.getString(R.string.device_ss_j6), true) ||
                    type.equals(context.getString(R.string.device_ss_j400f), true) ||
                    type.equals(context.getString(R.string.device_ss_j7), true) ||
                    type.equals(context.getString(R.string.device_ss_j7_prime), true) ||
                    type.equals(context.getString(R.string.device_ss_s7_edge), true) ||
                    type.equals(context.getString(R.string.device_ss_j3), true) -> {
                Intent(context, SamJ600GActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_a5), true) -> {
                Intent(context, SamA520FActivity::class.java)
            }
            // The S9 and Note 9 themes share SamS9Activity.
            type.equals(context.getString(R.string.device_ss_s9), true) ||
                    type.equals(context.getString(R.string.device_ss_note9), true) -> {
                Intent(context, SamS9Activity::class.java)
            }
            // The S10 and J6 Plus themes share SamS10Activity, while plain J6 goes to
            // SamJ600GActivity above.
            type.equals(context.getString(R.string.device_ss_s10), true) ||
                    type.equals(context.getString(R.string.device_ss_j6_plus), true) -> {
                Intent(context, SamS10Activity::class.java)
            }
            // This is the largest group. Eleven themes, from Note 10 through the A-series, M11 and
            // S8 USA, open SamNote10Activity. The S8 USA theme is distinct from the S8 theme,
            // which opens SamNote8Activity.
            type.equals(context.getString(R.string.device_ss_note10), true) ||
                    type.equals(context.getString(R.string.device_ss_a50), true) ||
                    type.equals(context.getString(R.string.device_ss_a21s), true) ||
                    type.equals(context.getString(R.string.device_ss_a20s), true) ||
                    type.equals(context.getString(R.string.device_ss_a20), true) ||
                    type.equals(context.getString(R.string.device_ss_a70), true) ||
                    type.equals(context.getString(R.string.device_ss_a30), true) ||
                    type.equals(context.getString(R.string.device_ss_a11), true) ||
                    type.equals(context.getString(R.string.device_ss_m11), true) ||
                    type.equals(context.getString(R.string.device_ss_a10), true) ||
                    type.equals(context.getString(R.string.device_ss_s8_usa), true) -> {
                Intent(context, SamNote10Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_s4), true) -> {
                Intent(context, SamS4GTI9550Activity::class.java)
            }
            // Six A-series themes share SamA13Activity.
            type.equals(context.getString(R.string.device_ss_a13), true) ||
                    type.equals(context.getString(R.string.device_ss_a23), true) ||
                    type.equals(context.getString(R.string.device_ss_a31), true) ||
                    type.equals(context.getString(R.string.device_ss_a15), true) ||
                    type.equals(context.getString(R.string.device_ss_a14), true) ||
                    type.equals(context.getString(R.string.device_ss_a04), true) -> {
                Intent(context, SamA13Activity::class.java)
            }
            // The device_ss_a12, device_ss_a12_nacho and device_ss_a05 themes share
            // SamA12Activity.
            type.equals(context.getString(R.string.device_ss_a12), true) ||
                    type.equals(context.getString(R.string.device_ss_a12_nacho), true) ||
                    type.equals(context.getString(R.string.device_ss_a05), true) -> {
                Intent(context, SamA12Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_z_flip3), true) -> {
                Intent(context, SamZFlip3Activity::class.java)
            }
            // device_ss_a20_adr11 is checked separately from device_ss_a20, which belongs to the
            // earlier SamNote10Activity group. This branch is reachable only while the two
            // resource texts differ, ignoring case.
            type.equals(
                context.getString(R.string.device_ss_a20_adr11),
                true
            ) -> {
                Intent(context, SamA20OS11Activity::class.java)
            }
            // The Note 10 OS12, A22 and M13 5G themes share SamNote10OS12Activity, while plain
            // Note 10 stays with the earlier SamNote10Activity group.
            type.equals(context.getString(R.string.device_ss_note10_os12), true) ||
                    type.equals(context.getString(R.string.device_ss_a22), true) ||
                    type.equals(context.getString(R.string.device_ss_m13_5g), true) -> {
                Intent(context, SamNote10OS12Activity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_note10_plus_os12), true) -> {
                Intent(context, SamNote10PlusOS12Act::class.java)
            }
            // The S23 Ultra 5G theme and its OS14 variant are separate themes with separate
            // Activities, and the OS14 one is tested near the end.
            type.equals(context.getString(R.string.device_ss_s23_ultra_5g), true) -> {
                Intent(context, SamS23Ultra5GActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_a03s), true) -> {
                Intent(context, SamA03SAct::class.java)
            }
            type.equals(context.getString(R.string.device_ss_note5_os7), true) -> {
                Intent(context, SamNote5OS7Act::class.java)
            }
            type.equals(context.getString(R.string.device_ss_s21_ultra_5g), true) -> {
                Intent(context, SamS21Ultra5GActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_s20_fe), true) -> {
                Intent(context, SamS20FEActivity::class.java)
            }
            type.equals(context.getString(R.string.device_ss_f22), true) -> {
                Intent(context, SamF22Activity::class.java)
            }
            // Only the first name here ignores case. A32 and A35 5G use ==, so a stored value that
            // differs from the resource only in letter case matches no branch and falls to
            // SamS7Activity.
            type.equals(context.getString(R.string.device_ss_s23_ultra_5g_os14), true) ||
                    type == (context.getString(R.string.device_ss_a32)) ||
                    type == (context.getString(R.string.device_ss_a35_5g)) -> {
                Intent(context, SamS23Ultra5GOs14Act::class.java)
            }
            // This is the last explicit branch, and anything left over becomes SamS7Activity.
            type.equals(context.getString(R.string.device_ss_z_fold6), true) -> {
                Intent(context,SamZFold6Act::class.java)
            }

            else -> Intent(context, SamS7Activity::class.java)
        }
    }
}
