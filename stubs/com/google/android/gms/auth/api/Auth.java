// Stand-in for com.google.android.gms.auth.api.Auth (Google Sign-In, not rebuilt here): only its
// GoogleSignInApi, which reads a sign-in result through the GoogleSignIn stand-in.
package com.google.android.gms.auth.api;

import android.content.Intent;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInApi;
import com.google.android.gms.auth.api.signin.GoogleSignInResult;
import com.google.android.gms.auth.api.signin.GoogleSignInStatusCodes;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;

public final class Auth {
    public static final GoogleSignInApi GoogleSignInApi = new GoogleSignInApi() {
        @Override
        public GoogleSignInResult getSignInResultFromIntent(Intent data) {
            // Any failure becomes SIGN_IN_CANCELLED in this stub, while Google Sign-In keeps the
            // status carried in the result intent.
            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            return task.isSuccessful()
                    ? new GoogleSignInResult(task.getResult(), Status.RESULT_SUCCESS)
                    : new GoogleSignInResult(null, new Status(GoogleSignInStatusCodes.SIGN_IN_CANCELLED));
        }
    };

    private Auth() {
    }
}
