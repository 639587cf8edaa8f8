/*
 * Checks for an app update and, when one qualifies, starts the Play update flow through an
 * Activity Result launcher. The update manager is built lazily from the activity. checkForUpdate
 * fetches the update info asynchronously, then either starts the flow or hands control back
 * through onContinue.
 */
package app.alarm

import android.content.Intent
import android.content.IntentSender
import android.os.Bundle
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.play.core.appupdate.AppUpdateInfo
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.common.IntentSenderForResultStarter
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class InAppUpdateHelper(
    private val baseActivity: BaseActivity,
) {
    /**
     * Built on the first access of updateManager and reused by every later check on this helper.
     */
    private val lazyUpdateManager = lazy {
        AppUpdateManagerFactory.create(baseActivity)
    }

    fun checkForUpdate(
        inAppUpdateLauncher: ActivityResultLauncher<IntentSenderRequest>,
        onContinue: () -> Unit
    ) {
        val appUpdateInfoTask = updateManager.appUpdateInfo
        // Turns Play Core's start-for-result call into an IntentSenderRequest for the caller's
        // launcher, so the outcome reaches the launcher's callback; requestCode, extraFlags and
        // options are dropped.
        val updateFlowStarter =
            IntentSenderForResultStarter { intent: IntentSender, requestCode: Int, fillInIntent: Intent?, flagsMask: Int, flagsValues: Int, extraFlags: Int, options: Bundle? ->
                val request = IntentSenderRequest.Builder(intent)
                    .setFillInIntent(fillInIntent)
                    .setFlags(flagsValues, flagsMask)
                    .build()
                inAppUpdateLauncher.launch(request)
            }
        // onContinue runs when the info task succeeds and no flow is started, or when the task
        // fails.
        appUpdateInfoTask.addOnSuccessListener { appUpdateInfo: AppUpdateInfo ->
            if (appUpdateInfo.updateAvailability() == 2 && appUpdateInfo.isUpdateTypeAllowed(1)) {
                // 298 goes in as the request code, but the starter above ignores it, so it plays
                // no part in routing the result.
                updateManager.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateFlowStarter,
                    AppUpdateOptions.newBuilder(1)
                        .build(),
                    298
                )
            } else {
                onContinue()
            }
        }.addOnFailureListener {
            onContinue()
        }
    }

    private val updateManager get() = lazyUpdateManager.value

    companion object
}
