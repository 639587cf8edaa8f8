/*
 * Wraps ThemeDeviceRepository calls in coroutines launched through CoroutineLauncher, passing
 * errors from the delegated StateProvider so each launch has an error target. themeList is the
 * repository's own LiveData, so loaded lists appear here directly.
 */
package app.call.screen

import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.state.StateHolder
import app.state.StateProvider

class ThemeDeviceViewModel(
    private val callThemeDeviceRepo: ThemeDeviceRepository
) : ViewModel(), StateProvider by StateHolder() {

    val themeList = callThemeDeviceRepo.themeList
    val refreshEvent = LiveEvent<Any?>()

    fun onManufacturerChanged(manufacturer: String) {
        CoroutineLauncher.launch(this, null, errors) {
            val needsReload = callThemeDeviceRepo.isDifferentManufacturer(manufacturer)

            if (needsReload) {
                // Only a manufacturer that differs from the stored one fires refreshEvent; passing
                // the stored one fires nothing.
                DelayHelper.trigger(refreshEvent)
            }
        }
    }

    fun loadThemes(themeId: Int, photos: IntArray) {
        // Only this launch passes toggle as well as errors; the other two pass null in its place.
        CoroutineLauncher.launch(this, toggle, errors) {
            callThemeDeviceRepo.loadThemes(themeId, photos)
        }
    }

    fun saveDevice(manufacturer: String, device: String) {
        CoroutineLauncher.launch(this, null, errors) {
            callThemeDeviceRepo.saveDevice(manufacturer, device)
        }
    }
}
