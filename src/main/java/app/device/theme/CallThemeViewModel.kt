package app.device.theme

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import bj.l_2
import calltheme.CallThemeFactory
import app.livedata.DelayHelper
import app.locator.ScopeType
import sim.SimLocalSource

@Inject(
    share = ScopeType.Activity
)
public class CallThemeViewModel(
    @JvmField public val callThemeFactory: CallThemeFactory,
    @JvmField public val callSimLocalSource: SimLocalSource
) {
    @JvmField
    public val themeLiveData: MutableLiveData<l_2<List<String>, Int>> = MutableLiveData()
    /**
     * Returns the same holder as themeLiveData, not a copy, so both names observe one value.
     */
    public val theme: MutableLiveData<l_2<List<String>, Int>>
        get() = themeLiveData

    public fun getCurrentThemeIndex(): Int {
        return callThemeFactory.themeIndexFor(callSimLocalSource.currentSim())
    }

    /**
     * Reads the current SIM at call time, so it must be called again after the SIM changes to
     * publish that SIM's themes.
     */
    public fun refreshTheme() {
        DelayHelper.post(
            themeLiveData,
            callThemeFactory.themesFor(
                callSimLocalSource.currentSim()
            )
        )
    }
}
