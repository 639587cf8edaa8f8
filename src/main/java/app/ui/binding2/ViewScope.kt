/*
 * Holds objects keyed by string for the life of a view. getOrPut creates each object on first
 * request. When the view detaches from its window, every AutoCloseable value is closed, the map is
 * cleared and the listener is removed, so later detaches do nothing.
 */
package app.ui.binding2

import android.view.View
import android.view.ViewGroup

class ViewScope(val view: ViewGroup) {

    val context get() = view.context

    val scopedObjects = hashMapOf<String, Any>()

    init {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {

            }

            override fun onViewDetachedFromWindow(v: View) {
                scopedObjects.forEach {
                    (it.value as? AutoCloseable)?.close()
                }
                scopedObjects.clear()
                view.removeOnAttachStateChangeListener(this)
            }
        })
    }

    fun <T> getOrPut(key: String, factory: () -> T): T {
        var value = scopedObjects[key]
        if (value == null) {
            value = factory()!!
            scopedObjects[key] = value
        }
        @Suppress("UNCHECKED_CAST")
        return value as T
    }
}
