/*
 * Resolves the incoming-call screen for the "hmd global" manufacturer key, choosing among four
 * Nokia activities by the theme stored in CallPrefs. No state is kept between calls.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.Nokia1Activity
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.Nokia3Activity
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.Nokia61PlusActivity
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.NokiaC21PlusAct

@Inject(share = ScopeType.Singleton)
class NokiaIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    // Function to get the corresponding intent for Nokia device
    fun getNokiaIntent(): Intent {
        // The theme is compared to each resource ignoring case, top to bottom. device_nokia_4_2
        // reuses Nokia61PlusActivity, so a 4.2 theme opens the same screen as 6.1 Plus.
        val theme =
            callSimLocalSource.currentTheme // Get the current theme

        // Match the theme to return the corresponding intent
        return when {
            theme.equals(
                context.getString(R.string.device_nokia_61_plus),
                ignoreCase = true
            ) -> Intent(context, Nokia61PlusActivity::class.java)

            theme.equals(
                context.getString(R.string.device_nokia_4_2),
                ignoreCase = true
            ) -> Intent(context, Nokia61PlusActivity::class.java)

            theme.equals(
                context.getString(R.string.device_nokia_3),
                ignoreCase = true
            ) -> Intent(context, Nokia3Activity::class.java)

            theme.equals(
                context.getString(R.string.device_nokia_1),
                ignoreCase = true
            ) -> Intent(context, Nokia1Activity::class.java)

            theme.equals(
                context.getString(R.string.device_nokia_c21_plus),
                ignoreCase = true
            ) -> Intent(context, NokiaC21PlusAct::class.java)

            else -> {
                // Any other theme, including an empty one, opens Nokia61PlusActivity, the same
                // screen as the first branch.
                Intent(context, Nokia61PlusActivity::class.java)
            }


        }
    }

}
