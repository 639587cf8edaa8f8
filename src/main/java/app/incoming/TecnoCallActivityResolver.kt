/*
 * Maps the call theme saved in CallPrefs to an Intent for a Tecno-style incoming-call screen.
 * resolveIntent reads currentTheme, compares it against device name strings from resources, and
 * returns an Intent for the first matching group's Activity, falling back to TecnoCA7Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject

import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixHot30iAct
import dev.qt.hdl.fakecallandsms.views.incoming.tecno.TecnoCA7Activity

@Inject(share = ScopeType.Singleton)
class TecnoCallActivityResolver(
    val context: Context,
    val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        val theme = callSimLocalSource.currentTheme
        // Branches are tried top to bottom, so if two resource strings held equal text the earlier
        // branch would win; a theme equal to none of the eight names reaches the else branch.
        return if (
            theme.equals(context.getString(R.string.device_tecno_ca7), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_tecno_cc7), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_tecno_kb7), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_tecno_cf7), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_tecno_cd7), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_tecno_kc8), ignoreCase = true)
        ) {
            // Six model names share the CA7 screen, which is also the default below.
            Intent(context, TecnoCA7Activity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_tecno_spark_9t), ignoreCase = true) ||
            theme == context.getString(R.string.device_tecno_spark_10c)
        ) {
            // Both names open InfinixHot30iAct, but spark 10c is compared with ==, so it matches
            // only the exact string, letter case included, and otherwise falls to the default.
            Intent(context, InfinixHot30iAct::class.java)
        } else {
            Intent(context, TecnoCA7Activity::class.java)
        }
    }
}
