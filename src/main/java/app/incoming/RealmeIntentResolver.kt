/*
 * Turns the Realme theme name stored in CallPrefs into an explicit Intent for the incoming-call
 * Activity that renders it. Branches are tested in order, each comparing the name to string
 * resources ignoring case, and the first match wins. Several names share one screen, and anything
 * unmatched opens RealmeX2Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.NokiaC21PlusAct
import dev.qt.hdl.fakecallandsms.views.incoming.oppo.OppoA94Activity
import dev.qt.hdl.fakecallandsms.views.incoming.realme.RealmeC12Activity
import dev.qt.hdl.fakecallandsms.views.incoming.realme.RealmeX2Activity

@Inject(share = ScopeType.Singleton)
class RealmeIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        // The theme is read fresh on each call, so the resolver caches nothing.
        val type = deviceSource.currentTheme
        return when {
            // The X2, X and 6 themes all open RealmeX2Activity, which is also the fallback.
            type.equals(context.getString(R.string.device_realme_x2), true) ||
                    type.equals(context.getString(R.string.device_realme_x), true) ||
                    type.equals(context.getString(R.string.device_realme_6), true) -> {
                Intent(context, RealmeX2Activity::class.java)
            }
            type.equals(context.getString(R.string.device_realme_c12), true) -> {
                Intent(context, RealmeC12Activity::class.java)
            }
            // These three Realme themes reuse the NokiaC21PlusAct layout.
            type.equals(context.getString(R.string.device_realme_8), true) ||
                    type.equals(context.getString(R.string.device_realme_8s_5g), true) ||
                    type.equals(context.getString(R.string.device_realme_c21y_4g), true) -> {
                Intent(context, NokiaC21PlusAct::class.java)

            }
            // Narzo 50A is shown with OppoA94Activity, the same screen the Oppo resolver uses for
            // its A94 theme.
            type.equals(context.getString(R.string.device_realme_narzo_50a), true) -> {
                Intent(context, OppoA94Activity::class.java)
            }

            else -> Intent(context, RealmeX2Activity::class.java)
        }
    }
}
