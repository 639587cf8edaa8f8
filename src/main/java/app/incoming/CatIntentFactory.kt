/*
 * Builds the incoming-call Intent for the Cat brand from the stored currentTheme value in
 * CallPrefs.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.cat.CatS42Activity

@Inject(share = ScopeType.Singleton)
class CatIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        return when {
            // Both branches create an Intent for CatS42Activity, so the result is the same for any
            // stored value, including an empty string.
            callSimLocalSource.currentTheme.equals(context.getString(R.string.device_cat_s42), ignoreCase = true) -> {
                Intent(context, CatS42Activity::class.java)
            }
            else -> {
                Intent(context, CatS42Activity::class.java)
            }
        }
    }

}
