/*
 * Removes the stored USSD message with the given id by delegating to the repository.
 */
package app.ussd

import android.support.di.Inject
import app.calls.data.UssdRepository
import app.locator.ScopeType

@Inject(share = ScopeType.Activity)
class DeleteMessageUssdUseCase(private val messageUSSDDAO: UssdRepository) {

    suspend fun deleteMessage(id: Int) {
        messageUSSDDAO.deleteById(id)
    }
}
