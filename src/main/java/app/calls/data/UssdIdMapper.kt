/*
 * Gives the store key for a USSD message: its id as text.
 */
package app.calls.data

import app.calls.model.MessageUssdEntity

object UssdIdMapper: (MessageUssdEntity) -> String {
    override fun invoke(item: MessageUssdEntity): String {
        return item.id.toString()
    }
}
