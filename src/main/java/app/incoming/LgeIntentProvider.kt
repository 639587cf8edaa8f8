/*
 * Picks one of six LG incoming-call activities from the theme saved in CallPrefs, for the "lge"
 * manufacturer key. Each call reads the theme again and builds a fresh Intent with the injected
 * context.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEG6Activity
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEPhoenix3Activity
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEQ7Activity
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEQ9Activity
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEStylo3Activity
import dev.qt.hdl.fakecallandsms.views.incoming.lge.LGEV30Activity

@Inject(share = ScopeType.Singleton)
class LgeIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * Every comparison ignores case and runs in the listed order, and the first match wins. Some
     * themes share a screen: device_lge_k40 opens LGEQ7Activity like device_lge_q7, and
     * device_lge_stylus_2 opens LGEPhoenix3Activity like device_lge_phoenix3.
     */
    fun getLgeIntent(): Intent {
        val deviceTheme = callSimLocalSource.currentTheme
        return when {
            deviceTheme.equals(
                context.getString(R.string.device_lge_q7),
                ignoreCase = true
            ) -> Intent(context, LGEQ7Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_k40),
                ignoreCase = true
            ) -> Intent(context, LGEQ7Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_q9),
                ignoreCase = true
            ) -> Intent(context, LGEQ9Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_phoenix3),
                ignoreCase = true
            ) -> Intent(context, LGEPhoenix3Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_stylus_2),
                ignoreCase = true
            ) -> Intent(context, LGEPhoenix3Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_stylo_3),
                ignoreCase = true
            ) -> Intent(context, LGEStylo3Activity::class.java)

            deviceTheme.equals(
                context.getString(R.string.device_lge_g6),
                ignoreCase = true
            ) -> Intent(context, LGEG6Activity::class.java)

            // A theme that matches none of the eight resources, an empty one included, reaches
            // else and opens LGEQ7Activity.
            deviceTheme.equals(
                context.getString(R.string.device_lge_v30),
                ignoreCase = true
            ) -> Intent(context, LGEV30Activity::class.java)

            else -> Intent(context, LGEQ7Activity::class.java)
        }
    }
}
