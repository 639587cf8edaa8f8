/*
 * Keeps the chosen device manufacturer and theme in CallPrefs and builds the selectable photo list
 * from them. loadThemes passes the stored theme to DeviceProvider and publishes the result to
 * themeList, which the view model exposes as the same object. saveDevice writes both values, so
 * later manufacturer checks and loads see the new choice.
 */
package app.call.screen

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.DeviceProvider
import app.livedata.DelayHelper
import app.locator.ScopeType
import app.model.SelectablePhoto
import app.prefs.CallPrefs

@Inject(share = ScopeType.Fragment)
class ThemeDeviceRepository(
    private val callSimLocalSource: CallPrefs,
    private val callThemeFactory: DeviceProvider
) {

    val themeList = MutableLiveData<List<SelectablePhoto>>()

    fun isDifferentManufacturer(manufacturer: String): Boolean {
        return manufacturer != callSimLocalSource.currentDeviceManufacturer
    }

    fun loadThemes(themeId: Int, photos: IntArray) {
        val list = callThemeFactory.loadDeviceItems(
            themeId, photos, callSimLocalSource.currentTheme
        )
        DelayHelper.post(themeList, list)
    }

    fun saveDevice(manufacturer: String, device: String) {
        callSimLocalSource.currentTheme = device
        callSimLocalSource.currentDeviceManufacturer = manufacturer
    }
}
