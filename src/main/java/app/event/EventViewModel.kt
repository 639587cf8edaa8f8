package app.event

import androidx.lifecycle.ViewModel
import coroutine.launchToggling
import livedata.LiveEvent
import livedata.emit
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
        launchToggling(toggle, errors) {
            repository.clearEvent()
            resultEvent.emit(Unit)
        }
    }

}
