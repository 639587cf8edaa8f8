/*
 * Supplies the standard Main and Default dispatchers from kotlinx Dispatchers, read fresh on every
 * property access.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

internal class DefaultDispatcherProvider : DispatcherProvider {

    override val mainDispatcher: CoroutineDispatcher
        get() = Dispatchers.Main

    override val defaultDispatcher: CoroutineDispatcher
        get() = Dispatchers.Default
}
