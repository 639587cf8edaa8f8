/*
 * Loads the user's audio list on a shared IO scope and exposes the result through audioList.
 */
package app.addvoice

import app.livedata.DelayHelper
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.common.IoScope
import app.fakecall.AudioProvider
import app.locator.ScopeType
import app.model.FileInfo
import app.prefs.CallPrefs
import app.state.Toggle
import kotlinx.coroutines.launch

@Inject(share = ScopeType.Fragment)
class MyAudioViewModel(
	private val audioFactory: AudioProvider,
	private val shareIOScope: IoScope,
	private val callSimLocalSource: CallPrefs
) {
	
	val audioList = MutableLiveData<List<FileInfo>>()
	
	/**
	 * Passes the given list, the stored voice path and the toggle to the provider, then posts its
	 * result into audioList through DelayHelper.
	 */
	fun loadMyAudio(myAudio: List<FileInfo>, loadingVoice: Toggle) {
		shareIOScope.launch {
			DelayHelper.post(audioList, audioFactory.loadAudioFromMediaStore(
					myAudio,
					callSimLocalSource.currentVoicePath,
					loadingVoice
				))
		}
	}
}
