package app.event

import app.coroutine.CoroutineLauncher
import app.livedata.DelayHelper
import androidx.lifecycle.ViewModel
import app.livedata.LiveEvent
import repository.EventRepository
import app.state.Observable
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle

class EventViewModel(eventRepository: EventRepository) : ViewModel(), StateProvider {

    private val handler = StateHolder()
    private val repository = eventRepository

    override val toggle: Toggle get() = handler.toggle
    override val errors: Observable get() = handler.errors

    val profile = eventRepository.userStatusLive
    val resultEvent = LiveEvent<Any>()

    /**
     * The emit comes after clearEvent in the same block. If clearEvent throws, observers are never
     * told.
     */
    fun logout() {
        CoroutineLauncher.launch(this, toggle, errors) {
            repository.clearEvent()
            DelayHelper.post(resultEvent, Unit)
        }
    }

}
