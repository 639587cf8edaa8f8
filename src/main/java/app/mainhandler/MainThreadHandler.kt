/*
 * Builds a main-looper handler when the file loads, asynchronous where possible, and wraps it in a
 * HandlerContext exposed as mainHandler. createHandler calls the async factory on API 28 and up,
 * otherwise looks up the hidden async constructor by reflection and falls back to an ordinary
 * handler.
 */
package app.mainhandler

import android.os.Build
import android.os.Handler
import android.os.Looper
import android.view.Choreographer

import androidx.annotation.VisibleForTesting

import kotlin.jvm.JvmField

@Volatile
private var choreographer: Choreographer? = null

// Null when the main-looper handler could not be created.
@JvmField
val mainHandler: HandlerDispatcher? = run {
    try {
        // Any throwable from createHandler, including reflection failures, ends up as a null
        // mainHandler.
        HandlerContext(createHandler(Looper.getMainLooper(), true))
    } catch (t: Throwable) {
        null
    }
}


@VisibleForTesting
fun createHandler(looper: Looper, async: Boolean): Handler {
    if (async) {
        // createAsync exists from API 28 onward and is called reflectively as a static method.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            return Handler::class.java.getDeclaredMethod(
                "createAsync",
                Looper::class.java
            ).invoke(null, looper) as Handler
        }
        // Hidden async constructor; fall back to a plain handler when it is absent.
        val constructor = try {
            Handler::class.java.getDeclaredConstructor(
                Looper::class.java,
                Handler.Callback::class.java,
                Boolean::class.javaPrimitiveType
            )
        } catch (ignored: NoSuchMethodException) {
            return Handler(looper)
        }
        // Passes no callback and true for the async flag.
        return constructor.newInstance(looper, null, true)
    }

    // A non-async request always yields a plain handler.
    return Handler(looper)
}
