/*
 * Keeps the API-18 Bundle.putBinder call in its own non-inlined object, so callers reach it only
 * behind a version check.
 */
package compat

import android.os.Build
import android.os.Bundle
import android.os.IBinder
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.JELLY_BEAN_MR2)
internal object BundleBinderApi {

    @JvmStatic
    @DoNotInline
    fun putBinder(bundle: Bundle, key: String, binder: IBinder?) {
        bundle.putBinder(key, binder)
    }
}
