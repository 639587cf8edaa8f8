/*
 * Maps the saved theme to one of six Infinix incoming-call activities. The launcher calls this
 * provider only for the "infinix" manufacturer key. The theme is read from CallPrefs on every
 * call, so the provider holds no state of its own.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixHot30iAct
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixNote12G96Act
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixX551Activity
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixX559CActivity
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixX603Activity
import dev.qt.hdl.fakecallandsms.views.incoming.infinix.InfinixX606CActivity

@Inject(share = ScopeType.Singleton)
class InfinixIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * Branches are tested in order and the first match wins. Most branches compare against a
     * string resource, ignoring case. Several themes share one screen: for example, a theme equal
     * to device_infinix_x650b in any letter case opens InfinixX606CActivity, as do x606c, x652b
     * and note_7.
     */
    fun getInfinixIntent(): Intent {
        val themeFromPrefs = callSimLocalSource.currentTheme
        return when {
            themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x551),
                true
            ) -> Intent(context, InfinixX551Activity::class.java)

            themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x559c),
                true
            )
                    || themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x572),
                true
            ) -> Intent(context, InfinixX559CActivity::class.java)

            themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x603),
                true
            ) -> Intent(context, InfinixX603Activity::class.java)

            themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x606c),
                true
            )
                    || themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x650b),
                true
            )
                    || themeFromPrefs.equals(
                context.getString(R.string.device_infinix_x652b),
                true
            )
                    || themeFromPrefs.equals(
                context.getString(R.string.device_infinix_note_7),
                true
            ) -> Intent(context, InfinixX606CActivity::class.java)

            // These two branches use ==, so the theme must match the resource text exactly,
            // including case. A theme that differs only in case falls through to else and opens
            // InfinixX551Activity.
            themeFromPrefs == context.getString(R.string.device_infinix_x670) -> Intent(
                context,
                InfinixNote12G96Act::class.java
            )

            themeFromPrefs == context.getString(R.string.device_infinix_hot_30i) -> Intent(
                context,
                InfinixHot30iAct::class.java
            )

            else -> {
                Intent(context, InfinixX551Activity::class.java)
            }
        }
    }
}
