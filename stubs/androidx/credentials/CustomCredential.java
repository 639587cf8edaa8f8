// Stand-in for androidx.credentials.CustomCredential (Credential Manager, not rebuilt here).
package androidx.credentials;

import android.os.Bundle;

public class CustomCredential extends Credential {
    /**
     * No check for an empty type, unlike the library's.
     */
    public CustomCredential(String type, Bundle data) {
        super(type, data);
    }
}
