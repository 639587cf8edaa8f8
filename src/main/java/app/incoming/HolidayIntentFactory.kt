/*
 * Returns the Intent for the Christmas incoming-call screen, the only screen this holiday theme
 * offers.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.holiday.HolidayChristmasActivity

@Inject(share = ScopeType.Singleton)
class HolidayIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        return when {
            // The match and the fallback build the same Intent, so any stored value, whether empty
            // or unknown, opens HolidayChristmasActivity.
            callSimLocalSource.currentTheme.equals(context.getString(R.string.device_holiday_christmas), ignoreCase = true) -> {
                Intent(context, HolidayChristmasActivity::class.java)
            }
            else -> {
                Intent(context, HolidayChristmasActivity::class.java)
            }
        }
    }

}
