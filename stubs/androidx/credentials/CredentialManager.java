// Stand-in for androidx.credentials.CredentialManager (Credential Manager, a sign-in service not
// rebuilt here): there is no credential, so every request ends, on the given executor, with
// NoCredentialException. Only a test's own call to setTestCredential makes requests answer that
// credential instead.
package androidx.credentials;

import android.content.Context;
import android.os.CancellationSignal;
import androidx.credentials.exceptions.GetCredentialException;
import androidx.credentials.exceptions.NoCredentialException;
import java.util.concurrent.Executor;

public interface CredentialManager {
    static CredentialManager create(Context context) {
        return new LocalCredentialManager();
    }

    /** For tests only: the credential that requests answer (null: none). */
    static void setTestCredential(Credential credential) {
        LocalCredentialManager.testCredential = credential;
    }

    void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                            Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback);
}

final class LocalCredentialManager implements CredentialManager {
    static volatile Credential testCredential;

    @Override
    public void getCredentialAsync(Context context, GetCredentialRequest request, CancellationSignal cancellationSignal,
                                   Executor executor, CredentialManagerCallback<GetCredentialResponse, GetCredentialException> callback) {
        // Read before the executor runs, so a request answers with the credential set when it was
        // made. The request, context and cancellationSignal are ignored, unlike the library's.
        Credential credential = testCredential;
        executor.execute(() -> {
            if (credential != null) callback.onResult(new GetCredentialResponse(credential));
            else callback.onError(new NoCredentialException("No credentials available"));
        });
    }
}
