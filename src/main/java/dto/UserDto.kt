/*
 * Holds a user record keyed by code, with spin counts, timestamps and an optional Google user.
 */
package dto

import googlesignin.GoogleUser

data class UserDto(
    val code: String = "",
    val createAt: String = "",
    val updateAt: String = "",
    val spinTotal: Int = 0,
    val spinRemaining: Int = 0,
    val user: GoogleUser? = null,
) {
    /**
     * A missing user prints as "user=null", since string templates render null that way.
     */
    override fun toString(): String {
        return "UserDTO(" +
                "code=$code, " +
                "createAt=$createAt, " +
                "updateAt=$updateAt, " +
                "spinTotal=$spinTotal, " +
                "spinRemaining=$spinRemaining, " +
                "user=$user" +
                ")"
    }
}
