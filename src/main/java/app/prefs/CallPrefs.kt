/*
 * Exposes call-screen settings as properties backed by a Gson preference store. Each read and
 * write goes through a typed delegate under a fixed key, and the given default is returned until a
 * value is written.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore
import java.util.Locale

@Inject(share = ScopeType.Singleton)
class CallPrefs(context: Context) {
    val prefs = GsonPreferenceStore(context)

    /**
     * The stored data lives under these key strings, not the property names, so renaming a
     * property keeps old values but changing a key drops them.
     */
    var currentTheme by prefs.stringPref("current_theme", "")
    var currentDeviceManufacturer by prefs.stringPref("current_device_model_select", "")
    var currentNameCallSim by prefs.stringPref("current_name_caller", "Unknown")
    var currentPhoneCallSim by prefs.stringPref("current_phone_caller", "0123456789")
    /**
     * The default comes from the device locale when this singleton is built, not when the property
     * is read.
     */
    var currentCountry by prefs.stringPref("current_country", Locale.getDefault().displayCountry)
    var currentVoicePath by prefs.stringPref("current_add_voice", "")
    var currentCallType by prefs.intPref("current_call_type", 0)
    var currentRingtone by prefs.stringPref("current_ring_tone", "")
    var currentDuration by prefs.longPref("current_duration_caller", 0)
    var isUsingDuration by prefs.booleanPref("is_current_duration", false)
    var avatarDefault by prefs.booleanPref("current_image_default", true)
    var backgroundDefault by prefs.booleanPref("current_background_default", true)
    var avatarCurrent by prefs.stringPref("current_image", "")
    var backgroundCurrent by prefs.stringPref("current_background", "")
}
