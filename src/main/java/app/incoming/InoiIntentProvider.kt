/*
 * Builds the incoming-call Intent for the "teksun" manufacturer key, which the launcher routes to
 * this provider.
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
class InoiIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * The matching branch and the else branch build the same SkyEliteB55Activity Intent, so every
     * theme opens that screen.
     */
    fun getInoiIntent(): Intent {
        val deviceTheme = callSimLocalSource.currentTheme

        return when {
            deviceTheme.equals(
                context.getString(R.string.device_inoi_2lite),
                true
            ) -> Intent(context, SkyEliteB55Activity::class.java)

            else -> {
                Intent(context, SkyEliteB55Activity::class.java)
            }
        }
    }
}
