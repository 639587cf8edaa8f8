/*
 * Connects to Google Play Billing, looks up subscription products and runs the purchase flow on
 * the given activity. Construction starts a connection whose result keeps connected current, and
 * doQuery and doPurchase either use the live client or reconnect first. A query ends in
 * productDetailsCallback. A purchase goes from a product query to the billing flow and then to
 * onPurchasesUpdated, which checks the first purchase and acknowledges it before purchaseCallback
 * fires. Every failure path reports through errorCallback with a Throwable.
 */
package app.billing

import com.android.billingclient.api.AcknowledgePurchaseParams
import com.android.billingclient.api.BillingClient
import com.android.billingclient.api.BillingClientStateListener
import com.android.billingclient.api.BillingFlowParams
import com.android.billingclient.api.BillingResult
import com.android.billingclient.api.PendingPurchasesParams
import com.android.billingclient.api.ProductDetails
import com.android.billingclient.api.Purchase
import com.android.billingclient.api.PurchasesUpdatedListener
import com.android.billingclient.api.QueryProductDetailsParams
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class BillingManager(val activity: BaseActivity) : BillingBase(), PurchasesUpdatedListener {
    private var client: BillingClient? = null
    /**
     * Set only by the constructor's connect callback: true after a successful setup, and false
     * again when the service disconnects.
     */
    private var connected = false

    init {
        connect { connected = it }
    }

    /**
     * Only an OK response with a non-empty list is handled, and only its first purchase is
     * checked; any other response code produces no callback at all.
     */
    override fun onPurchasesUpdated(billingResult: BillingResult, list: MutableList<Purchase>?) {
        if (billingResult.responseCode == BillingClient.ResponseCode.OK && list != null) {
            if (list.isEmpty()) {
                return
            }
            val item = list[0]
            // The acknowledge params are built before validation, but the acknowledge call runs
            // only if runIfValidPurchase accepts the purchase.
            val acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(item.purchaseToken).build()
            runIfValidPurchase(item) {
                acknowledgePurchase(acknowledgePurchaseParams, item)
            }
        }
    }

    override fun doPurchase(itemSkuSelected: String, offerId: String?) {
        if (connected) {
            queryAndPurchase(itemSkuSelected, offerId)
        } else {
            // This reconnect only continues the purchase and leaves connected unchanged.
            connect {
                if (it) {
                    queryAndPurchase(itemSkuSelected, offerId)
                } else {
                    errorCallback?.invoke(Throwable("Payment error. Please try again later!\n[doQuerySkuDetail]"))
                }
            }
        }
    }

    override fun doQuery(itemSkuList: List<String>) {
        if (connected) {
            queryProductDetails(itemSkuList)
        } else {
            connect {
                if (it) {
                    queryProductDetails(itemSkuList)
                } else {
                    errorCallback?.invoke(Throwable("Device does not support Billing"))
                }
            }
        }
    }

    /**
     * Builds a fresh client on every call, replacing any previous one, with this manager as the
     * purchase listener and pending one-time purchases enabled; the callback gets true on
     * successful setup and false on disconnect.
     */
    fun connect(callback: (Boolean) -> Unit) {
        client = BillingClient.newBuilder(activity)
            .enablePendingPurchases(
                PendingPurchasesParams.newBuilder().enableOneTimeProducts().build()
            )
            .setListener(this)
            .build()
        client?.startConnection(ConnectionListener(callback, this))
    }

    private class ConnectionListener(
        private val callback: (Boolean) -> Unit,
        private val manager: BillingManager
    ) : BillingClientStateListener {
        /**
         * On a failed setup the callback is not called; the failure goes only to the manager's
         * errorCallback, carrying the library's debug message.
         */
        override fun onBillingSetupFinished(billingResult: BillingResult) {
            if (billingResult.responseCode == BillingClient.ResponseCode.OK) {
                callback(true)
            } else {
                manager.errorCallback?.invoke(Throwable(billingResult.debugMessage))
            }
        }

        override fun onBillingServiceDisconnected() {
            callback(false)
        }
    }

    /**
     * An empty product list yields an empty string, which then matches neither known sku.
     */
    private fun firstSku(skus: List<String>) = if (skus.isEmpty()) "" else skus[0]

    /**
     * Every id is queried as a subscription, and an OK result with no details is reported as an
     * error, the same as a failed response.
     */
    private fun queryProductDetails(itemSkuList: List<String>) {
        val products = itemSkuList.map {
            QueryProductDetailsParams.Product.newBuilder().setProductId(it).setProductType(BillingClient.ProductType.SUBS).build()
        }
        val params = QueryProductDetailsParams.newBuilder().setProductList(products).build()
        client?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.ResponseCode.OK && productDetailsList.isNotEmpty()) {
                productDetailsCallback?.invoke(productDetailsList)
            } else {
                errorCallback?.invoke(Throwable(activity.getString(R.string.error)))
            }
        }
    }

    private fun launchBillingFlow(productDetails: ProductDetails?, offerId: String?) {
        if (productDetails == null) {
            errorCallback?.invoke(Throwable("Payment error. Please try again later!\n[processPurchase]"))
            return
        }

        // Keeps the token of the offer whose id equals offerId. If several offers match, the last
        // one wins, and if none match, the token stays empty. For example, offers a and b with
        // offerId b give b's token, and a null offerId matches only an offer whose id is null.
        var offerToken = ""
        productDetails.subscriptionOfferDetails?.forEach {
            if (it.offerId == offerId) {
                offerToken = it.offerToken
            }
        }

        val productDetailsParams = BillingFlowParams.ProductDetailsParams.newBuilder()
            .setProductDetails(productDetails)
            .setOfferToken(offerToken)
            .build()

        val billingFlowParams = BillingFlowParams.newBuilder()
            .setProductDetailsParamsList(listOf(productDetailsParams))
            .build()

        // The launch result is not checked here; the purchase outcome arrives later in
        // onPurchasesUpdated.
        client?.launchBillingFlow(activity, billingFlowParams)
    }

    /**
     * Looks up only the selected id as a subscription and starts the flow with the first returned
     * details.
     */
    private fun queryAndPurchase(itemSkuSelected: String, offer: String?) {
        val product =
            QueryProductDetailsParams.Product.newBuilder().setProductId(itemSkuSelected).setProductType(BillingClient.ProductType.SUBS).build()
        val params = QueryProductDetailsParams.newBuilder().setProductList(listOf(product)).build()
        client?.queryProductDetailsAsync(params) { billingResult, productDetailsList ->
            if (billingResult.responseCode == BillingClient.ResponseCode.OK && productDetailsList.isNotEmpty()) {
                launchBillingFlow(productDetailsList[0], offer)
            } else {
                errorCallback?.invoke(Throwable(activity.getString(R.string.message_upgrade_premium_error)))
            }
        }
    }

    // Runs only for a known subscription with a token and a Google Play order id
    private fun runIfValidPurchase(purchase: Purchase?, runnable: Runnable) {
        if (purchase == null) return
        val sku = firstSku(purchase.products)
        // For example, products [acme_yearly] with an order id starting with GPA and a non-empty
        // token pass. An empty products list, or an order id with any other prefix, does not pass.
        val isMonthly = sku == "acme_monthly_offer"
        val isValidSku = isMonthly || sku == "acme_yearly"
        val isValidToken = !purchase.orderId.isNullOrEmpty() && purchase.purchaseToken.isNotEmpty()
        val isPurchased =
            purchase.orderId != null && purchase.orderId?.let { it.startsWith("GPA") } == true
        if (isValidSku && isValidToken && isPurchased) {
            runnable.run()
        }
    }

    private fun acknowledgePurchase(
        acknowledgePurchaseParams: AcknowledgePurchaseParams,
        purchase: Purchase
    ) {
        // purchaseCallback fires once the acknowledge call completes, without looking at its
        // result code.
        client?.acknowledgePurchase(
            acknowledgePurchaseParams
        ) {
            purchaseCallback?.invoke(purchase)
        }
    }
}
