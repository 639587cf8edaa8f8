/*
 * Scans the app's music folder on a shared IO scope and publishes the found files through
 * voiceList, taking the stored voice path into account.
 */
package app.addvoice

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.common.IoScope
import app.fakecall.AudioProvider
import app.locator.ScopeType
import app.media2.FileUtils
import app.model.FileInfo
import app.prefs.CallPrefs
import app.state.Toggle
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Fragment)
class RecordedVoiceViewModel(
	private val audioFactory: AudioProvider,
	private val shareIOScope: IoScope,
	private val callSimLocalSource: CallPrefs
) {
	
	val voiceList = MutableLiveData<List<FileInfo>>()
	
	fun loadVoice(loadingVoice: Toggle) {
		shareIOScope.launch {
			FileUtils.musicFolder.also { voice ->
				if (voice.exists()) {
					DelayHelper.post(voiceList, audioFactory.scanAudioFolder(
							folder = voice,
							path = callSimLocalSource.currentVoicePath,
							loading = loadingVoice
						))
				}
			}
		}
	}
	
}
