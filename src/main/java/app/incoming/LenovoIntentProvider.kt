/*
 * Supplies the incoming-call Intent for the "lenovo" manufacturer key, reading the theme from
 * CallPrefs each time.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.lenovo.LenovoA6NoteActivity

@Inject(share = ScopeType.Singleton)
class LenovoIntentProvider(
    val context: Context,
    val callSimLocalSource: CallPrefs,
) {
    /**
     * The match and the fallback both return LenovoA6NoteActivity, so the stored theme does not
     * change the result. The comparison only matters once another screen is added before else.
     */
    fun getLenovoIntent(): Intent {
        val theme =
            callSimLocalSource.currentTheme // Get the current theme

        return when {
            theme.equals(
                context.getString(R.string.device_lenovo_a6_note),
                true
            ) -> Intent(context, LenovoA6NoteActivity::class.java)

            else -> {
                Intent(context, LenovoA6NoteActivity::class.java) // Default to LenovoA6NoteActivity
            }
        }
    }
}
