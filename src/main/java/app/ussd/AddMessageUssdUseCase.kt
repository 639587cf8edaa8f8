/*
 * Saves a new message whose id is one more than the id of the last entry the repository returns.
 */
package app.ussd

import android.support.di.Inject
import app.calls.data.UssdRepository
import app.fakecall.SmsScreenMapper
import app.locator.ScopeType

@Inject(share = ScopeType.Activity)
class AddMessageUssdUseCase(private val messageUSSDDAO: UssdRepository, private val messageFactory: SmsScreenMapper) {

    suspend fun saveMessage(content: String) {
        // This relies on the order of getAll: if the last id is 7, the new id is 8. An empty list
        // makes last() throw.
        val id = messageUSSDDAO.getAll().last().id + 1
        val message = messageFactory.createMessageItem(id, content)
        messageUSSDDAO.save(message)
    }
}
