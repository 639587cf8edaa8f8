/*
 * Maps the currentTheme value kept in CallPrefs to one of four HTC incoming-call screens by
 * comparing it, ignoring case, with model names from string resources. Each of the four models has
 * its own Activity, and an unmatched value, such as an empty string, opens the One M8 screen.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.htc.HTCDesire10ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.htc.HTCDesire626DualActivity
import dev.qt.hdl.fakecallandsms.views.incoming.htc.HTCOneA9Activity
import dev.qt.hdl.fakecallandsms.views.incoming.htc.HTCOneM8Activity

@Inject(share = ScopeType.Singleton)
class HtcIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        val device = callSimLocalSource.currentTheme // the model name; currentDeviceManufacturer holds the brand key
        // Branches are tested from top to bottom and the first match wins; each getString call
        // runs only after every earlier branch has failed to match.
        return when {
            device.equals(context.getString(R.string.device_htc_one_m8), ignoreCase = true)-> Intent(context, HTCOneM8Activity::class.java)
            device.equals(context.getString(R.string.device_htc_one_a9), ignoreCase = true)-> Intent(context, HTCOneA9Activity::class.java)
            device.equals(context.getString(R.string.device_htc_desire_10_pro), ignoreCase = true)-> Intent(context, HTCDesire10ProActivity::class.java)
            device.equals(context.getString(R.string.device_htc_desire_626_dual), ignoreCase = true)-> Intent(context, HTCDesire626DualActivity::class.java)
            else-> Intent(context, HTCOneM8Activity::class.java)
        }
    }

}
