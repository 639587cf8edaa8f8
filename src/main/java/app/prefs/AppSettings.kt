/*
 * Holds app-wide flags and a date format pattern as delegated properties. Each property is bound
 * to a key in a GsonPreferenceStore, so reading or assigning it reads or writes that key.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore

/**
 * Shared as a single instance, so every caller goes through the same delegate objects.
 */
@Inject(share = ScopeType.Singleton)
class AppSettings(context: Context) {

    private val prefs = GsonPreferenceStore(context)

    private val securityCrashPref = prefs.booleanPref("security_fake_crash_app", false)
    var securityCrash by securityCrashPref

    private val notificationSmsInboxPref = prefs.booleanPref("notification_sms_inbox", true)
    var notificationSMSInbox by notificationSmsInboxPref

    private val notificationMissPref = prefs.booleanPref("notification_miss_call", true)
    var notificationMiss by notificationMissPref

    private val vibratePref = prefs.booleanPref("current_vibrate", true)
    var vibrate by vibratePref

    private val showAdsBeforeCallPref = prefs.booleanPref("ads:show:before:call", true)
    var isShowAdsBeforeCall by showAdsBeforeCallPref

    private val notificationFakeSuccessPref = prefs.booleanPref("fake_success", true)
    var notificationFakeSuccess by notificationFakeSuccessPref

    /**
     * The default pattern is month-day-year with a 12-hour clock and AM/PM marker. SmsPrefs reads
     * the same key with a different default.
     */
    private val dateFormatPref = prefs.stringPref("date_format", "MM-dd-yyyy hh:mm a")
    var dateFormat by dateFormatPref

}
