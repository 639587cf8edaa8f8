/*
 * Builds a list of the installed apps that declare an icon and publishes it as NotificationAppInfo
 * items through a LiveData. Callers observe getApps(), then call loadApps(), which queries the
 * package manager again on each call.
 */
package app.notification.ui

import android.content.Context
import android.content.pm.ApplicationInfo
import android.content.pm.PackageManager
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.fakecall.NotificationFactory
import app.livedata.DelayHelper
import app.locator.ScopeType
import app.model.NotificationAppInfo

@Inject(share = ScopeType.Fragment)
class AppIconLoader(private val context: Context, private val notificationFactory: NotificationFactory) {

    private val apps = MutableLiveData<List<NotificationAppInfo>>()

    private fun getAppsWithIcon(): List<ApplicationInfo> {
        val list = context.packageManager.getInstalledApplications(PackageManager.GET_META_DATA)
        val re = arrayListOf<ApplicationInfo>()
        for (item in list) {
            // An icon resource id of 0 means the app declares no icon, so it is left out.
            if (item.icon != 0) re.add(item)
        }
        return re
    }

    fun getApps() = apps
    fun loadApps() {
        DelayHelper.post(apps, notificationFactory.createAppItems(getAppsWithIcon()))
    }

}
