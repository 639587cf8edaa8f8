/*
 * Declares callbacks through which views report user commands, text edits, device and contact
 * choices, picked image URIs and search queries.
 */
package listener

import android.net.Uri
import contact.ContactData
import detail.DetailImageViewData

interface ActionListener {
    fun onStop()
    fun onClear()
    fun onRefresh()
    fun onLoad()
    fun onRetry()
    fun onNameChanged(s: String)
    fun onAddDevice(devi: DetailImageViewData)
    fun onRemoveDevice(devi: DetailImageViewData)
    fun onPickContact(c: ContactData)
    fun onImagesSelected(pos : Int , uris: List<Uri>)
    fun onSearch(query: String)
}
