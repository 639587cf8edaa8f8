/*
 * Declares two-way conversion between values of any type and strings.
 */
package app.convert

interface ValueConverter {
    fun <T> encode(value: T?): String
    fun <T> decode(string: String?, type: Class<T>): T?
}
