/*
 * Reports the AppSettings securityCrash flag as whether this setting is enabled.
 */
package ads

import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.AppSettings

@Inject(share = ScopeType.Activity)
class SettingGateway(val settingLocalSource: AppSettings) {

    fun isEnabled(): Boolean = settingLocalSource.securityCrash

}
