/*
 * Converts between stored dialog-button settings (ConfigurationUssdEntity) and the ScreenConfig
 * the screen reads. It also builds a CallRecord view over the SMS preferences, quick-reply list
 * items, and the built-in USSD messages. toButtonConfig and toButtonForm convert in opposite
 * directions, and toButtonForm supplies defaults when nothing is stored. Most results are
 * anonymous objects whose getters read the entity, SmsPrefs or Context on each access.
 */
package app.fakecall

import android.content.Context
import android.support.di.Inject
import app.calls.model.ConfigurationUssdEntity
import app.calls.model.MessageUssdEntity
import app.format.FolderLabels
import app.format.TextFormatter
import app.format.TimeFormatter
import app.locator.ScopeType
import app.model2.CallRecord
import app.model2.QuickReply
import app.model2.ScreenConfig
import app.model2.ScreenConfigImpl
import app.prefs.SmsPrefs
import app.ui.intOrDefault
import app.ui.stringOrDefault
import dev.qt.hdl.fakecallandsms.R
import java.util.Calendar

@Inject(share = ScopeType.Singleton)
class SmsScreenMapper(
    private val context: Context,
    private val messageFolderConverter: FolderLabels,
    private val timeFormatter: TimeFormatter,
    private val textFormatter: TextFormatter
) {

    /**
     * A button is saved as shown only when its flag is on and its label is non-empty, so
     * hasShowButton1 set to true with an empty label saves false.
     */
    fun toButtonConfig(form: ScreenConfigImpl): ConfigurationUssdEntity {
        return ConfigurationUssdEntity(
            positionIdRes = form.positionIdRes,
            timeIdRes = form.timeIdRes,
            hasShowInputBox = form.hasShowInputBox,
            hasShowButton1 = form.hasShowButton1 && form.contentButton1.isNotEmpty(),
            contentButton1 = form.contentButton1,
            hasShowButton2 = form.hasShowButton2 && form.contentButton2.isNotEmpty(),
            contentButton2 = form.contentButton2
        )
    }

    fun toButtonForm(it: ConfigurationUssdEntity?): ScreenConfig {
        // With nothing stored, the input box and both buttons are shown, the buttons read the
        // localized cancel and send labels, and radButtonCenter and radButton5s are selected.
        if (it == null) {
            return object : ScreenConfig {
                override val hasShowInputBox: Boolean
                    get() = true

                override val hasShowButton1: Boolean
                    get() = true

                override val hasShowButton2: Boolean
                    get() = true

                override val contentButton1: String
                    get() = context.getString(R.string.btn_cancel)

                override val contentButton2: String
                    get() = context.getString(R.string.btn_send)

                override val positionIdRes: Int
                    get() = R.id.radButtonCenter

                override val timeIdRes: Int
                    get() = R.id.radButton5s

                /**
                 * Derived from positionIdRes, so it is false with the default center position.
                 */
                override val hasBottom: Boolean
                    get() = positionIdRes == R.id.radButtonBottom
            }
        } else {
            return object : ScreenConfig {
                override val hasShowInputBox: Boolean
                    get() = it.hasShowInputBox
                override val hasShowButton1: Boolean
                    get() = it.hasShowButton1

                override val hasShowButton2: Boolean
                    get() = it.hasShowButton2

                override val contentButton1: String
                    get() = it.contentButton1

                override val contentButton2: String
                    get() = it.contentButton2
                override val positionIdRes: Int
                    get() = it.positionIdRes

                override val timeIdRes: Int
                    get() = it.timeIdRes
                /**
                 * Derived rather than stored: it is true only when the saved position id is
                 * radButtonBottom.
                 */
                override val hasBottom: Boolean
                    get() = positionIdRes == R.id.radButtonBottom
            }
        }
    }

    fun formatTime(timeInMillis: Long, dateTimeFormat: String): String {
        return timeFormatter.formatTimestamp(timeInMillis, dateTimeFormat)
    }

    fun toCalendar(timeInMillis: Long): Calendar {
        return timeFormatter.getCalendar(timeInMillis)
    }

    fun createMessageItem(id: Int, content: String): MessageUssdEntity {
        return MessageUssdEntity(id = id, contents = content)
    }

    /**
     * Each property reads SmsPrefs at access time, so the record reflects later preference changes
     * without being rebuilt.
     */
    fun toSmsItemView(cache: SmsPrefs): CallRecord {
        return object : CallRecord {
            override val folder: Int
                get() = messageFolderConverter.getFolderLabel(cache.currentMessageFolder)
            override val name: String
                get() = cache.currentNameSms
            override val phone: String
                get() = textFormatter.stripSpaces(cache.currentPhoneSms)
            /**
             * The sent and received times are both formatted with the single dateTimeFormat stored
             * in the preferences.
             */
            override val dateTimeSent: String
                get() = timeFormatter.formatTimestamp(
                    cache.sentDatetime,
                    cache.dateTimeFormat
                )
            override val dateTimeReceived: String
                get() = timeFormatter.formatTimestamp(
                    cache.receivedDatetime,
                    cache.dateTimeFormat
                )
            override val contents: String
                get() = cache.currentMessageContent.stringOrDefault()
            /**
             * True only when the stored folder string equals the inbox label resolved from
             * resources at read time.
             */
            override val hasInbox: Boolean
                get() = context.getString(R.string.folder_sms_inbox) == cache.currentMessageFolder

            override val repeat: String
                get() = cache.currentMessageRepeat.toString().stringOrDefault()
        }
    }

    /**
     * Passes on the list position rather than the entity id, so the first entity gets index 0, and
     * an empty input gives an empty list.
     */
    fun toListItems(its: List<MessageUssdEntity>): List<QuickReply> {
        val messages = mutableListOf<QuickReply>()

        its.forEachIndexed { index, entity ->
            messages.add(toListItem(entity, index))
        }

        return messages
    }

    fun toListItem(entity: MessageUssdEntity, index: Int): QuickReply {
        return object : QuickReply {
            override val id: Int
                get() = entity.id.intOrDefault()
            /**
             * The title depends only on the list position, so reordering the entities changes
             * their titles while ids and contents stay with them.
             */
            override val title: String
                get() = textFormatter.getHintContents(index)
            override val content: String
                get() = entity.contents.stringOrDefault()
        }
    }

    /**
     * Builds a new list on each call, holding ids 1 and 2 with texts read from string resources in
     * the current language.
     */
    fun getUssdMessages(): List<MessageUssdEntity> {
        return arrayListOf<MessageUssdEntity>().apply {
            this += MessageUssdEntity(1, context.getString(R.string.message_ussd_contents_1))
            this += MessageUssdEntity(2, context.getString(R.string.message_ussd_contents_2))
        }
    }
}
