package googlesignin

import android.app.Activity
import android.content.Intent
import android.os.CancellationSignal
import android.support.di.Inject
import androidx.activity.result.c_2
import app.locator.ScopeType
import app.ui.decodeString
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import java.util.concurrent.Executors
import k2.i_2
import k2.j_2
import k2.q_2
import k2.r_2
import k2.s_2
import l2.g_2

@Inject(share = ScopeType.Singleton)
class CredentialSignIn : SignInHandler() {
    private var configToken: Any? = null

    private lateinit var credentialManager: i_2
    private lateinit var credentialRequest: r_2
    private var googleSignInClient: c8.b_2? = null

    override fun launch(activity: BaseActivity, launcher: c_2<Intent>?) {
        // The Play Services check gates both steps, so updateConfig always sets credentialManager
        // and credentialRequest before requestCredential reads them.
        checkPlayServices(activity) {
            updateConfig(activity)
            requestCredential(
                activity,
                launcher
            )
        }
    }

    private fun requestCredential(activity: Activity, launcher: c_2<Intent>?) {
        credentialManager.a(
            activity,
            credentialRequest,
            CancellationSignal(),
            Executors.newSingleThreadExecutor(),
            object : j_2<s_2, l2.i_2> {

                override fun onResult(result: s_2) {
                    handleCredentialResponse(result)
                }

                override fun a(e: l2.i_2) {
                    e.printStackTrace()
                    // Unless the user cancelled, fall back to the classic Google sign-in flow
                    if (e !is g_2) {
                        if (isGoogleSignedIn()) {
                            signOutGoogle()
                        }
                        // updateConfig always ran earlier in launch, so the client is set here.
                        // With a null launcher, the fallback intent is dropped.
                        googleSignInClient!!.y().let { launcher?.a(it) }
                    }
                    // Loading is cleared here on both cancel and fallback. A fallback result
                    // arrives later through handleActivityResult.
                    onLoadingChanged?.invoke(false)
                }
            }
        )
    }

    private fun updateConfig(config: Any?) {
        // The credential request and the sign-in client are rebuilt only for a different config
        if (config === configToken)
            return
        // Matched by reference. launch passes the activity, so a new activity instance rebuilds
        // the manager, request and client, while a repeat launch on the same activity reuses them.
        configToken = config

        credentialManager = i_2.a.a(appContext!!)
        val googleIdOption = n9.a_2.a_3()
            .c(true)
            .d("VG1wck5FNUVhekpOYWtsM1RYcGpkMHhVWkhKaGVrSnhXa2hHTUdFelVubGlTRlV4V1ZSR2JFMHlTbTFrVjJoNFlsUldjMDVxYkhaWgphazV1VEcxR2QyTklUWFZhTWpsMldqSjRiQXBrV0U1c1kyMU9kbUp1VW14aWJsRjFXVEk1ZEFvPQo=".decodeString())
            .b(true)
            .a()
        credentialRequest = r_2.a_2()
            .a(googleIdOption)
            .b()

        val gso = GoogleSignInOptions.a_2(GoogleSignInOptions.z)
            .b().d()
            .a()
        googleSignInClient = com.google.android.gms.auth.api.signin.a_2.a(appContext!!, gso)
    }

    /**
     * This is false until begin has stored appContext.
     */
    fun isGoogleSignedIn() =
        appContext != null && com.google.android.gms.auth.api.signin.a_2.b(appContext!!) != null

    fun handleActivityResult(act: androidx.activity.result.a_2) {
        try {
            // A cancelled result reports neither success nor error, but the finally block still
            // clears loading.
            if (act.b() == Activity.RESULT_CANCELED) {
                return
            }

            val result = act.a()?.let { y7.a_2.f.a(it) }
            val account = result?.a()
            // A missing intent or account gives no callback at all.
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

    private fun handleCredentialResponse(credential: s_2) {
        val c = credential.a()
        // Only the Google ID token credential type is accepted. Anything else goes to onError.
        if (c is q_2 && c.b() == "com.google.android.libraries.identity.googleid.TYPE_GOOGLE_ID_TOKEN_CREDENTIAL") {
            try {
                val user = n9.c_2.k.a(c.a())
                onSuccess?.invoke(
                    GoogleUser(user)
                )
            } catch (e: n9.d_2) {
                // A token that fails to parse is reported through onError.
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
        googleSignInClient?.g()
    }

    private fun checkPlayServices(activity: BaseActivity, action: () -> Unit) {
        val list = f8.d_2.n()
        val resultCode = list.g(activity)
        // Any nonzero code skips the sign-in action and calls o on the activity instead.
        if (resultCode != 0) {
            list.o(activity)
        } else {
            action()
        }
    }
}
