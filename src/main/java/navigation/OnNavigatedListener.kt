/*
 * Single-method callback taking a fragment class, so Kotlin callers can pass a lambda.
 */
package navigation

import androidx.fragment.app.Fragment
import kotlin.reflect.KClass

fun interface OnNavigatedListener {
    fun onNavigated(kClass: KClass<out Fragment>)
}
