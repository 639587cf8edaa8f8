/*
 * Drives the USSD message screen: it loads quick replies, saves new or edited content, deletes
 * items, builds a preview config and runs the send flow. Work runs through CoroutineLauncher with
 * the shared StateHolder's toggle and error channels, which the class also exposes as a
 * StateProvider. selectedItem decides whether sendMessage adds or updates, and results leave
 * through LiveEvents.
 */
package app.ussd

import androidx.lifecycle.ViewModel
import androidx.lifecycle.MutableLiveData
import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.model2.QuickReply
import app.model2.ScreenConfig
import app.prefs.UserSettings
import app.sms.MessageRepository
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import ads.AdsManager
import ads.UserGateway
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import kotlinx.coroutines.delay

class MsgUssdViewModel(
    private val fetchMsgUssdRepo: MessageListUseCase,
    private val addMsgUssdRepo: AddMessageUssdUseCase,
    private val updateMsgUssdRepo: UpdateMsgUssd,
    private val deleteMsgUssdRepo: DeleteMessageUssdUseCase,
    private val testerRepo: UserGateway,
    private val userLocalSource: UserSettings,
    private val adsRepo: AdsManager,
    private val fetchAllConfigUSSD: MessageRepository
) : ViewModel(), StateProvider {

    val dispatchers = StateHolder()

    val timer: Toggle = LiveFlag()

    /**
     * This is the use case's own LiveData, so each refreshMessages call updates what observers see
     * without any assignment here.
     */
    val messageList: MutableLiveData<List<QuickReply>> = fetchMsgUssdRepo.messageList

    val completeEvent = LiveEvent<Any>()

    val previewEvent = LiveEvent<Pair<QuickReply, ScreenConfig>>()

    var selectedItem: QuickReply? = null

    init {
        // The first load runs at construction with the toggle; sendMessage and sendContents pass
        // only errors.
        CoroutineLauncher.launch(this, dispatchers.toggle, dispatchers.errors) {
            fetchMsgUssdRepo.refreshMessages()
        }
    }

    fun sendMessage(content: String) {
        CoroutineLauncher.launch(this, errors = dispatchers.errors) {
            // A null selectedItem means a new message; otherwise the selected item's id is updated
            // with the new content.
            if (selectedItem == null)
                addMsgUssdRepo.saveMessage(content)
            else
                updateMsgUssdRepo.updateContent(selectedItem!!.id, content)

            fetchMsgUssdRepo.refreshMessages()
            // completeEvent fires half a second after the refreshed list is requested.
            delay(500L)
            DelayHelper.trigger(completeEvent)
        }
    }

    fun deleteMsgUssd(item: Pair<QuickReply, Int>) {
        CoroutineLauncher.launch(this, dispatchers.toggle, dispatchers.errors) {
            // Only the id of the pair's item is used; the index is ignored here.
            deleteMsgUssdRepo.deleteMessage(item.first.id)
            fetchMsgUssdRepo.refreshMessages()
        }
    }

    fun sendPreview(item: QuickReply) {
        CoroutineLauncher.launch(this, dispatchers.toggle, dispatchers.errors) {
            val buildMessage = fetchAllConfigUSSD.buildMessage()
            DelayHelper.post(previewEvent, Pair(item, buildMessage))
        }
    }
    val stopEvent = LiveEvent<Any>()

    fun sendContents(act: BaseActivity, list: List<QuickReply>?) {
        CoroutineLauncher.launch(this, errors = dispatchers.errors) {
            // A null or empty list fails at once with a localized message through the error
            // channel, before the timer starts.
            if (list.isNullOrEmpty()) throw Throwable(act.getString(R.string.msg_add_contents))

            timer.start()

            // Signed-in users skip the ad. For others, the full-screen ad shows only when the
            // network is connected and hasFirstMessageUssd is false, and stopEvent plus timer.stop
            // then wait for its dismissal or failure.
            if (!testerRepo.isSignedIn()) {
                if (act.presenter.isNetworkConnected() && !userLocalSource.hasFirstMessageUssd) {
                    adsRepo.showFullScreenAd(act, null, onDismissAndFailed = {
                        DelayHelper.trigger(stopEvent)
                        timer.stop()
                    })
                } else {
                    // With no network, or with the flag set, the flag is cleared and the flow
                    // stops right away.
                    userLocalSource.hasFirstMessageUssd = false
                    DelayHelper.trigger(stopEvent)
                    timer.stop()
                }
            } else {
                DelayHelper.trigger(stopEvent)
                timer.stop()
            }
        }
    }

    override val toggle get() = dispatchers.toggle

    override val errors get() = dispatchers.errors
}
