/*
 * Builds recommended premium offers from billing product details and posts them to premiumOptions
 * through DelayHelper for its observers.
 */
package app.premium

import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import com.android.billingclient.api.ProductDetails
import ads.EventViewModel
import app.fakecall.SubscriptionOffers
import app.locator.ScopeType
import app.model.ProductDetails2
import app.livedata.DelayHelper
@Inject(share = ScopeType.FragmentOrActivity)
class PremiumViewModel2(
    private val premiumFactory: SubscriptionOffers,
    private val eventRepository: EventViewModel
) {

    val premiumOptions = MutableLiveData<List<ProductDetails2>>()

    fun loadProducts(
        productDetails: List<ProductDetails>,
        hasCouponCode: Boolean?,
        giftQuantity: List<Pair<String, Int>>
    ) {
        // The offers are computed right away; only the posting to premiumOptions goes through
        // DelayHelper.
        DelayHelper.post(
            premiumOptions,
            premiumFactory.getRecommendedOffers(
                its = productDetails,
                currentCode = when (hasCouponCode) {
                    // Only true reads the code text from eventRepository; false and null both pass
                    // an empty code.
                    true -> eventRepository.getCodeText()
                    else -> ""
                },
                giftQuantity = giftQuantity
            )
        )
    }
}
