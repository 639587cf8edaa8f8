/*
 * Dialog base whose instances start dismissable by back press or outside touch.
 */
package app.call.screen

import android.content.Context

abstract class BaseCallScreenView(context: Context) : BaseBindingDialog(context) {
    init {
        setCancelable(true)
        setCanceledOnTouchOutside(true)
    }
}
