/*
 * Holds the photo entries and the entry the user last paged to; it starts loading on construction
 * and saves on request. Both jobs run through CoroutineLauncher with the delegated StateProvider's
 * toggle and errors. A save passes the entry to ProfileFormSaver.applyItem, then fires events.
 */
package genitive

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import androidx.lifecycle.ViewModel
import ads.ProfileFormSaver
import app.livedata.LiveEvent
import app.model.PhotoEntry
import app.state.StateHolder
import app.state.StateProvider

class GenitiveViewModel(
    private val fetchGenitiveRepo: GenitiveItemsHolder,
    private val callSimRepo: ProfileFormSaver
) : ViewModel(),
    StateProvider by StateHolder() {
    var selectedItem: PhotoEntry? = null

    val items = fetchGenitiveRepo.items
    val events = LiveEvent<Any>()

    init {
        fetchItems()
    }

    fun fetchItems() {
        CoroutineLauncher.launch(this, toggle, errors) {
            fetchGenitiveRepo.loadItems()
        }
    }

    fun saveSelected() {
        CoroutineLauncher.launch(this, toggle, errors) {
            // With no page scrolled yet the selection is null, so the job ends without saving or
            // firing events and the screen stays open.
            selectedItem ?: return@launch
            callSimRepo.applyItem(
                selectedItem!!
            )
            DelayHelper.trigger(events)
        }
    }
}
