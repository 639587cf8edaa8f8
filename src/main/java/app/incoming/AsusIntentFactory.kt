/*
 * Chooses which incoming-call screen to open for Asus models by comparing the stored currentTheme
 * value from CallPrefs with model names kept in string resources. The comparison ignores letter
 * case, and any value that matches no name opens the Zenfone Max screen.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.asus.AsusZenfoneGoActivity
import dev.qt.hdl.fakecallandsms.views.incoming.asus.AsusZenfoneMaxActivity
import dev.qt.hdl.fakecallandsms.views.incoming.asus.AsusZenfoneMaxProM1Activity

@Inject(share = ScopeType.Singleton)
class AsusIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    /**
     * The preference is read on every call, so a change to currentTheme applies to the next Intent
     * even though this factory is a singleton.
     */
    fun resolveIntent(): Intent {
        val device = callSimLocalSource.currentTheme // the model name; currentDeviceManufacturer holds the brand key
        return when {
            device.equals(context.getString(R.string.device_asus_z010d), ignoreCase = true)-> Intent(context, AsusZenfoneMaxActivity::class.java)
            device.equals(context.getString(R.string.device_asus_x00td), ignoreCase = true)-> Intent(context, AsusZenfoneMaxProM1Activity::class.java)
            device.equals(context.getString(R.string.device_asus_x007d), ignoreCase = true)-> Intent(context, AsusZenfoneGoActivity::class.java)
            else-> Intent(context, AsusZenfoneMaxActivity::class.java)
        }
    }

}
