/*
 * Produces an Intent for TCLAlcatelU5Activity, the only TCL incoming-call screen. The Alcatel U5
 * theme is compared ignoring case, but matched and unmatched names both return that same Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.tcl.TCLAlcatelU5Activity

@Inject(share = ScopeType.Singleton)
class TclIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        val type = deviceSource.currentTheme
        return when {
            type.equals(context.getString(R.string.device_tcl_alcatel_u5), true) -> {
                Intent(context, TCLAlcatelU5Activity::class.java)
            }
            else -> Intent(context, TCLAlcatelU5Activity::class.java)
        }
    }
}
