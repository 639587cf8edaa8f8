/*
 * Abstracts which coroutine dispatchers are used. The companion DefaultProvider forwards both
 * properties to a replaceable delegate, so code reading DispatcherProvider picks up whatever
 * provider is assigned.
 */
package dispatchers

import kotlinx.coroutines.CoroutineDispatcher

internal interface DispatcherProvider {

    val mainDispatcher: CoroutineDispatcher

    val defaultDispatcher: CoroutineDispatcher

    companion object DefaultProvider : DispatcherProvider {

        /**
         * Each getter reads delegate on every access, so replacing it affects all later reads.
         */
        internal var delegate: DispatcherProvider = DefaultDispatcherProvider()

        override val mainDispatcher: CoroutineDispatcher
            get() = delegate.mainDispatcher

        override val defaultDispatcher: CoroutineDispatcher
            get() = delegate.defaultDispatcher
    }
}
