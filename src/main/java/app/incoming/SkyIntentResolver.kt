/*
 * Returns an Intent for SkyEliteB55Activity, the only Sky incoming-call screen. The theme name
 * from CallPrefs is compared ignoring case, but a match and the fallback both yield the same
 * Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.sky.SkyEliteB55Activity

@Inject(share = ScopeType.Singleton)
class SkyIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        val type = deviceSource.currentTheme
        return when {
            type.equals(context.getString(R.string.device_sky_elite_b55), true) ->{
                Intent(context, SkyEliteB55Activity::class.java)
            }
            else -> Intent(context,SkyEliteB55Activity::class.java)
        }
    }
}
