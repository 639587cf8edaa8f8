/*
 * Throw helpers for the two errors ErrorHandler handles; the Nothing return type tells the
 * compiler they never return.
 */
package app.error

import androidx.annotation.IdRes
import androidx.annotation.StringRes

fun throwResource(@StringRes res: Int): Nothing {
    throw ResourceException(res)
}

fun throwFieldError(@IdRes viewId: Int, @StringRes res: Int): Nothing {
    throw FieldException(viewId, res)
}
