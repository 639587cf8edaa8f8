/*
 * Finishes the activity that hosts this Dispatcher when it is an AppCompatActivity or Fragment,
 * and does nothing otherwise.
 */
package app.args

import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

fun Dispatcher.finishHost() {
    val fragmentActivity = when (this) {
        is AppCompatActivity -> this
        is Fragment -> requireActivity()
        else -> return
    }
    fragmentActivity.finish()
}
