/*
 * Converts between strings and byte arrays using UTF-8 in both directions.
 */
package app.io

fun String.asUtf8ToByteArray(): ByteArray = toByteArray(charset = Charsets.UTF_8)

fun ByteArray.toUtf8String(): String = String(bytes = this, charset = Charsets.UTF_8)
