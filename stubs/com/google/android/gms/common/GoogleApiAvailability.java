// Stand-in for com.google.android.gms.common.GoogleApiAvailability (Google Play services base, not
// rebuilt here): reports Play services as available, so the sign-in code goes on to the
// sign-in stand-ins, which have no account.
package com.google.android.gms.common;

import android.app.Activity;
import android.content.Context;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class GoogleApiAvailability {
    private static final GoogleApiAvailability INSTANCE = new GoogleApiAvailability();

    GoogleApiAvailability() {
    }

    public static GoogleApiAvailability getInstance() {
        return INSTANCE;
    }

    public int isGooglePlayServicesAvailable(Context context) {
        return ConnectionResult.SUCCESS;
    }

    /**
     * This stub resolves at once with no dialog, while Google Play services may ask the user to
     * install or update first.
     */
    public Task<Void> makeGooglePlayServicesAvailable(Activity activity) {
        return Tasks.forResult(null);
    }
}
