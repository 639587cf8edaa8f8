/*
 * Stores the state of the message being set up: folder, sender name and number, text, sent and
 * received times, repeat count, format and notification flags. Each is a delegated property on a
 * GsonPreferenceStore key. The USSD configuration is kept as one encoded object through
 * UssdConfigDelegate, which caches the decoded value in memory and writes every assignment back.
 * Callers read and set plain properties while the delegates handle conversion and storage.
 */
package app.prefs

import android.content.Context
import android.support.di.Inject
import app.calls.model.ConfigurationUssdEntity
import app.locator.ScopeType
import app.prefs2.GsonPreferenceStore
import app.prefs2.PreferenceStore
import app.prefs2.PreferenceStore.PrefProperty
import dev.qt.hdl.fakecallandsms.R
import kotlin.reflect.KProperty

@Inject(share = ScopeType.Singleton)
class SmsPrefs(context: Context) {

    private val prefs = GsonPreferenceStore(context)

    /**
     * The default folder name comes from string resources, so it follows the device language until
     * a value is saved.
     */
    private val currentFolderPref =
        prefs.stringPref("current_folder_sms", context.getString(R.string.folder_sms_inbox))
    var currentMessageFolder by currentFolderPref

    /**
     * The default timestamp is taken once, when this singleton is built. An unsaved time therefore
     * stays fixed for the life of the process rather than tracking the clock.
     */
    private val sentDatetimePref =
        prefs.longPref("sms:sent:datetime", System.currentTimeMillis())
    var sentDatetime by sentDatetimePref

    private val receivedDatetimePref =
        prefs.longPref("sms:received:datetime", System.currentTimeMillis())
    var receivedDatetime by receivedDatetimePref

    private val currentNamePref = prefs.stringPref("current_name_sms", "Unknown")
    var currentNameSms by currentNamePref

    private val currentPhonePref = prefs.stringPref("current_phone_sms", "0123456789")
    var currentPhoneSms by currentPhonePref

    private val currentMessagePref = prefs.stringPref("current_message_sms", "I love you!")
    var currentMessageContent by currentMessagePref

    /**
     * The repeat count starts at 0 until a value is saved.
     */
    private val repeatPref = prefs.intPref("KEY_FAKE_SMS_REPEAT", 0)
    var currentMessageRepeat by repeatPref

    private val defPackageNamePref = prefs.stringPref("default_package_name_sms", "")
    var defPackageNameSms by defPackageNamePref

    /**
     * No default is passed here, so the store's own boolean default applies.
     */
    private val notifySmsFailedPref =
        prefs.booleanPref("notify_sms_failed")
    var notifySmsFailed by notifySmsFailedPref

    /**
     * Same key as AppSettings.dateFormat. The fallback pattern here puts the day before the month.
     */
    private val dateTimeFormatPref =
        prefs.stringPref("date_format", "dd/MM/yyyy hh:mm a")
    var dateTimeFormat by dateTimeFormatPref

    /**
     * The keys fake_success and notification_sms_inbox are also used by AppSettings under other
     * property names.
     */
    private val notifyWhenSuccessPref =
        prefs.booleanPref("fake_success", true)
    var notifyWhenSuccess by notifyWhenSuccessPref

    private val notificationInboxPref =
        prefs.booleanPref("notification_sms_inbox", true)
    var notificationInbox by notificationInboxPref

    /**
     * The key is the entity's simple class name, so renaming ConfigurationUssdEntity changes where
     * the configuration is looked up.
     */
    private val configurationUssdDelegate =
        UssdConfigDelegate(prefs, ConfigurationUssdEntity::class.java.simpleName)

    var configurationUSSD by configurationUssdDelegate

    class UssdConfigDelegate(
        private val preferenceStore: PreferenceStore,
        private val key: String
    ) : PrefProperty<ConfigurationUssdEntity?> {
        /**
         * Only non-null results are kept. While decoding yields null, each read decodes the stored
         * string again.
         */
        private var cachedValue: ConfigurationUssdEntity? = null

        override fun getValue(thisRef: Any, property: KProperty<*>): ConfigurationUssdEntity? {
            if (cachedValue == null) {
                cachedValue = preferenceStore.parser.decode(
                    preferenceStore.prefs.getString(
                        key,
                        ""
                    ),
                    ConfigurationUssdEntity::class.java
                )
            }
            return cachedValue
        }

        override fun setValue(thisRef: Any, property: KProperty<*>, value: ConfigurationUssdEntity?) {
            // Updating the cache first lets the next read return this value without decoding. A
            // null assignment still writes the encoded null and clears the cache.
            cachedValue = value
            val stringDto = preferenceStore.parser.encode(value)
            preferenceStore.prefs.edit().putString(key, stringDto).apply()
        }

    }

}
