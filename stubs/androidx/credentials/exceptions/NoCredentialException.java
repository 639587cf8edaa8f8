// Stand-in for androidx.credentials.exceptions.NoCredentialException (Credential Manager, not
// rebuilt here): what every request of the CredentialManager stand-in ends with.
package androidx.credentials.exceptions;

public final class NoCredentialException extends GetCredentialException {
    public NoCredentialException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_NO_CREDENTIAL", errorMessage);
    }
}
