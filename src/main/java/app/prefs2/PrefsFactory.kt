/*
 * Supplies the SharedPreferences instance that a PreferenceStore reads and writes.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences

interface PrefsFactory {
    fun open(context: Context): SharedPreferences
}
