/*
 * Defines a billing front end whose setters store optional listeners and return the same instance
 * for chaining. The purchase and queryItems methods forward straight to the subclass hooks
 * doPurchase and doQuery, which report back through those listeners.
 */
package app.billing

import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase

abstract class BillingBase {
    abstract fun doPurchase(itemSkuSelected: String, offerId: String?)
    abstract fun doQuery(itemSkuList: List<String>)
    /**
     * Each listener can change only through its chaining setter; while it is null, that event is
     * dropped.
     */
    var purchaseCallback: ((Purchase) -> Unit)? = null
        private set
    var productDetailsCallback: ((List<ProductDetails>) -> Unit)? = null
        private set
    var errorCallback: ((Throwable) -> Unit)? = null
        private set

    fun setPurchaseCallback(callback: (Purchase) -> Unit) = apply {
        this.purchaseCallback = callback
    }

    fun setProductDetailsCallback(callback: (List<ProductDetails>) -> Unit) =
        apply {
            this.productDetailsCallback = callback
        }

    fun setErrorCallback(callback: (Throwable) -> Unit) = apply {
        this.errorCallback = callback
    }

    fun purchase(itemSkuSelected: String, offerId: String?) =
        doPurchase(itemSkuSelected, offerId)

    fun queryItems(itemSkuList: List<String>) = doQuery(itemSkuList)
}
