/*
 * Writes new content for an existing USSD message by its id through UssdRepository, injected with
 * Activity scope.
 */
package app.ussd

import android.support.di.Inject
import app.calls.data.UssdRepository
import app.locator.ScopeType

@Inject(share = ScopeType.Activity)
class UpdateMsgUssd(private val messageUSSDDAO: UssdRepository) {
    suspend fun updateContent(id: Int, content: String) {
        messageUSSDDAO.saveContent(id, content)
    }
}
