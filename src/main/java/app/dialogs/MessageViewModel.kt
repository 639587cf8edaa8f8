/*
 * Keeps message-screen state in SmsPrefs. The setters write each edited field straight to prefs,
 * and loadMessage asks the mapper to build a CallRecord from prefs, then posts it to the message
 * LiveData. The time helpers read the stored values and format through the mapper using the stored
 * format.
 */
package app.dialogs

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.SmsScreenMapper
import app.locator.ScopeType
import app.model2.CallRecord
import app.prefs.SmsPrefs
import java.util.Calendar
import app.livedata.DelayHelper
@Inject(share = ScopeType.Fragment)
class MessageViewModel(
    private val messageFactory: SmsScreenMapper,
    private val messageLocalSource: SmsPrefs
) {
    private val selectedMessage = MutableLiveData<CallRecord>()

    /**
     * first is the stored sent time and second the received time, each converted by the mapper.
     */
    fun getTimeRange(): Pair<Calendar, Calendar> {
        return messageFactory.toCalendar(messageLocalSource.sentDatetime) to
                messageFactory.toCalendar(messageLocalSource.receivedDatetime)
    }

    fun formatTime(timeInMillis: Long): String {
        return messageFactory.formatTime(timeInMillis, messageLocalSource.dateTimeFormat)
    }

    /**
     * Exposes the mutable LiveData itself, so callers can also write to it.
     */
    val message get() = selectedMessage

    fun loadMessage() {
        DelayHelper.post(selectedMessage, messageFactory.toSmsItemView(messageLocalSource))
    }

    fun setContents(contents: String) {
        messageLocalSource.currentMessageContent = contents
    }

    fun setName(name: String) {
        messageLocalSource.currentNameSms = name
    }

    fun setPhone(phone: String) {
        messageLocalSource.currentPhoneSms = phone
    }

    fun setRepeat(repeat: String) {
        // Text that is not an integer stores 0. For example, "3" stores 3, while "abc" or ""
        // stores 0.
        messageLocalSource.currentMessageRepeat = repeat.toIntOrNull() ?: 0
    }
}
