/*
 * Picks the Google incoming-call screen from the currentTheme value stored in CallPrefs, matching
 * it against model names from string resources without regard to case. Pixel 2 and Pixel 2 XL
 * share one screen, Pixel 8 has its own, and any other value falls back to the Pixel 2 XL screen.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.google.GooglePixel2XLActivity
import dev.qt.hdl.fakecallandsms.views.incoming.google.GooglePixel8Act

@Inject(share = ScopeType.Singleton)
class GoogleIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        val device = callSimLocalSource.currentTheme // the model name; currentDeviceManufacturer holds the brand key
        return when {
            // This branch is tested first, so if a stored value matched both this name and the
            // Pixel 8 name, the Pixel 2 XL screen would be chosen.
            device.equals(context.getString(R.string.device_google_pixel_2xl), ignoreCase = true) || device.equals(context.getString(R.string.device_google_pixel_2), ignoreCase = true) -> Intent(
                context,
                GooglePixel2XLActivity::class.java
            )
            device.equals(context.getString(R.string.device_google_pixel_8), ignoreCase = true) -> Intent(
                context,
                GooglePixel8Act::class.java
            )
            else -> Intent(context, GooglePixel2XLActivity::class.java)
        }
    }

}
