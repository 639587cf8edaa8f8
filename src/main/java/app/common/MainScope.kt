/*
 * Coroutine scope for work on the main dispatcher, closed by its owner to cancel everything
 * launched in it.
 */
package app.common

import android.support.di.Inject
import app.locator.ScopeType
import dispatchers.DispatcherProvider
import java.io.Closeable
import kotlin.coroutines.AbstractCoroutineContextElement
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.cancel
import kotlinx.coroutines.SupervisorJob

@Inject(share = ScopeType.FragmentOrActivity)
class MainScope : CoroutineScope, Closeable {
	class MainExceptionHandler : AbstractCoroutineContextElement(CoroutineExceptionHandler), CoroutineExceptionHandler {
		override fun handleException(context: CoroutineContext, exception: Throwable) = Unit
	}
	/**
	 * SupervisorJob keeps one failing child from cancelling the others; uncaught exceptions reach
	 * this empty handler and are dropped.
	 */
	override val coroutineContext = SupervisorJob() + DispatcherProvider.DefaultProvider.mainDispatcher + MainExceptionHandler()

	/**
	 * After close, new launches in this scope are cancelled immediately.
	 */
	override fun close() = cancel()
}
