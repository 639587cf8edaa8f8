/*
 * Binds PreferenceStore to Gson conversion and the default preferences file.
 */
package app.prefs2

import android.content.Context

class GsonPreferenceStore(
    context: Context
) : PreferenceStore(context, GsonParser(), DefaultPrefsFactory())
