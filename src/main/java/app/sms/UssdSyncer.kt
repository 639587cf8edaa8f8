/*
 * Seeds the USSD repository with the mapper's default messages when it holds none.
 */
package app.sms

import android.support.di.Inject
import app.calls.data.UssdRepository
import app.common.IoScope
import app.fakecall.SmsScreenMapper
import app.locator.ScopeType
import kotlinx.coroutines.launch

@Inject(share = ScopeType.FragmentOrActivity)
class UssdSyncer(
    private val shareIOScope: IoScope,
    private val daoMessageUSSDDAO: UssdRepository,
    private val messageFactory: SmsScreenMapper,
) {

    /** Fills the USSD store with the default messages when it is empty. */
    suspend fun syncUssdMessages() {
        // The check and the save run in a coroutine launched on the shared IO scope, so this
        // function returns before they finish.
        shareIOScope.launch {
            val allDao = daoMessageUSSDDAO.getAll()
            if (allDao.isEmpty()) {
                daoMessageUSSDDAO.saveAll(messageFactory.getUssdMessages())
            }
        }
    }
}
