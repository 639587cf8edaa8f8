/*
 * Shows errors raised by screens to the user. A FieldException is put on the matching EditText as
 * inline error text and that field takes focus. A ResourceException, or any other error, goes to
 * the host BaseActivity's router as a string resource or as the message text. Fragment errors need
 * a BaseActivity host, and activity errors pass the activity as both host and dispatcher.
 */
package app.error

import android.app.Activity
import android.content.Context
import android.widget.EditText
import androidx.fragment.app.Fragment
import app.args.Dispatcher
import app.call.screen.BaseFragment
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class ErrorHandler {
    fun handleFragmentError(fragment: BaseFragment, error: Throwable) {
        val activity = fragment.activity
        if (activity is BaseActivity) {
            dispatchError(activity, fragment, error)
        } else {
            throw IllegalStateException("Fragment should be part of AppActivity")
        }
    }

    fun dispatchError(activity: BaseActivity, dispatcher: Dispatcher, e: Throwable) {
        val context: Context = if (dispatcher is Fragment) {
            dispatcher.requireContext()
        } else {
            // A dispatcher that is not a Fragment is cast to Context, and below to Activity, so it
            // must be both.
            dispatcher as Context
        }
        // The early return keeps a field error from also reaching the router.
        if (e is FieldException) {
            val field: EditText
            if (dispatcher is BaseFragment) {
                field = dispatcher.requireView().findViewById(e.viewId)
            } else {
                field = (dispatcher as Activity).findViewById<EditText>(e.viewId)
            }

            field.error = context.getString(e.messageRes)
            field.requestFocus()
            return
        }
        val router = activity.router
        if (e is ResourceException) {
            router.showErrorRes(e.resId)
        } else {
            router.showErrorText(e.message)
        }
    }

    fun handleActivityError(activity: BaseActivity, error: Throwable) {
        dispatchError(activity, activity, error)
    }
}
