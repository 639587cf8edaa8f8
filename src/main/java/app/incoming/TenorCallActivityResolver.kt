/*
 * Chooses the incoming-call Activity for the 10or themes from the theme saved in CallPrefs,
 * reading it afresh from the preference in each branch test.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject

import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.tenor.TenorEActivity
import dev.qt.hdl.fakecallandsms.views.incoming.tenor.TenorGActivity

@Inject(share = ScopeType.Singleton)
class TenorCallActivityResolver(
    val context: Context,
    val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        // Each branch compares case-insensitively; a theme matching neither name gets
        // TenorGActivity, the same screen as the G match, so only the E name changes the result.
        return when {
            callSimLocalSource.currentTheme.equals(context.getString(R.string.device_10or_g), ignoreCase = true) ->
                Intent(context, TenorGActivity::class.java)
            callSimLocalSource.currentTheme.equals(context.getString(R.string.device_10or_e), ignoreCase = true) ->
                Intent(context, TenorEActivity::class.java)
            else -> Intent(context, TenorGActivity::class.java)
        }
    }
}
