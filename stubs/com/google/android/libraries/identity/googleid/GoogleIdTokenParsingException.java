// Stand-in for com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
// (Google ID, not rebuilt here).
package com.google.android.libraries.identity.googleid;

public final class GoogleIdTokenParsingException extends Exception {
    public GoogleIdTokenParsingException(Throwable cause) {
        super(cause);
    }
}
