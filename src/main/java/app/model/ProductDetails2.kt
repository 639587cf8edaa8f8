/*
 * Defaults every product field to an empty string, false or zero.
 */
package app.model

interface ProductDetails2 {
    val id: String
        get() = ""
    val name: String
        get() = ""
    val hasRecommended: Boolean
        get() = false
    val hasPopular: Boolean
        get() = false
    val saving: String
        get() = ""
    val price: String
        get() = ""
    val priceAmountMicros: Long
        get() = 0L
    /**
     * Nullable, but defaults to an empty string rather than null.
     */
    val offerId: String?
        get() = ""
    /**
     * Defaults to an empty string paired with true.
     */
    val quantityVoucher: Pair<String, Boolean>
        get() = "" to true
}
