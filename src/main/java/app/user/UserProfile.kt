/*
 * Redeclares every UserInfo property as abstract, so implementers must supply each one, plus
 * gifts.
 */
package app.user

public interface UserProfile : UserInfo {
    override val name: String

    override val email: String

    override val code: String

    override val count: String

    public val gifts: List<Gift>

    override val hasShowSpin: Boolean

    override val avatarURL: String
}
