// Stand-in for Play's in-app update manager (see AppUpdateManagerFactory).
package com.google.android.play.core.appupdate;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.android.play.core.common.IntentSenderForResultStarter;

public class AppUpdateManager {
    public Task<AppUpdateInfo> getAppUpdateInfo() {
        return Tasks.forResult(new AppUpdateInfo());
    }

    /** There is never an update to start. */
    public boolean startUpdateFlowForResult(AppUpdateInfo info, IntentSenderForResultStarter starter,
            AppUpdateOptions options, int requestCode) {
        return false;
    }
}
