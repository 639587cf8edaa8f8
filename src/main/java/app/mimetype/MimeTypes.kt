/*
 * Checks a MessageRequest's MIME type by exact, case-sensitive string equality.
 */
package app.mimetype

import app.message.MessageRequest

fun MessageRequest.hasMimeType(mimeType: String): Boolean {
    return getMimeType() == mimeType
}
