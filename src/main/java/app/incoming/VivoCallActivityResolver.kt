/*
 * Resolves which Vivo-styled incoming-call Activity to launch for the theme stored in CallPrefs.
 * The theme is read once per resolveIntent call and checked against resource strings in a fixed
 * order. The first group whose name matches decides the Activity, and unmatched themes fall back
 * to VivoY93Activity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject

import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.vivo.VivoV2111Act
import dev.qt.hdl.fakecallandsms.views.incoming.vivo.VivoX50Activity
import dev.qt.hdl.fakecallandsms.views.incoming.vivo.VivoY12Activity
import dev.qt.hdl.fakecallandsms.views.incoming.vivo.VivoY93Activity
import dev.qt.hdl.fakecallandsms.views.incoming.vivo.VivoY95Activity

@Inject(share = ScopeType.Singleton)
class VivoCallActivityResolver(
    val context: Context,
    val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        // Held in a local so every branch below tests the same single read of the preference.
        val theme = callSimLocalSource.currentTheme
        return if (
            theme.equals(context.getString(R.string.device_vivo_y93), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y91), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y90), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y81), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y71), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_v1901a), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_v11_pro), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_v11i), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_v15_pro), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y85), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_vivo_y12g), ignoreCase = true)
        ) {
            // Eleven model names share this screen; since this group is checked first, it wins if
            // any of its strings equals a later one.
            Intent(context, VivoY93Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_vivo_y95), ignoreCase = true)) {
            Intent(context, VivoY95Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_vivo_y12), ignoreCase = true)) {
            Intent(context, VivoY12Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_vivo_x50), ignoreCase = true)) {
            Intent(context, VivoX50Activity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_vivo_v2111), ignoreCase = true) ||
            theme == context.getString(R.string.device_vivo_v27_5g)
        ) {
            // The v27 5g name is compared with ==, which is case-sensitive, while every other test
            // here ignores case; a theme that differs from it only in case ends in the default
            // branch.
            Intent(context, VivoV2111Act::class.java)
        } else {
            // Same Activity as the first group, so any unknown theme shows the Y93 screen.
            Intent(context, VivoY93Activity::class.java)
        }
    }
}
