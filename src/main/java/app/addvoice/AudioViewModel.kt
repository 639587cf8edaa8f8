/*
 * Exposes two audio lists taken from its repositories and runs delete, load, save, mute and
 * ringtone-path actions as coroutines through CoroutineLauncher. Results leave as one-shot
 * LiveEvent values posted through DelayHelper, while the StateHolder's toggle and errors go to the
 * launches that pass them. selectedAudio has to be set before deleteSelectedAudio is called, which
 * otherwise returns without doing anything.
 */
package app.addvoice

import app.livedata.DelayHelper
import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.media2.FileUtils
import app.model.FileInfo
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import dev.qt.hdl.fakecallandsms.R

class AudioViewModel(
    private val fetchAllAudioFromDeviceRepo: MyAudioViewModel,
    private val fetchAllMyAudioRepo: RecordedVoiceViewModel,
    private val audioRepo: CallSimSoundController
) : ViewModel(), StateProvider {
    var selectedAudio: FileInfo? = null
    private val launcher = StateHolder()
    override val toggle: Toggle get() = launcher.toggle
    override val errors: ErrorObserver get() = launcher.errors
    private val audioListLive = fetchAllAudioFromDeviceRepo.audioList
    private val myAudioListLive = fetchAllMyAudioRepo.voiceList
    val audioList get() = this.audioListLive
    val myAudioList get() = this.myAudioListLive
    val snackbarHelper: Toggle = LiveFlag()
    /**
     * Carries the deleted file, a string resource id for the message and the int from the caller's
     * pair, which is passed back unchanged.
     */
    val deleteResult = LiveEvent<Triple<FileInfo, Int, Int>>()
    val deleteFailure = LiveEvent<Int>()
    val muteMessage = LiveEvent<Int>()
    val clearSignal = LiveEvent<Any>()

    /**
     * Of the launches here only this one passes toggle; the save and load launches pass null in
     * its place.
     */
    fun deleteAudio(pair: Pair<FileInfo, Int>) = CoroutineLauncher.launch(this, toggle, errors) {
        val fileInfo = pair.first
        val deleted =
            FileUtils.deleteFile(fileInfo.path)
        if (deleted)
            DelayHelper.post(deleteResult, Triple(
                    fileInfo,
                    R.string.msg_delete_file_record_success,
                    pair.second
                ))
        else
            DelayHelper.post(deleteFailure, R.string.msg_delete_file_record_fail)
    }

    fun saveAudioList(myAudioList: List<FileInfo>) =
        CoroutineLauncher.launch(this, null, errors) {
            fetchAllAudioFromDeviceRepo.loadMyAudio(myAudioList, snackbarHelper)
        }

    fun loadMyAudio() = CoroutineLauncher.launch(this, null, errors) {
        fetchAllMyAudioRepo.loadVoice(snackbarHelper)
    }

    fun muteAudio() = CoroutineLauncher.launch(this) {
        audioRepo.clearRingtone()
        DelayHelper.post(muteMessage, R.string.msg_audio_mute)
    }

    fun deleteSelectedAudio() = CoroutineLauncher.launch(this) {
        if (selectedAudio == null) return@launch
        // Hands the selected file's path to audioRepo, then fires clearSignal, which carries no
        // payload.
        audioRepo.setRingtonePath(selectedAudio?.path!!)
        DelayHelper.trigger(clearSignal)
    }
}
