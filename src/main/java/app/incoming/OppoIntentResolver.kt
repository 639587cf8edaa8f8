/*
 * Maps the Oppo theme name stored in CallPrefs to an explicit Intent for the incoming-call
 * Activity that draws that screen. resolveIntent reads currentTheme once and tests it against
 * string resources in a when with no subject, from top to bottom. The first branch that matches
 * decides the Activity, and later branches are not checked. Several theme names share one
 * Activity. The resolver keeps no state beyond its two constructor arguments, and any name that
 * matches nothing opens OppoRealme2Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.Nokia61PlusActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA52Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA53sActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA71Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA76Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA77sAct
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA94Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoF19sAct
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoF1sActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoF5Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoF7Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoF9ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoRealme2Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoReno7Act
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoReno7Z5GAct

@Inject(share = ScopeType.Singleton)
class OppoIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        // The theme is read once per call, so every branch compares the same value. Because
        // nothing is cached between calls, a theme newly saved in CallPrefs is used on the next
        // call.
        val type = deviceSource.currentTheme
        // Most branches use equals with ignoreCase true, so a stored value that differs from the
        // resource only in letter case still matches. Each getString call returns the text for the
        // context's current configuration.
        return when {
            type.equals(context.getString(R.string.device_oppo_realme2), true) -> {
                Intent(context, OppoRealme2Activity::class.java)
            }
            // Two theme names share OppoF9ProActivity, and the || stops at the first test that is
            // true.
            type.equals(context.getString(R.string.device_oppo_f9_pro), true) ||
                    type.equals(context.getString(R.string.device_oppo_a3s), true) -> {
                Intent(context, OppoF9ProActivity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_f1s), true) -> {
                Intent(context, OppoF1sActivity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_f7), true) -> {
                Intent(context, OppoF7Activity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_f5), true) -> {
                Intent(context, OppoF5Activity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_a71), true) -> {
                Intent(context, OppoA71Activity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_a53s), true) -> {
                Intent(context, OppoA53sActivity::class.java)
            }
            // The A52 and A9 themes share OppoA52Activity.
            type.equals(context.getString(R.string.device_oppo_a52), true) ||
                    type.equals(context.getString(R.string.device_oppo_a9), true) -> {
                Intent(context, OppoA52Activity::class.java)
            }
            // The A74 theme is served by Nokia61PlusActivity, not by an Oppo-named Activity.
            type.equals(context.getString(R.string.device_oppo_a74), true) -> {
                Intent(context, Nokia61PlusActivity::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_a94), true) -> {
                Intent(context, OppoA94Activity::class.java)
            }
            // This branch uses ==, which is case-sensitive. A stored value that differs from the
            // resource only in case skips this branch and, unless a later branch matches, ends at
            // OppoRealme2Activity.
            type == (context.getString(R.string.device_oppo_a76)) -> {
                Intent(context, OppoA76Activity::class.java)
            }
            // The F19s name is compared ignoring case, but the device_oppo_a53s_os12 name uses
            // case-sensitive ==.
            type.equals(context.getString(R.string.device_oppo_f19s), true) ||
                    type == (context.getString(R.string.device_oppo_a53s_os12)) -> {
                Intent(context, OppoF19sAct::class.java)
            }
            type.equals(context.getString(R.string.device_oppo_reno_7_z), true) -> {
                Intent(context, OppoReno7Z5GAct::class.java)
            }
            // The Reno 7 and A77s branches below both compare with case-sensitive ==, unlike the
            // Reno 7 Z branch above.
            type == (context.getString(R.string.device_oppo_reno_7)) -> {
                Intent(context, OppoReno7Act::class.java)
            }
            type == (context.getString(R.string.device_oppo_a77s)) -> {
                Intent(context, OppoA77sAct::class.java)
            }
            else -> Intent(context, OppoRealme2Activity::class.java)
        }
    }
}
