/*
 * Rebuilds the screen configuration from the stored configurationUSSD preference and publishes it
 * as a one-off event. It is shared as a singleton, so every observer sees the same pendingMessage.
 */
package app.sms

import android.support.di.Inject
import app.fakecall.SmsScreenMapper
import app.livedata.DelayHelper
import app.livedata.LiveEvent
import app.locator.ScopeType
import app.model2.ScreenConfig
import app.prefs.SmsPrefs

@Inject(share = ScopeType.Singleton)
class MessageRepository(
    private val messageLocalSource: SmsPrefs,
    private val messageFactory: SmsScreenMapper,
) {

    val pendingMessage = LiveEvent<ScreenConfig>()

    fun buildMessage(): ScreenConfig {
        val configurationUSSD = messageLocalSource.configurationUSSD
        return messageFactory.toButtonForm(configurationUSSD)
    }

    fun publishMessage() {
        // The configuration is built at call time, so later preference changes are not part of
        // this event.
        DelayHelper.post(pendingMessage, buildMessage())
    }
}
