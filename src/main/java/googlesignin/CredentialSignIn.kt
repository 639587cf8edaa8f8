/*
 * Signs a user in with Google, first through a Credential Manager ID-token request and, when that
 * fails for any reason other than user cancellation, through the classic Google sign-in intent. A
 * call runs from begin in the base class into launch, which passes a Play services check, rebuilds
 * the request and client when the activity differs from the last one, then requests a credential
 * asynchronously. Both paths report through the base class callbacks, and the classic path's
 * result is read by handleActivityResult.
 */
package googlesignin

import android.app.Activity
import android.content.Intent
import android.os.CancellationSignal
import android.support.di.Inject
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.credentials.CredentialManager
import androidx.credentials.CredentialManagerCallback
import androidx.credentials.CustomCredential
import androidx.credentials.GetCredentialRequest
import androidx.credentials.GetCredentialResponse
import androidx.credentials.exceptions.GetCredentialCancellationException
import androidx.credentials.exceptions.GetCredentialException
import app.locator.ScopeType
import app.ui.decodeLayeredUrl
import com.google.android.gms.auth.api.Auth
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInClient
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import com.google.android.gms.common.GoogleApiAvailability
import com.google.android.libraries.identity.googleid.GetGoogleIdOption
import com.google.android.libraries.identity.googleid.GoogleIdTokenCredential
import com.google.android.libraries.identity.googleid.GoogleIdTokenParsingException
import dev.qt.hdl.fakecallandsms.base.BaseActivity

@Inject(share = ScopeType.Singleton)
class CredentialSignIn : SignInHandler() {
    /**
     * Last config object passed to updateConfig, compared by identity; launch passes the activity,
     * so each new activity instance triggers a rebuild.
     */
    private var configToken: Any? = null

    /**
     * Set only by updateConfig, which launch always runs before requestCredential, so these are
     * ready when the request is made.
     */
    private lateinit var credentialManager: CredentialManager
    private lateinit var credentialRequest: GetCredentialRequest
    private var googleSignInClient: GoogleSignInClient? = null

    /**
     * Expects begin to have stored appContext already, because updateConfig dereferences it with
     * !! and throws if it is null.
     */
    override fun launch(activity: BaseActivity, launcher: ActivityResultLauncher<Intent>?) {
        checkPlayServices(activity) {
            updateConfig(activity)
            requestCredential(
                activity,
                launcher
            )
        }
    }

    private fun requestCredential(activity: Activity, launcher: ActivityResultLauncher<Intent>?) {
        // A fresh CancellationSignal is made per request and not kept, so the request runs until a
        // result or an error arrives.
        credentialManager.getCredentialAsync(
            activity,
            credentialRequest,
            CancellationSignal(),
            // The callbacks set LiveData values and launch the fallback intent, so they run on
            // the main thread (a background executor made those calls fail).
            ContextCompat.getMainExecutor(activity),
            object : CredentialManagerCallback<GetCredentialResponse, GetCredentialException> {

                override fun onResult(result: GetCredentialResponse) {
                    handleCredentialResponse(result)
                }

                override fun onError(e: GetCredentialException) {
                    e.printStackTrace()
                    // Unless the user cancelled, fall back to the classic Google sign-in flow
                    if (e !is GetCredentialCancellationException) {
                        if (isGoogleSignedIn()) {
                            // Signs out any account the classic client already remembers before
                            // launching its sign-in intent.
                            signOutGoogle()
                        }
                        // googleSignInClient was set by updateConfig before this request; with a
                        // null launcher nothing is launched, yet loading is still turned off
                        // below.
                        googleSignInClient!!.signInIntent.let { launcher?.launch(it) }
                    }
                    // Runs after cancellation too, so the loading indicator clears whichever
                    // branch was taken.
                    onLoadingChanged?.invoke(false)
                }
            }
        )
    }

    private fun updateConfig(config: Any?) {
        // The credential request and the sign-in client are rebuilt only for a different config
        if (config === configToken)
            return
        configToken = config

        credentialManager = CredentialManager.create(appContext!!)
        // Offers only accounts already authorized for this app and allows automatic selection when
        // one account matches; the server client id is whatever decodeLayeredUrl returns for the
        // encoded string.
        val googleIdOption = GetGoogleIdOption.Builder()
            .setFilterByAuthorizedAccounts(true)
            .setServerClientId("VG1wck5FNUVhekpOYWtsM1RYcGpkMHhVWkhKaGVrSnhXa2hHTUdFelVubGlTRlV4V1ZSR2JFMHlTbTFrVjJoNFlsUldjMDVxYkhaWgphazV1VEcxR2QyTklUWFZhTWpsMldqSjRiQXBrV0U1c1kyMU9kbUp1VW14aWJsRjFXVEk1ZEFvPQo=".decodeLayeredUrl())
            .setAutoSelectEnabled(true)
            .build()
        credentialRequest = GetCredentialRequest.Builder()
            .addCredentialOption(googleIdOption)
            .build()

        // Options for the fallback intent, requesting email and profile on top of the default
        // sign-in.
        val gso = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestEmail().requestProfile()
            .build()
        googleSignInClient = GoogleSignIn.getClient(appContext!!, gso)
    }

    /**
     * False before begin has set appContext, otherwise true when the classic API reports a last
     * signed-in account.
     */
    fun isGoogleSignedIn() =
        appContext != null && GoogleSignIn.getLastSignedInAccount(appContext!!) != null

    fun handleActivityResult(act: ActivityResult) {
        try {
            // A cancelled result returns early, but the finally block still turns loading off.
            if (act.resultCode == Activity.RESULT_CANCELED) {
                return
            }

            // With no data or no account, neither onSuccess nor onError is called and only loading
            // is reset; an exception while reading the intent goes to onError.
            val result = act.data?.let { Auth.GoogleSignInApi.getSignInResultFromIntent(it) }
            val account = result?.signInAccount
            if (onSuccess != null && account != null) {
                onSuccess?.invoke(GoogleUser(account))
            }
        } catch (e: Exception) {
            e.printStackTrace()
            onError?.invoke(e)
        } finally {
            onLoadingChanged?.invoke(false)
        }
    }

    private fun handleCredentialResponse(credential: GetCredentialResponse) {
        val c = credential.credential
        // Only a custom credential of the Google ID token type is parsed; any other credential
        // goes to onError.
        if (c is CustomCredential && c.type == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                val user = GoogleIdTokenCredential.createFrom(c.data)
                onSuccess?.invoke(
                    GoogleUser(user)
                )
            } catch (e: GoogleIdTokenParsingException) {
                onError?.invoke(e)
            } finally {
                onLoadingChanged?.invoke(false)
            }
        } else {
            // Catch any unrecognized credential type here.
            onError?.invoke(Throwable("Unknown credential type received."))
        }
    }

    fun signOutGoogle() {
        googleSignInClient?.signOut()
    }

    private fun checkPlayServices(activity: BaseActivity, action: () -> Unit) {
        val list = GoogleApiAvailability.getInstance()
        // A result of 0 is ConnectionResult.SUCCESS, and only then does the action run.
        val resultCode = list.isGooglePlayServicesAvailable(activity)
        // Any nonzero code skips the sign-in action and asks Play services to make itself
        // available on the activity instead.
        if (resultCode != 0) {
            list.makeGooglePlayServicesAvailable(activity)
            onLoadingChanged?.invoke(false)
        } else {
            action()
        }
    }
}
