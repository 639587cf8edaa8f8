/*
 * Resolves which Huawei incoming-call screen to open from the currentTheme value stored in
 * CallPrefs. Twelve model names from string resources are grouped onto five Activities, so several
 * models reuse one screen, and every comparison ignores letter case. A value that matches none of
 * them opens the G7 Plus screen, which is the same one used for the G7 and Honor 4C.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.huawei.HuaweiG7PlusActivity
import dev.qt.hdl.fakecallandsms.views.incoming.huawei.HuaweiNova3iActivity
import dev.qt.hdl.fakecallandsms.views.incoming.huawei.HuaweiP9Activity
import dev.qt.hdl.fakecallandsms.views.incoming.huawei.HuaweiY3Activity
import dev.qt.hdl.fakecallandsms.views.incoming.huawei.HuaweiY9Activity

@Inject(share = ScopeType.Singleton)
class HuaweiIntentFactory(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun resolveIntent(): Intent {
        val device = callSimLocalSource.currentTheme // the model name; currentDeviceManufacturer holds the brand key
        return when {
            device.equals(context.getString(R.string.device_huawei_g7), ignoreCase = true) || device.equals(context.getString(R.string.device_huawei_honor_4c), ignoreCase = true) -> Intent(
                context,
                HuaweiG7PlusActivity::class.java
            )
            // Mate 20 Pro, P9 and Honor 8X share the P9 screen; the `||` chain stops at the first
            // name that matches.
            device.equals(context.getString(R.string.device_huawei_mate_20pro), ignoreCase = true) || device.equals(context.getString(R.string.device_huawei_p9), ignoreCase = true) || device.equals(context.getString(
                R.string.device_huawei_honor_8x
            ), ignoreCase = true) -> Intent(
                context,
                HuaweiP9Activity::class.java
            )
            // Y9, Y6 Pro and Y7 all open the Y9 screen.
            device.equals(context.getString(R.string.device_huawei_y9), ignoreCase = true) || device.equals(context.getString(R.string.device_huawei_y6_pro), ignoreCase = true) || device.equals(context.getString(R.string.device_huawei_y7), ignoreCase = true) -> Intent(
                context,
                HuaweiY9Activity::class.java
            )
            // The nova_i3, P30 Pro and Nova 5T names all lead to HuaweiNova3iActivity.
            device.equals(context.getString(R.string.device_huawei_nova_i3), ignoreCase = true) || device.equals(context.getString(R.string.device_huawei_p30_pro), ignoreCase = true) || device.equals(context.getString(
                R.string.device_huawei_nova_5t
            ), ignoreCase = true) -> Intent(
                context,
                HuaweiNova3iActivity::class.java
            )
            // Y3 is the only model in this factory whose screen no other model shares.
            device.equals(context.getString(R.string.device_huawei_y3), ignoreCase = true) -> Intent(
                context,
                HuaweiY3Activity::class.java
            )
            else -> Intent(context, HuaweiG7PlusActivity::class.java)
        }
    }

}
