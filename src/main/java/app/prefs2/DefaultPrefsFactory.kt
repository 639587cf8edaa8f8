/*
 * Opens the app's private SharedPreferences file under one fixed name for PreferenceStore.
 */
package app.prefs2

import android.content.Context
import android.content.SharedPreferences

class DefaultPrefsFactory : PrefsFactory {
    override fun open(context: Context): SharedPreferences =
        context.getSharedPreferences("fake:call:and:sms:cache", Context.MODE_PRIVATE)
}
