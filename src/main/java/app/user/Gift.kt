/*
 * Read-only gift data holding a title, a code and description text.
 */
package app.user

public interface Gift {
    public val title: String
    public val code: String
    public val description: String
}
