/*
 * Holds a signed-in Google user's id, email, display name, ID token and avatar, built from either
 * a classic GoogleSignInAccount or a Credential Manager GoogleIdTokenCredential.
 */
package googlesignin

import app.ui.formatNamePair
import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential

class GoogleUser(
    val id: String,
    override val email: String,
    val displayName: String,
    val idToken: String,
    private val avatarUri: String?
) : SignedInUser() {
    /**
     * A null account or null fields become empty strings, and the display name is formatNamePair
     * applied to the given and family names.
     */
    constructor(account: GoogleSignInAccount?) : this(
        account?.id ?: "",
        account?.email ?: "",
        Pair(
            account?.givenName,
            account?.familyName
        ).formatNamePair(),
        account?.idToken ?: "",
        account?.photoUrl?.toString()
    )

    /**
     * The same id value fills both id and email.
     */
    constructor(account: GoogleIdTokenCredential?) : this(
        account?.id ?: "",
        account?.id ?: "",
        Pair(
            account?.givenName,
            account?.familyName
        ).formatNamePair(),
        account?.idToken ?: "",
        account?.profilePictureUri?.toString()
    )

    /**
     * Returns an empty string when no avatar was available.
     */
    fun getAvatarUri() = avatarUri ?: ""

    override fun toString(): String {
        return "GoogleUser(mAvatar=${getAvatarUri()}, id='$id', email='$email', name='$displayName', token='$idToken')"
    }
}
