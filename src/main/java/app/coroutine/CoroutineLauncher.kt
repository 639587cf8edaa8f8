/*
 * Starts a job in the view model's scope that holds the toggle on while the block runs and hands
 * any failure to the error observer.
 */
package app.coroutine

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.state.ErrorObserver
import app.state.Toggle
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/**
 * Runs view-model work: the toggle is on while the block runs, and a failure goes to errors
 * instead of crashing.
 */
object CoroutineLauncher {

    fun launch(
        viewModel: ViewModel,
        toggle: Toggle? = null,
        errors: ErrorObserver? = null,
        block: suspend CoroutineScope.() -> Unit
    ): Job = viewModel.viewModelScope.launch {
        toggle?.start()
        try {
            block()
        } catch (e: CancellationException) {
            // Cancellation is rethrown so that it ends the job instead of being reported as an
            // error; the finally block still stops the toggle.
            throw e
        } catch (e: Throwable) {
            errors?.setValue(e)
        } finally {
            toggle?.stop()
        }
    }
}
