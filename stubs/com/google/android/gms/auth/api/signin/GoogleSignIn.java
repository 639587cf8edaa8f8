// Stand-in for com.google.android.gms.auth.api.signin.GoogleSignIn (Google Sign-In, not rebuilt
// here): there is no account, so nobody is signed in and a sign-in result is a cancellation. Only
// a test's own call to setTestAccount puts an account on the "device": a sign-in result then
// returns it and signs it in until signOut.
package com.google.android.gms.auth.api.signin;

import android.content.Context;
import android.content.Intent;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class GoogleSignIn {
    private static GoogleSignInAccount deviceAccount;
    private static GoogleSignInAccount signedIn;

    private GoogleSignIn() {
    }

    /** For tests only: the account the next sign-in picks (null: none). */
    public static synchronized void setTestAccount(GoogleSignInAccount account) {
        deviceAccount = account;
        signedIn = null;
    }

    static synchronized void signOut() {
        signedIn = null;
    }

    public static GoogleSignInClient getClient(Context context, GoogleSignInOptions options) {
        return new GoogleSignInClient(context.getApplicationContext());
    }

    /**
     * The account is kept only in memory in this stub, so it is lost when the process ends; Google
     * Sign-In stores the last account on the device.
     */
    public static synchronized GoogleSignInAccount getLastSignedInAccount(Context context) {
        return signedIn;
    }

    /**
     * The intent is ignored in this stub: any intent, even null, signs in the test account.
     */
    public static synchronized Task<GoogleSignInAccount> getSignedInAccountFromIntent(Intent data) {
        if (deviceAccount == null) {
            return Tasks.forException(new ApiException(new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED)));
        }
        signedIn = deviceAccount;
        return Tasks.forResult(signedIn);
    }
}
