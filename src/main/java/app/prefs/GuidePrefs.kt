/*
 * Records, for each screen element, whether its guide or instruction hint has been handled. Each
 * flag is a boolean property backed by its own GsonPreferenceStore key and starts false. A get
 * reads the key and a set writes it, so a flag that is set once stays set across launches until it
 * is assigned again.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore

@Inject(share = ScopeType.Singleton)
class GuidePrefs(context: Context) {

    /**
     * Left public so callers can reach the store for more than these flags.
     */
    val prefs = GsonPreferenceStore(context)

    private val callButtonPref = prefs.booleanPref("guide_call_button", false)
    var callButton by callButtonPref

    private val premiumButtonPref = prefs.booleanPref("guide_premium_button", false)
    var premiumButton by premiumButtonPref

    private val smsButtonPref = prefs.booleanPref("guide_sms_button", false)
    /**
     * The property name and its key differ: messageButton reads and writes guide_sms_button.
     */
    var messageButton by smsButtonPref

    private val messageWithoutNamePref = prefs.booleanPref("guide_fake_message_without_name", false)
    /**
     * The name ends in EditText but holds only a boolean, stored under
     * guide_fake_message_without_name.
     */
    var messageWithoutNameEditText by messageWithoutNamePref

    private val messageUssdPref = prefs.booleanPref("guide_message_ussd", false)
    var messageUssd by messageUssdPref

    private val schedulePref = prefs.booleanPref("guide_schedule_button", false)
    var scheduleButton by schedulePref

    private val notificationButtonPref = prefs.booleanPref("guide_funny_notification_button", false)
    var notificationButton by notificationButtonPref

    private val aboutButtonPref = prefs.booleanPref("instruction_about_button", false)
    var aboutButton by aboutButtonPref

    private val selectTimePref = prefs.booleanPref("instruction_time_button", false)
    var selectTimeButton by selectTimePref

    /**
     * Callers use notShowNotifyMessageError for the KEY_NOTIFY_FAKE_SMS value, which starts false
     * like the rest.
     */
    private val notifyFakeSmsErrorPref = prefs.booleanPref("KEY_NOTIFY_FAKE_SMS", false)
    var notShowNotifyMessageError by notifyFakeSmsErrorPref

    private val helpButtonPref = prefs.booleanPref("guide:help:button", false)
    var helpButton by helpButtonPref

}
