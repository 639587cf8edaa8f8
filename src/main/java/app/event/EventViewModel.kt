/*
 * Exposes the repository's live user status and a logout action. The toggle and errors required by
 * StateProvider come from a private StateHolder and are handed to CoroutineLauncher on each
 * logout.
 */
package app.event

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import androidx.lifecycle.ViewModel
import app.livedata.LiveEvent
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle

class EventViewModel(eventRepository: ads.EventViewModel) : ViewModel(), StateProvider {

    private val handler = StateHolder()
    private val repository = eventRepository

    override val toggle: Toggle get() = handler.toggle
    override val errors: ErrorObserver get() = handler.errors

    val profile = eventRepository.getUserStatusLive()
    val resultEvent = LiveEvent<Any>()

    fun logout() {
        CoroutineLauncher.launch(this, toggle, errors) {
            repository.clearEvent()
            // This line is reached only if clearEvent returns without throwing; the observing
            // fragment finishes its host when this event arrives.
            DelayHelper.post(resultEvent, Unit)
        }
    }

}
