/*
 * Declares a coroutine scope type with a private nested scope that owns its own context.
 */
package app.lifecycle

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlin.coroutines.CoroutineContext

class AppScope : CoroutineScope {

    override val coroutineContext: CoroutineContext
        get() = throw NullPointerException()

    private class ScopeHolder : CoroutineScope {
        // A SupervisorJob keeps one failed child from cancelling the others, and the work runs on
        // Dispatchers.Default.
        override val coroutineContext: CoroutineContext = SupervisorJob() + Dispatchers.Default
    }
}
