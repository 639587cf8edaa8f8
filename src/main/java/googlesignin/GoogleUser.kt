package googlesignin

import app.ui.formatNamePair
import com.google.android.gms.auth.api.signin.GoogleSignInAccount

class GoogleUser(
    val id: String,
    override val email: String,
    val displayName: String,
    val idToken: String,
    private val avatarUri: String?
) : SignedInUser() {
    /**
     * A null account gives empty strings and a null avatar rather than an exception.
     */
    constructor(account: GoogleSignInAccount?) : this(
        account?.w() ?: "",
        account?.n() ?: "",
        Pair(
            account?.v(),
            account?.o()
        ).formatNamePair(),
        account?.R() ?: "",
        account?.S()?.toString()
    )

    /**
     * The same e() value fills both id and email.
     */
    constructor(account: n9.c_2?) : this(
        account?.e() ?: "",
        account?.e() ?: "",
        Pair(
            account?.d(),
            account?.c()
        ).formatNamePair(),
        account?.f() ?: "",
        account?.g()?.toString()
    )

    /**
     * A null avatar URI is returned as an empty string.
     */
    fun getAvatarUri() = avatarUri ?: ""

    override fun toString(): String {
        return "GoogleUser(mAvatar=${getAvatarUri()}, id='$id', email='$email', name='$displayName', token='$idToken')"
    }
}
