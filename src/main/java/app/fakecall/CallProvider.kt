/*
 * Turns call settings stored in CallPrefs into display models for a fake call. createSimCallItem
 * copies number, name and country into locals when called, so those parts are a snapshot, while
 * its device, theme and default flags are read from the prefs on each access. createLocalCallItem
 * reads every property from the prefs on each access, passing the voice path through TextFormatter
 * and the call type through CallTypeLabels.
 */
package app.fakecall

import android.content.Context
import android.support.di.Inject
import dev.qt.hdl.fakecallandsms.R
import app.format.CallTypeLabels
import app.format.TextFormatter
import java.util.Locale
import app.locator.ScopeType
import app.model.BaseCallInfo
import app.model.CallInfo
import app.prefs.CallPrefs
import app.ui.stringOrDefault

@Inject(share = ScopeType.Singleton)
class CallProvider(
    private val cxt: Context,
    private val textFormatter: TextFormatter,
    private val callTypeConverter: CallTypeLabels
) {

    fun createSimCallItem(callSimLocalSource : CallPrefs): BaseCallInfo {
        val phoneCall = textFormatter.stripSpaces(callSimLocalSource.currentPhoneCallSim)
        val name = callSimLocalSource.currentNameCallSim.stringOrDefault()
        val country = callSimLocalSource.currentCountry.stringOrDefault()

        return object : BaseCallInfo {
            // With an empty name the number stands in as the title, the avatar letter is blank and
            // the subtitle shows only the country.
            override val name get() = if (name.isEmpty()) phoneCall else name
            // The avatar is the first character upper-cased in the default locale, so "anna" gives
            // "A".
            override val nameAvatar get() = if (name.isEmpty()) "" else name.substring(0, 1).uppercase(Locale.getDefault())
            override val phone get() = if (name.isEmpty()) country else cxt.getString(R.string.label_type_phone) + phoneCall
            override val nameExist get() = name.isNotEmpty()
            // With a name, number and country are joined as "number | country".
            override val phoneAndCountry get() = if (name.isEmpty()) country else "$phoneCall | $country"
            override val deviceCurrent get() = callSimLocalSource.currentDeviceManufacturer
            override val country get() = country
            override val themeCurrent get() = callSimLocalSource.currentTheme.stringOrDefault()
            override val hasAvatarDefault get() = callSimLocalSource.avatarDefault
            override val hasBackgroundDefault get() = callSimLocalSource.backgroundDefault
            override val pairNumberPhone get() = textFormatter.getInitials(name, phoneCall)
        }
    }

    fun createLocalCallItem(callSimLocalSource : CallPrefs): CallInfo {
        // Each getter reads CallPrefs at access time, so the returned object follows later changes
        // to the stored call.
        return object : CallInfo {
            override val name get() = callSimLocalSource.currentNameCallSim.stringOrDefault()
            override val phone get() = callSimLocalSource.currentPhoneCallSim.stringOrDefault()
            override val phoneAndCountry get() = callSimLocalSource.currentCountry.stringOrDefault()
            override val typeCall get() = callTypeConverter.getCallTypeLabel(callSimLocalSource.currentCallType)
            override val icVoiceRes get() = textFormatter.getVoiceIconResource(callSimLocalSource.currentVoicePath)
            override val voicePath get() = textFormatter.getVoiceFileName(callSimLocalSource.currentVoicePath)
            override val duration get() = callSimLocalSource.currentDuration
            override val hasDuration get() = callSimLocalSource.isUsingDuration
        }
    }
}
