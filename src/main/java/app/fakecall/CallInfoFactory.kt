/*
 * Adapts a nullable UserDto into the UserInfo and UserProfile views the UI reads. Both views
 * compute every property on access from the DTO, so they reflect its current state. The profile
 * reuses the caller info by delegation and adds gifts parsed from the DTO's code string, with
 * titles and descriptions supplied by TextFormatter.
 */
package app.fakecall

import android.support.di.Inject
import app.format.TextFormatter
import app.locator.ScopeType
import app.ui.intOrDefault
import app.ui.stringOrDefault
import app.user.Gift
import app.user.UserInfo
import app.user.UserProfile
import dto.UserDto

@Inject(share = ScopeType.Singleton)
class CallInfoFactory(private val textFormatter: TextFormatter) {

    fun createCallerInfo(userDto: UserDto?): UserInfo? {
        return if (userDto == null) null else object : UserInfo {
            override val name: String
                get() = userDto.user?.displayName.stringOrDefault()
            override val email: String
                get() = userDto.user?.email.stringOrDefault()
            override val avatarURL: String
                get() = userDto.user?.getAvatarUri().stringOrDefault()
            // Formatted as remaining over total, for example "3/5".
            override val count: String
                get() = "${userDto.spinRemaining}/${userDto.spinTotal}"
            override val hasShowSpin: Boolean
                get() = userDto.spinRemaining.intOrDefault() > 0
        }
    }

    fun createGiftCallInfo(userDto: UserDto?): UserProfile? {
        if (userDto == null) return null
        // The !! cannot fail here, because userDto was checked above and createCallerInfo returns
        // null only for a null argument.
        val callerInfo = createCallerInfo(userDto)!!
        return object : UserProfile, UserInfo by callerInfo {
            override val gifts: List<Gift>
                get() {
                    // One gift per distinct comma-separated code, first occurrence kept
                    return if (userDto.code.isEmpty()) emptyList()
                    else userDto.code.split(",").map { giftCode ->
                        object : Gift {
                            override val code: String
                                get() = giftCode
                            override val title: String
                                get() = textFormatter.getVoucherCode(giftCode)
                            override val description: String
                                get() = textFormatter.getEventGiftDescription(giftCode)
                        }
                    }.distinctBy { it.code }
                }
        }
    }
}
