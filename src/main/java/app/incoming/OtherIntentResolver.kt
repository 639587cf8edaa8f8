/*
 * Chooses between the generic Android-style and iOS-style incoming-call screens for the theme
 * stored in CallPrefs, comparing the name ignoring case.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.others.OtherAndroidActivity
import dev.qt.hdl.fakecallandsms.views.incoming.others.OtherIosActivity

@Inject(share = ScopeType.Singleton)
class OtherIntentResolver(private val context: Context, private val deviceSource: CallPrefs) {

    fun resolveIntent(): Intent {
        val type = deviceSource.currentTheme
        // A theme that matches neither name gets the Android-style screen, the same as the first
        // branch.
        return when {
            type.equals(context.getString(R.string.device_other_android), true) -> {
                Intent(context, OtherAndroidActivity::class.java)
            }
            type.equals(context.getString(R.string.device_other_ios), true) -> {
                Intent(context, OtherIosActivity::class.java)
            }
            else -> Intent(context, OtherAndroidActivity::class.java)
        }
    }
}
