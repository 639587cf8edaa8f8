/*
 * Maps a submitted screen form through SmsScreenMapper and stores the result in the
 * configurationUSSD preference, where MessageRepository reads it back.
 */
package app.sms

import android.support.di.Inject
import app.fakecall.SmsScreenMapper
import app.locator.ScopeType
import app.model2.ScreenConfigImpl
import app.prefs.SmsPrefs

@Inject(share = ScopeType.FragmentOrActivity)
class FormSubmitter(
    private val messageLocalSource: SmsPrefs,
    private val messageFactory: SmsScreenMapper,
) {
    fun submitForm(form: ScreenConfigImpl) {
        messageLocalSource.configurationUSSD = messageFactory.toButtonConfig(form)
    }
}
