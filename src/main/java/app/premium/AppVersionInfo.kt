/*
 * Returns DeviceInfo's device tag for the injected context as the app version value.
 */
package app.premium

import android.content.Context
import android.support.di.Inject
import app.common.DeviceInfo
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class AppVersionInfo(
    private val context: Context
) {

    fun getAppVersion() = DeviceInfo.getDeviceTag(context)
}
