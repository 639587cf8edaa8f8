package app.videocall.contact

import android.net.Uri
import androidx.lifecycle.ViewModel
import app.coroutine.launch
import app.state.StateHolder
import app.state.StateProvider
import app.util.LiveEvent
import app.util.post
import app.videocall.form.VideoCallForm

class VideoCallAddContactViewModel(
    private val saveContactVideoCallRepo: SaveContactVideoCallRepo
) : ViewModel(), StateProvider by StateHolder() {

    val contactState = VideoCallForm()

    val eventChannel = LiveEvent<Any>()

    fun saveContact(name: String) {
        launch(loading, error) {
            // Set the name before validate so it checks the current text. If validate or the save
            // throws, no event is posted and the screen stays open.
            contactState.name = name
            contactState.validate()

            saveContactVideoCallRepo.saveVideoCall(contactState)
            eventChannel.post(Unit)
        }
    }


    fun loadVideoUri(uri: Uri?) {
        launch(loading, error) {
            contactState.videoURIStr = saveContactVideoCallRepo.copyVideoToFile(uri)
        }
    }
}
