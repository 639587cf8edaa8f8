// Stand-in for Play's update state (see AppUpdateManagerFactory).
package com.google.android.play.core.appupdate;

public class AppUpdateInfo {
    /** UpdateAvailability.UPDATE_NOT_AVAILABLE */
    public int updateAvailability() {
        return 1;
    }

    public boolean isUpdateTypeAllowed(int appUpdateType) {
        // Every update type is refused here, whatever the argument, where Play answers from the
        // update state the Play Store reported.
        return false;
    }
}
