// Stand-in for androidx.credentials.CredentialOption (Credential Manager, not rebuilt here).
package androidx.credentials;

/**
 * Empty, unlike the library's.
 */
public abstract class CredentialOption {
    protected CredentialOption() {
    }
}
