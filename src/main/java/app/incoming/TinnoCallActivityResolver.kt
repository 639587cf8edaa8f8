/*
 * Builds the Intent for the Tinno incoming-call screen from the theme held in CallPrefs.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject

import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.tinno.TinnoCalypsoActivity

@Inject(share = ScopeType.Singleton)
class TinnoCallActivityResolver(
    val context: Context,
    val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        // Both branches return TinnoCalypsoActivity, so the result does not depend on the stored
        // theme; the comparison only reads it.
        return if (callSimLocalSource.currentTheme.equals(context.getString(R.string.device_tinno_calypso), ignoreCase = true)) {
            Intent(context, TinnoCalypsoActivity::class.java)
        } else {
            Intent(context, TinnoCalypsoActivity::class.java)
        }
    }
}
