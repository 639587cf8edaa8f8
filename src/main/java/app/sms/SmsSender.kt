/*
 * Writes SMS rows built from SmsPrefs values into the Telephony SMS provider, and stores related
 * settings such as the chosen folder, the sent and received times and the default SMS app package.
 * The chosen folder lives in preferences and is mirrored to folderLiveData, which is seeded at
 * construction. insertMessages reads every message field from preferences at call time and inserts
 * the row repeat+1 times into the folder's provider URI. For inbox messages it can also post one
 * notification per copy through CallNotifier on a timer.
 */
package app.sms

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.content.pm.ResolveInfo
import android.provider.Settings
import android.provider.Telephony.Sms
import android.provider.Telephony.Sms.Draft
import android.provider.Telephony.Sms.Inbox
import android.provider.Telephony.Sms.Outbox
import android.provider.Telephony.Sms.Sent
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.alarm.CallNotifier
import app.livedata.DelayHelper
import app.locator.ScopeType
import app.prefs.SmsPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.helper.Scheduler
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicInteger

@Inject(share = ScopeType.FragmentOrActivity)
class SmsSender(
    private val context: Context,
    private val messageLocalSource: SmsPrefs,
    private val appNotification: CallNotifier
) {

    /**
     * Emits the current folder name; both init and setFolder post to it.
     */
    val folderLiveData = MutableLiveData<String>()
    val folder: String
        get() = messageLocalSource.defPackageNameSms
    val isNotificationEnabled: Boolean
        get() = messageLocalSource.notifyWhenSuccess

    init {
        DelayHelper.post(folderLiveData, messageLocalSource.currentMessageFolder)
    }

    /**
     * Outgoing messages store the time in the sent slot and all others in the received slot;
     * insertMessages reads both.
     */
    fun setFlagged(datetimeInMillis: Long, isOutbox: Boolean) {
        if (isOutbox) {
            messageLocalSource.sentDatetime = datetimeInMillis
        } else {
            messageLocalSource.receivedDatetime = datetimeInMillis
        }
    }

    /**
     * Stores the package of the current default SMS app, falling back to the
     * "sms_default_application" secure setting when the system reports none.
     */
    fun updateDefaultSmsPackage() {
        // A null from getDefaultSmsPackage becomes an empty string, so one check covers both
        // cases.
        val packageName: String = Sms.getDefaultSmsPackage(context) ?: ""
        if (packageName.isEmpty()) {
            val defPackage =
                Settings.Secure.getString(context.contentResolver, "sms_default_application")
            val packageManager: PackageManager = context.applicationContext.packageManager
            // If the secure setting gives no launchable package, or its intent resolves to no
            // activity, the method returns and leaves the stored package unchanged.
            val intent: Intent = packageManager.getLaunchIntentForPackage(defPackage) ?: return
            val mInfo: ResolveInfo =
                packageManager.resolveActivity(intent, 0) ?: return
            messageLocalSource.defPackageNameSms = mInfo.activityInfo.packageName
            return
        }
        messageLocalSource.defPackageNameSms = packageName
    }

    fun setFolder(it: String) {
        messageLocalSource.currentMessageFolder = it
        DelayHelper.post(folderLiveData, it)
    }

    fun insertMessages(): Boolean {
        // The stored repeat counts extra copies, so 0 inserts one row; a stored 2 inserts three
        // rows and, for the inbox, posts three notifications.
        val repeat = messageLocalSource.currentMessageRepeat + 1
        val folder = messageLocalSource.currentMessageFolder
        try {
            val name = messageLocalSource.currentNameSms
            val address = messageLocalSource.currentPhoneSms

            val values = ContentValues()
            // With no phone number, the contact name is used as the address.
            values.put(
                Sms.ADDRESS, if (address.isEmpty()) {
                    name
                } else {
                    address
                }
            )
            values.put(Sms.BODY, messageLocalSource.currentMessageContent)
            // Every row is written as unread.
            values.put(Sms.READ, 0)
            // Sent is the default URI, so the error and queued folders, and any folder that
            // matches no branch, insert into Sent.
            var uri = Sent.CONTENT_URI

            // Folders are matched against localized string resources. Only the inbox uses
            // receivedDatetime, as the display date, while DATE_SENT keeps sentDatetime; every
            // other folder uses sentDatetime for both.
            if (folder == context.getString(R.string.folder_sms_inbox)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.receivedDatetime)
                uri = Inbox.CONTENT_URI
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_INBOX)
            } else if (folder == context.getString(R.string.folder_sms_sent)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.sentDatetime)
                uri = Sent.CONTENT_URI
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_SENT)
            } else if (folder == context.getString(R.string.folder_sms_error)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.sentDatetime)
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_FAILED)
            } else if (folder == context.getString(R.string.folder_sms_queued)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.sentDatetime)
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_QUEUED)
            } else if (folder == context.getString(R.string.folder_sms_draft)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.sentDatetime)
                uri = Draft.CONTENT_URI
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_DRAFT)
            } else if (folder == context.getString(R.string.folder_sms_outbox)) {
                values.put(Sms.DATE_SENT, messageLocalSource.sentDatetime)
                values.put(Sms.DATE, messageLocalSource.sentDatetime)
                uri = Outbox.CONTENT_URI
                values.put(Sms.TYPE, Sms.MESSAGE_TYPE_OUTBOX)
            }

            for (i in 0 until repeat) {
                // The same ContentValues are inserted on each pass, so the copies are identical.
                context.contentResolver.insert(uri, values)
            }
            // One notification per inserted inbox message, spaced out by the scheduler
            if (folder == context.getString(R.string.folder_sms_inbox) && messageLocalSource.notificationInbox) {
                // The scheduler ticks every 1200 ms. index counts the posted notifications, and
                // the timer is cancelled once the count reaches repeat, so with repeat 3 it stops
                // after the third.
                val scheduler = Scheduler(1200, TimeUnit.MILLISECONDS)
                val index = AtomicInteger()
                scheduler.scheduleRepeating {
                    // currentMessageContent is read when each tick fires, so a change made while
                    // the timer runs appears in later notifications.
                    appNotification.postNewMessageNotification(
                        name, address, messageLocalSource.currentMessageContent
                    )
                    index.getAndIncrement()
                    if (index.get() == repeat) {
                        scheduler.cancelTimer()
                    }
                }
            }
            // true means the inserts ran without throwing; notifications may still be pending.
            return true
        } catch (ignored: SecurityException) {
        } catch (e: Exception) {
            e.printStackTrace()
        }
        // A SecurityException is swallowed without logging and any other exception is printed;
        // both cases end here with false.
        return false
    }
}
