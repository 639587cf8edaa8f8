/*
 * Holds the help screen's message LiveData and builds email content from EmailContentBuilder for
 * ThemeHelpViewModel.
 */
package app.device.theme

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.format.EmailContentBuilder
import app.livedata.DelayHelper
import app.locator.ScopeType

@Inject(share = ScopeType.Fragment)
class ThemeHelpRepository(private val emailFormatter: EmailContentBuilder) {

    val message = MutableLiveData<String>()

    fun sendEmail() {
        // Posts the device HTML to message through DelayHelper; no email is sent here.
        DelayHelper.post(message, emailFormatter.buildDeviceHtml())
    }

    fun buildEmailContent(): Pair<String, String> {
        // first is the device description and second the support body; the view model emits this
        // pair through emailEvents.
        return emailFormatter.getDeviceDescription() to emailFormatter.buildSupportBody()
    }
}
