/*
 * Holds one subscription bill as mutable fields that start empty or zero. The app language is
 * taken from the default locale when the object is built.
 */
package app.billing

import java.util.Locale

/**
 * A subscription bill: saved to the subscription store under [emailDb] and mailed as a receipt.
 */
class BillForm {
    var id: String = ""
    var email: String = ""
    var orderId: String = ""
    var tokenPurchase: String = ""
    var billTotal: Long = 0
    var billType: String = ""
    var createAt: String = ""
    var languageApp: String = Locale.getDefault().language
    var renewal: Boolean = false

    /** The store's document id for this bill's user. */
    val emailDb: String
        get() = "[user].$email"

    /**
     * Prints every field except tokenPurchase.
     */
    override fun toString(): String =
        "BillForm(id=$id, email=$email, orderId=$orderId, billTotal=$billTotal, billType=$billType, " +
            "createAt=$createAt, languageApp=$languageApp, renewal=$renewal)"
}
