/*
 * Holds the USSD screen configuration. On creation it asks the repository to publish its pending
 * message, which is exposed as configState. persistConfiguration submits the mutable config and
 * then posts updateEvent. Both coroutines run through CoroutineLauncher with this model's toggle
 * and error observers.
 */
package app.ussd

import androidx.lifecycle.ViewModel
import app.coroutine.CoroutineLauncher
import app.sms.FormSubmitter
import app.sms.MessageRepository
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.model2.ScreenConfigImpl

class ConfigurationUssdViewModel(
    private val fetchAllConfigUSSD: MessageRepository,
    private val setConfigurationRepo: FormSubmitter
) : ViewModel(), StateProvider {

    private val coroutineScopeHolder = StateHolder()

    val configState = fetchAllConfigUSSD.pendingMessage

    /**
     * The fragment fills this before calling persistConfiguration. It starts as a fresh
     * ScreenConfigImpl, not as a copy of the loaded state.
     */
    val config = ScreenConfigImpl()

    val updateEvent = LiveEvent<Any>()

    init {
        CoroutineLauncher.launch(this, toggle, errors) {
            fetchAllConfigUSSD.publishMessage()
        }
    }

    override val toggle: Toggle
        get() = coroutineScopeHolder.toggle
    override val errors: ErrorObserver
        get() = coroutineScopeHolder.errors

    fun persistConfiguration() {
        CoroutineLauncher.launch(this, toggle, errors) {
            setConfigurationRepo.submitForm(config)
            // Posted only after submitForm returns, so observers react once the save has
            // completed.
            DelayHelper.post(updateEvent, Unit)
        }
    }
}
