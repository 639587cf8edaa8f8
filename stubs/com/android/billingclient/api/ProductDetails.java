// Stand-in for com.android.billingclient.api.ProductDetails (Google Play Billing, not rebuilt
// here): plain details made from a requested id. A subscription has one base-plan offer (no offer
// id) with one pricing phase: $1.99 for ids naming "month", $9.99 for "year", else $4.99.
package com.android.billingclient.api;

import java.util.Collections;
import java.util.List;

public final class ProductDetails {
    private final String productId;
    private final List<SubscriptionOfferDetails> subscriptionOfferDetails;

    ProductDetails(String productId, String productType) {
        this.productId = productId;
        long micros = productId.contains("month") ? 1_990_000L : productId.contains("year") ? 9_990_000L : 4_990_000L;
        this.subscriptionOfferDetails = BillingClient.ProductType.SUBS.equals(productType)
                ? Collections.singletonList(new SubscriptionOfferDetails(null, productId + ":base", micros))
                : null;
    }

    public String getProductId() {
        return productId;
    }

    public List<SubscriptionOfferDetails> getSubscriptionOfferDetails() {
        return subscriptionOfferDetails;
    }

    public static final class SubscriptionOfferDetails {
        private final String offerId;
        private final String offerToken;
        private final PricingPhases pricingPhases;

        SubscriptionOfferDetails(String offerId, String offerToken, long priceAmountMicros) {
            this.offerId = offerId;
            this.offerToken = offerToken;
            this.pricingPhases = new PricingPhases(Collections.singletonList(new PricingPhase(priceAmountMicros)));
        }

        public String getOfferId() {
            return offerId;
        }

        public String getOfferToken() {
            return offerToken;
        }

        public PricingPhases getPricingPhases() {
            return pricingPhases;
        }
    }

    public static final class PricingPhases {
        private final List<PricingPhase> pricingPhaseList;

        PricingPhases(List<PricingPhase> pricingPhaseList) {
            this.pricingPhaseList = pricingPhaseList;
        }

        public List<PricingPhase> getPricingPhaseList() {
            return pricingPhaseList;
        }
    }

    public static final class PricingPhase {
        private final long priceAmountMicros;

        PricingPhase(long priceAmountMicros) {
            this.priceAmountMicros = priceAmountMicros;
        }

        /**
         * The price always comes out as US dollars with two decimals in this stub, while Play
         * Billing gives a price already formatted for the user's locale and currency.
         */
        public String getFormattedPrice() {
            return String.format(java.util.Locale.US, "$%.2f", priceAmountMicros / 1_000_000.0);
        }

        public long getPriceAmountMicros() {
            return priceAmountMicros;
        }
    }
}
