/*
 * User details whose properties all default to empty text or false, so implementers override only
 * the fields they actually have.
 */
package app.user

public interface UserInfo {
    public val name: String
        get() = ""

    public val email: String
        get() = ""

    public val code: String
        get() = ""

    public val count: String
        get() = ""

    public val hasShowSpin: Boolean
        get() = false

    public val avatarURL: String
        get() = ""
}
