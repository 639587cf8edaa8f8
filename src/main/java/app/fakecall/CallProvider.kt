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

    /**
     * Built from the "2" preference getters. Name, number and country are captured once here,
     * while device, theme and the default flags are read on every call.
     */
    fun createSimCallItem(callSimLocalSource : CallPrefs): BaseCallInfo {
        // Spaces are stripped once, so every getter sees the number without spaces.
        val phoneCall = textFormatter.stripSpaces(callSimLocalSource.getCurrentPhoneCallSim2())
        val name = stringOrDefault(callSimLocalSource.getCurrentNameCallSim2())
        val country = stringOrDefault(callSimLocalSource.getCurrentCountry2())

        return object : BaseCallInfo {
            // With no saved name, the number becomes the title, the country becomes the subtitle,
            // and the avatar letter is empty.
            override fun getName() = if (name.isEmpty()) phoneCall else name
            // The avatar is the first character uppercased in the default locale, for example
            // "anna" gives "A".
            override fun getNameAvatar() = if (name.isEmpty()) "" else name.substring(0, 1).uppercase(Locale.getDefault())
            override fun getPhone() = if (name.isEmpty()) country else cxt.getString(R.string.label_type_phone) + phoneCall
            override fun getNameExist() = name.isNotEmpty()
            // With a name, for example number "5550100" and country "US" give "5550100 | US".
            override fun getPhoneAndCountry() = if (name.isEmpty()) country else "$phoneCall | $country"
            override fun getDeviceCurrent() = callSimLocalSource.getCurrentDeviceManufacturer2()
            override fun getCountry() = country
            override fun getThemeCurrent() = stringOrDefault(callSimLocalSource.getCurrentTheme2())
            override fun getHasAvatarDefault() = callSimLocalSource.isAvatarDefault2()
            override fun getHasBackgroundDefault() = callSimLocalSource.isBackgroundDefault2()
            override fun getPairNumberPhone() = textFormatter.getInitials(name, phoneCall)
        }
    }

    /**
     * Every getter reads the preferences again, so this object reflects later preference changes.
     */
    fun createLocalCallItem(callSimLocalSource : CallPrefs): CallInfo {
        return object : CallInfo {
            override fun getName() = stringOrDefault(callSimLocalSource.getCurrentNameCallSim2())
            override fun getPhone() = stringOrDefault(callSimLocalSource.getCurrentPhoneCallSim2())
            override fun getPhoneAndCountry() = stringOrDefault(callSimLocalSource.getCurrentCountry2())
            override fun getTypeCall() = callTypeConverter.getCallTypeLabel(callSimLocalSource.getCurrentCallType2())
            override fun getIcVoiceRes() = textFormatter.getVoiceIconResource(callSimLocalSource.getCurrentVoicePath2())
            override fun getVoicePath() = textFormatter.getVoiceFileName(callSimLocalSource.getCurrentVoicePath2())
            override fun getDuration() = callSimLocalSource.getCurrentDuration2()
            override fun getHasDuration() = callSimLocalSource.isUsingDuration2()
        }
    }
}
