/*
 * Chooses the Sony-style incoming-call Activity for the theme name stored in CallPrefs.
 * resolveIntent tests the name against one string resource per branch, in order and ignoring case,
 * and returns an explicit Intent for the first match. Unmatched names open SonyE6833Activity, the
 * same screen as the first branch.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.motorola.MotorolaZ2PlayActivity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyE6833Activity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyXperiaC1605Activity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyXperiaD5322Activity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyXperiaF5121Activity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyXperiaG3416Activity
import dev.qt.hdl.fakecallandsms.views.incoming.sony.SonyXperiaVLT25iActivity

@Inject(share = ScopeType.Singleton)
class SonyIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        // The theme is read on every call, so a theme saved after this resolver was created is
        // still honoured.
        val type = deviceSource.currentTheme
        return when {
            // Each Sony theme has its own branch, and no branch lists more than one name.
            type.equals(context.getString(R.string.device_sony_e6833), true) -> {
                Intent(context, SonyE6833Activity::class.java)
            }
            type.equals(context.getString(R.string.device_sony_xperia_vlt25i), true) -> {
                Intent(context, SonyXperiaVLT25iActivity::class.java)
            }
            type.equals(context.getString(R.string.device_sony_xperia_c1605), true) -> {
                Intent(context, SonyXperiaC1605Activity::class.java)
            }
            type.equals(context.getString(R.string.device_sony_xperia_d5322), true) -> {
                Intent(context, SonyXperiaD5322Activity::class.java)
            }
            // The Xperia XA2 theme reuses MotorolaZ2PlayActivity rather than a Sony-named screen.
            type.equals(context.getString(R.string.device_sony_xperia_xa2), true) -> {
                Intent(context, MotorolaZ2PlayActivity::class.java)
            }
            // The Xperia XA1 Plus theme is drawn by SonyXperiaG3416Activity.
            type.equals(context.getString(R.string.device_sony_xperia_xa1_plus), true) -> {
                Intent(context, SonyXperiaG3416Activity::class.java)
            }
            // This is the last explicit branch, and any other name, including one from another
            // brand, opens SonyE6833Activity.
            type.equals(context.getString(R.string.device_sony_xperia_x), true) -> {
                Intent(context, SonyXperiaF5121Activity::class.java)
            }

            else -> Intent(context, SonyE6833Activity::class.java)
        }
    }
}
