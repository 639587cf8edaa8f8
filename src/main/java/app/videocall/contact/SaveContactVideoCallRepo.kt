/*
 * Builds and stores new video contacts, and turns a picked video Uri into a file path for the
 * form. saveVideoCall reads every stored entry to choose the next id, then stores the item that
 * AvatarListProvider builds from that id and the form.
 */
package app.videocall.contact

import android.content.Context
import android.net.Uri
import android.support.di.Inject
import app.calls.data.VideoCallRepository
import app.fakecall.AvatarListProvider
import app.locator.ScopeType
import app.media2.FileUtils
import app.videocall.form.VideoCallForm

/**
 * Saves contacts added on the add-contact screen to the store's video_call table.
 */
@Inject(ScopeType.Fragment)
class SaveContactVideoCallRepo(
    private val context: Context,
    private val videoCallDao: VideoCallRepository,
    private val videoCallFactory: AvatarListProvider,
) {

    /**
     * The new contact takes the id after the highest one stored (1 when the table is empty).
     */
    suspend fun saveVideoCall(form: VideoCallForm) {
        // For stored ids 1, 3 and 7 the new id is 8, so gaps left by removed entries are not
        // reused.
        val nextId = (videoCallDao.getAll().maxOfOrNull { it.id } ?: 0) + 1
        videoCallDao.save(videoCallFactory.createVideoCallItem(nextId, form))
    }

    /**
     * Copies the picked video into the app's files and returns the copy's path; "" for no video.
     */
    fun copyVideoToFile(uri: Uri?): String {
        uri ?: return ""
        return FileUtils.getFilePath(context, uri) ?: ""
    }
}
