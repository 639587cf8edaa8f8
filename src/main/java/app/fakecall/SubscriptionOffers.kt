/*
 * Turns Play Billing product details into the selectable subscription options and marks which one
 * is recommended. getRecommendedOffers is the entry point. It derives a savings label from the
 * monthly base price and the yearly price, then keeps only the offers unlocked by the current code
 * through createOffers, which wraps each one with createOffer. Each wrapper holds its own mutable
 * selection and recommendation flags. getRecommendedOffers sets these after the list is built, so
 * the popular plan starts selected and gives up its selection when a cheaper eligible offer is
 * recommended.
 */
package app.fakecall

import android.support.di.Inject
import app.format.TextFormatter
import app.locator.ScopeType
import app.ui.stringOrDefault
import com.android.billingclient.api.ProductDetails
import app.model.ProductDetails2
import app.model.PurchaseItem
import selection.Selectable
import app.model.Recommendable
import java.util.Locale

@Inject(share = ScopeType.Singleton)
class SubscriptionOffers(private val textFormatter: TextFormatter) {

    /**
     * Keeps product order, then offer order. currentCode is lowercased with Locale.ROOT and offerId is
     * not, so an offerId value with upper-case letters cannot match.
     */
    private fun createOffers(details: List<ProductDetails>,
                             contentSaveYearly: String,
                             currentCode: String,
                             giftQuantity: List<Pair<String,Int>>): List<ProductDetails2> {
        val array = ArrayList<ProductDetails2>()
        details.forEach { product ->
            product.subscriptionOfferDetails?.forEach {
                // An offer is kept when its id appears inside the lowercased code, so one code can
                // unlock several offers at once.
                if (currentCode.lowercase(Locale.ROOT).contains(it.offerId.stringOrDefault())) {
                    array.add(createOffer(product.productId, it, contentSaveYearly,giftQuantity))
                }
            }
        }
        return array
    }

    /**
     * Returns an empty list unless both the monthly offer whose offerId is null or empty and the
     * yearly product exist. Their first pricing phases feed the savings label.
     */
    fun getRecommendedOffers(its: List<ProductDetails>,
                             currentCode: String,
                             giftQuantity: List<Pair<String, Int>>): List<ProductDetails2> {
        // The monthly reference price is the first pricing phase of the monthly product's first
        // offer without an offerId, which is its base plan.
        val monthly = its.firstOrNull { it.productId == "delaroy_monthly_offer" }?.subscriptionOfferDetails?.firstOrNull { it.offerId.isNullOrEmpty() }?.pricingPhases?.pricingPhaseList?.get(0)
        // Unlike the monthly lookup, the yearly price comes from whatever offer is listed first
        // for the yearly product.
        val yearly = its.firstOrNull { it.productId == "delaroy_yearly" }?.subscriptionOfferDetails?.get(0)?.pricingPhases?.pricingPhaseList?.get(0)
        return if (monthly == null || yearly == null) emptyList() else {
            val list = createOffers(its, textFormatter.getSavingsLabel(monthly.priceAmountMicros, yearly.priceAmountMicros), currentCode,giftQuantity)
            // Candidates are the non-popular offers that have an offerId and whose voucher flag is
            // true. The cheapest candidate by micros wins, and a list with no candidates gives
            // null.
            val leastExpensive: ProductDetails2? = list.filter { !it.hasPopular && !it.offerId.isNullOrEmpty() && it.quantityVoucher.second }.minByOrNull { it.priceAmountMicros }
            var hasRecommended = false
            list.forEach {
                // Every offer whose price equals the winner's is marked, not only the candidates.
                // For example, with candidates at 1_990_000 and 2_990_000 micros, each offer
                // priced at 1_990_000 becomes recommended and selected.
                if (leastExpensive != null && it.priceAmountMicros == leastExpensive.priceAmountMicros) {
                    (it as Recommendable).setRecommended(true)
                    (it as Selectable).isSelector = true
                    hasRecommended = true
                }
            }
            // The popular plan starts selected, so it is deselected here whenever another offer
            // was recommended.
            if (hasRecommended) (list.firstOrNull { it.hasPopular } as Selectable).isSelector = false
            return list
        }
    }

    private fun createOffer(productID: String,
                           offer: ProductDetails.SubscriptionOfferDetails?,
                           contentSaveYearly: String,
                            giftQuantity: List<Pair<String, Int>>): ProductDetails2 {
        return object : ProductDetails2, Selectable, Recommendable {
            private val purchaseItem = PurchaseItem()

            /**
             * Initialized from hasPopular, which only reads the captured constructor arguments, so
             * the popular plan starts out selected.
             */
            private var selector: Boolean = hasPopular
            private var recommended = false
            override val id: String
                get() = productID.stringOrDefault()
            override val name: String
                get() = textFormatter.getPaymentOptionLabel(id)
            override val offerId: String?
                get() = offer?.offerId

            override val price: String get() = offer?.pricingPhases?.pricingPhaseList?.get(0)?.formattedPrice.stringOrDefault()
            /**
             * The yearly plan shows the shared savings label, and every other plan gets a
             * description chosen by its offerId.
             */
            override val saving: String  get() = if (id == "delaroy_yearly") contentSaveYearly else textFormatter.getPremiumOptionDescription(offerId)
            override val hasPopular: Boolean get() = id == "delaroy_monthly_offer" && offerId.isNullOrEmpty()
            /**
             * A missing pricing phase gives 0 micros, which makes that offer the cheapest in the
             * recommendation comparison.
             */
            override val priceAmountMicros: Long get() = offer?.pricingPhases?.pricingPhaseList?.get(0)?.priceAmountMicros ?: 0L
            override val hasRecommended: Boolean  get() = recommended
            /**
             * Stores the given flag as the recommendation state read by hasRecommended.
             */
            override fun setRecommended(isPopular: Boolean) {
                recommended = isPopular
            }

            override var isSelector: Boolean
                get() = selector
                set(selector) {
                    this.selector = selector
                }

            /**
             * Recomputed on every read from the offer id and the gift quantities passed in.
             */
            override val quantityVoucher: Pair<String,Boolean>
                get() = textFormatter.getGiftRemaining(offerId,giftQuantity)

        }
    }
}
