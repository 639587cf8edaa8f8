/*
 * Chooses one of four Motorola incoming-call activities for the "motorola" manufacturer key. It
 * reads the saved theme from CallPrefs each time and builds the Intent with the injected context.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.motorola.MotorolaG22Act
import dev.qt.hdl.fakecallandsms.views.incoming.motorola.MotorolaGPlayActivity
import dev.qt.hdl.fakecallandsms.views.incoming.motorola.MotorolaX4PlayActivity
import dev.qt.hdl.fakecallandsms.views.incoming.motorola.MotorolaZ2PlayActivity

@Inject(share = ScopeType.Singleton)
class MotorolaIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * Branches are checked in order and the first match wins. Five themes share
     * MotorolaZ2PlayActivity: z2_play, g5_plus, g5, g5s_plus and g5s. The else branch opens that
     * same screen for any unrecognised theme.
     */
    fun getMotorolaIntent(): Intent {
        val theme = callSimLocalSource.currentTheme

        return when {
            theme.equals(
                context.getString(R.string.device_motorola_z2_play),
                true
            ) -> Intent(context, MotorolaZ2PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_g5_plus),
                true
            ) -> Intent(context, MotorolaZ2PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_g5),
                true
            ) -> Intent(context, MotorolaZ2PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_g5s_plus),
                true
            ) -> Intent(context, MotorolaZ2PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_g5s),
                true
            ) -> Intent(context, MotorolaZ2PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_x4),
                true
            ) -> Intent(context, MotorolaX4PlayActivity::class.java)

            theme.equals(
                context.getString(R.string.device_motorola_g_play),
                true
            ) -> Intent(context, MotorolaGPlayActivity::class.java)

            // Two themes lead to MotorolaG22Act. moto_g22 matches ignoring case, but moto_e40
            // below uses ==, so it needs exact case. A theme such as the e40 text in another case
            // falls through to else and opens MotorolaZ2PlayActivity.
            theme.equals(
                context.getString(R.string.device_motorola_moto_g22),
                true
            ) -> Intent(context, MotorolaG22Act::class.java)

            theme == context.getString(R.string.device_motorola_moto_e40) -> Intent(
                context,
                MotorolaG22Act::class.java
            )

            else -> {
                Intent(context, MotorolaZ2PlayActivity::class.java)
            }
        }
    }
}
