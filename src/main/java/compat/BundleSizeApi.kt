/*
 * Keeps the Lollipop-level Bundle.putSize and putSizeF calls in a separate non-inlined object, so
 * older runtimes never load them unless a caller's version check passes.
 */
package compat

import android.os.Build
import android.os.Bundle
import android.util.Size
import android.util.SizeF
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi

@RequiresApi(Build.VERSION_CODES.LOLLIPOP)
internal object BundleSizeApi {

    @JvmStatic
    @DoNotInline
    fun putSize(bundle: Bundle, key: String, size: Size?) {
        bundle.putSize(key, size)
    }

    @JvmStatic
    @DoNotInline
    fun putSizeF(bundle: Bundle, key: String, sizeF: SizeF?) {
        bundle.putSizeF(key, sizeF)
    }
}
