// Stand-in for Play's in-app update library (the Play Store is not here): the store always
// reports that no update is available.
package com.google.android.play.core.appupdate;

import android.content.Context;

public final class AppUpdateManagerFactory {
    private AppUpdateManagerFactory() {
    }

    public static AppUpdateManager create(Context context) {
        // The context is ignored here, while Play's factory uses it to reach the Play Store
        // service.
        return new AppUpdateManager();
    }
}
