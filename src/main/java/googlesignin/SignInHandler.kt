/*
 * Base for sign-in flows: callers register callbacks through the chainable setters, then call
 * begin, which turns loading on, stores the application context and hands off to the subclass's
 * launch.
 */
package googlesignin

import android.content.Context
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import dev.qt.hdl.fakecallandsms.base.BaseActivity

abstract class SignInHandler {
    var onSuccess: ((SignedInUser) -> Unit)? = null
        private set

    var onError: ((Throwable) -> Unit)? = null
        private set

    var onLoadingChanged: ((Boolean) -> Unit)? = null
        private set

    var appContext: Context? = null
        private set

    /**
     * Each setter returns the handler itself so calls can be chained, and the properties change
     * only through these setters.
     */
    fun setOnSuccess(func: (SignedInUser) -> Unit): SignInHandler = apply {
        onSuccess = func
    }

    fun setOnError(func: (Throwable) -> Unit): SignInHandler = apply {
        onError = func
    }

    fun setOnLoadingChanged(func: (Boolean) -> Unit): SignInHandler = apply {
        onLoadingChanged = func
    }

    open fun begin(activity: BaseActivity, launcher: ActivityResultLauncher<Intent>?) {
        onLoadingChanged?.invoke(true)
        appContext = activity.applicationContext
        launch(activity, launcher)
    }

    abstract fun launch(activity: BaseActivity, launcher: ActivityResultLauncher<Intent>?)
}
