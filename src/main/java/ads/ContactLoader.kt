package ads

import android.annotation.SuppressLint
import android.net.Uri
import android.support.di.Inject
import app.fakecall.ContactProvider
import app.locator.ScopeType
import app.model.ContactItem
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import dev.qt.hdl.fakecallandsms.base.BaseActivity

/**
 * ContactLoader reads a contact from the given uri and posts it to [contacts]
 *
 * @property contactFactory contact factory to read contact
 */
@Inject(share = ScopeType.Fragment)
class ContactLoader(
    private val contactFactory: ContactProvider
) {
    val contacts: LiveEvent<ContactItem> = LiveEvent()

    @SuppressLint("Recycle")
    fun loadContact(act: BaseActivity, uri: Uri) {
        // readContact runs on the calling thread. Only its result is handed to DelayHelper.post
        // for delivery through contacts.
        DelayHelper.post(contacts, contactFactory.readContact(act, uri))
    }
}
