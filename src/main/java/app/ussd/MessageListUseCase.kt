/*
 * Loads the stored messages, mapped to QuickReply items, either into a callback or into
 * messageList. loadMessages reads on the IO scope, delivers through the main scope and returns the
 * job so callers can cancel it. refreshMessages runs inside the caller's coroutine and posts to
 * the live data.
 */
package app.ussd

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.calls.data.UssdRepository
import app.common.IoScope
import app.common.MainScope
import app.fakecall.SmsScreenMapper
import app.locator.ScopeType
import app.livedata.DelayHelper
import app.model2.QuickReply
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Singleton)
class MessageListUseCase(
    private val messageUSSDDAO: UssdRepository,
    private val messageFactory: SmsScreenMapper,
    private val shareIOScope: IoScope,
    private val shareMainScope: MainScope
) {
    /**
     * Shared across the singleton's users; only refreshMessages writes to it.
     */
    val messageList = MutableLiveData<List<QuickReply>>()

    fun loadMessages(results: (List<QuickReply>) -> Unit): Job {
        return shareIOScope.launch {
            val listMessage = messageFactory.toListItems(messageUSSDDAO.getAll())
            // Delivers the result through the main scope rather than from the IO coroutine.
            shareMainScope.launch {
                results.invoke(listMessage)
            }
        }
    }

    suspend fun refreshMessages() {
        DelayHelper.post(messageList, messageFactory.toListItems(messageUSSDDAO.getAll()))
    }
}
