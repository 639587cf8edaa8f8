/*
 * Holds the contact list in the loader's LiveData and records the chosen contact. Loading starts
 * once when the view model is created and again on each refresh.
 */
package app.videocall.contact

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import app.calltype.VideoCallRepository
import app.coroutine.CoroutineLauncher
import app.model.VideoContact
import app.state.StateHolder
import app.state.StateProvider

/**
 * The contacts list: the built-in and the saved video contacts, the current one first.
 */
class VideoCallContactViewModel(
    private val contactLoader: ContactVideoCallLoader,
    private val videoCallCurrentRepo: VideoCallRepository,
) : ViewModel(), StateProvider by StateHolder() {

    /**
     * This is the same LiveData object the loader fills, so each loadVideoCalls result reaches
     * observers without passing through this class.
     */
    val contacts: MutableLiveData<List<VideoContact>> = contactLoader.videoCalls

    init {
        refresh()
    }

    fun refresh() {
        // toggle and errors come from the StateHolder this class delegates StateProvider to.
        CoroutineLauncher.launch(this, toggle, errors) {
            contactLoader.loadVideoCalls()
        }
    }

    /**
     * The chosen contact becomes the one the video tab shows and calls.
     */
    fun select(contact: VideoContact) {
        // Stores the contact's id, not its position in the list.
        videoCallCurrentRepo.setLocalIndex(contact.id)
    }
}
