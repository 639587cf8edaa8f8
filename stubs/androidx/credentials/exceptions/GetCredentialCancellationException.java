// Stand-in for androidx.credentials.exceptions.GetCredentialCancellationException (Credential
// Manager, not rebuilt here): the user's cancellation, which the app tells apart from other errors.
package androidx.credentials.exceptions;

public final class GetCredentialCancellationException extends GetCredentialException {
    public GetCredentialCancellationException(CharSequence errorMessage) {
        super("android.credentials.GetCredentialException.TYPE_USER_CANCELED", errorMessage);
    }
}
