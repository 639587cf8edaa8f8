/*
 * Maps the saved theme to one of six OnePlus incoming-call activities for the "oneplus"
 * manufacturer key. The theme is read from CallPrefs on each call, and every Intent is built from
 * the injected context.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlus6TActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlus7Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlus7ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlus7TOS12Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlus8Activity
import dev.qt.hdl.fakecallandsms.views.incoming.oneplus.OnePlusNord2Activity

@Inject(share = ScopeType.Singleton)
class OnePlusIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * Every branch compares the theme to a string resource ignoring case, in order, and the first
     * match wins. The first six branches all open OnePlus7Activity: 7, 6, 7t_pro, 7t, 5 and
     * 6_dual.
     */
    fun getOnePlusIntent(): Intent {
        val oneplusDeviceTheme = callSimLocalSource.currentTheme

        return when {
            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_7),
                true
            ) -> Intent(context, OnePlus7Activity::class.java)

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_6),
                true
            ) -> Intent(context, OnePlus7Activity::class.java)

            // 7t_pro opens OnePlus7Activity, while 7_pro further down opens OnePlus7ProActivity.
            // The two similar names lead to different screens.
            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_7t_pro),
                true
            ) -> Intent(context, OnePlus7Activity::class.java)

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_7t),
                true
            ) -> Intent(context, OnePlus7Activity::class.java)

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_5),
                true
            ) -> Intent(context, OnePlus7Activity::class.java)

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_6_dual),
                true
            ) -> Intent(
                context,
                OnePlus7Activity::class.java
            )

            // 8, 8_pro_11 and nord_n200_5g share OnePlus8Activity.
            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_8),
                true
            ) -> Intent(context, OnePlus8Activity::class.java)

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_8_pro_11),
                true
            ) -> Intent(
                context,
                OnePlus8Activity::class.java
            )

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_nord_n200_5g),
                true
            ) -> Intent(
                context,
                OnePlus8Activity::class.java
            )

            // The remaining four themes each have their own screen: 6t, 7t_os12, 7_pro and
            // nord_2_5g.
            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_6t),
                true
            ) -> Intent(
                context,
                OnePlus6TActivity::class.java
            )

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_7t_os12),
                true
            ) -> Intent(
                context,
                OnePlus7TOS12Activity::class.java
            )

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_7_pro),
                true
            ) -> Intent(
                context,
                OnePlus7ProActivity::class.java
            )

            oneplusDeviceTheme.equals(
                context.getString(R.string.device_one_plus_nord_2_5g),
                true
            ) -> Intent(
                context,
                OnePlusNord2Activity::class.java
            )

            else -> {
                // An unmatched theme, including an empty one, opens OnePlus7Activity, the screen
                // used by the first branch.
                Intent(context, OnePlus7Activity::class.java)
            }
        }
    }
}
