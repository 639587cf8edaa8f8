// Stand-in for com.android.billingclient.api.PendingPurchasesParams (Google Play Billing, not
// rebuilt here).
package com.android.billingclient.api;

public final class PendingPurchasesParams {
    private PendingPurchasesParams() {
    }

    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        private Builder() {
        }

        public Builder enableOneTimeProducts() {
            return this;
        }

        /**
         * Builds without enableOneTimeProducts, which Play Billing's build requires.
         */
        public PendingPurchasesParams build() {
            return new PendingPurchasesParams();
        }
    }
}
