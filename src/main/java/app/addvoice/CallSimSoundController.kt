/*
 * Writes or clears the voice path kept in CallPrefs, which the audio loaders read.
 */
package app.addvoice

import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs

@Inject(share = ScopeType.Fragment)
class CallSimSoundController(
	private val callSimLocalSource: CallPrefs
) {
	
	fun setRingtonePath(path: String) {
		callSimLocalSource.currentVoicePath = path
	}
	
	fun clearRingtone() {
		// Clears by storing an empty path.
		callSimLocalSource.currentVoicePath = ""
	}
}
