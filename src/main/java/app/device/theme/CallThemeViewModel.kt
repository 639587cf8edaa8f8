/*
 * Turns the manufacturer stored in CallPrefs into DeviceProvider results: a model code returned
 * directly, or a list-and-int pair posted into themeLiveData. The manufacturer is read afresh on
 * each call, so nothing is cached here.
 */
package app.device.theme

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.DeviceProvider
import app.livedata.DelayHelper
import app.locator.ScopeType
import app.prefs.CallPrefs

@Inject(
    share = ScopeType.Activity
)
public class CallThemeViewModel(
    @JvmField public val callThemeFactory: DeviceProvider,
    @JvmField public val callSimLocalSource: CallPrefs
) {
    @JvmField
    public val themeLiveData: MutableLiveData<Pair<List<String>, Int>> = MutableLiveData()
    public val theme: MutableLiveData<Pair<List<String>, Int>>
        get() = themeLiveData

    public fun getCurrentThemeIndex(): Int {
        return callThemeFactory.getDeviceModelCode(callSimLocalSource.currentDeviceManufacturer)
    }

    /**
     * The pair is built from the manufacturer read at call time, before DelayHelper.post receives
     * it.
     */
    public fun refreshTheme() {
        DelayHelper.post(
            themeLiveData,
            callThemeFactory.getDeviceModelPair(
                callSimLocalSource.currentDeviceManufacturer
            )
        )
    }
}
