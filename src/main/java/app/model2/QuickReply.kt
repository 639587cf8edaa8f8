/*
 * Read-only contract for a quick reply: a numeric id, a title and content text.
 */
package app.model2

interface QuickReply {
    val id: Int

    val title: String

    val content: String
}
