/*
 * Holds the add-contact form and saves it through the repository, with toggle and errors supplied
 * by the delegated StateHolder.
 */
package app.videocall.contact

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import android.net.Uri
import androidx.lifecycle.ViewModel
import app.state.StateHolder
import app.state.StateProvider
import app.livedata.LiveEvent
import app.videocall.form.VideoCallForm

class VideoCallAddContactViewModel(
    private val saveContactVideoCallRepo: SaveContactVideoCallRepo
) : ViewModel(), StateProvider by StateHolder() {

    val contactState = VideoCallForm()

    val eventChannel = LiveEvent<Any>()

    fun saveContact(name: String) {
        CoroutineLauncher.launch(this, toggle, errors) {
            // The name is set before validate so the check sees the submitted text; if validate or
            // the save throws, the post to eventChannel is skipped and the screen stays open.
            contactState.name = name
            contactState.validate()

            saveContactVideoCallRepo.saveVideoCall(contactState)
            DelayHelper.post(eventChannel, Unit)
        }
    }


    fun loadVideoUri(uri: Uri?) {
        CoroutineLauncher.launch(this, toggle, errors) {
            contactState.videoURIStr = saveContactVideoCallRepo.copyVideoToFile(uri)
        }
    }
}
