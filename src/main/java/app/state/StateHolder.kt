/*
 * Default StateProvider with a fresh error event and flag per instance.
 */
package app.state

import app.livedata.ErrorLiveEvent
import app.livedata.LiveFlag
public class StateHolder : StateProvider {
    override val errors: ErrorObserver = ErrorLiveEvent()
    override val toggle: Toggle = LiveFlag()
}
