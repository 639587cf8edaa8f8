// Stand-in for com.android.billingclient.api.BillingClient (Google Play Billing, not rebuilt here):
// connects at once, answers product queries with plain details built from the requested ids, and
// ends every purchase unpaid (USER_CANCELED, no Purchase). Only a test's own call to
// setTestPurchase makes the next purchase flow deliver that purchase instead. Callbacks run at once.
package com.android.billingclient.api;

import android.app.Activity;
import android.content.Context;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class BillingClient {
    private static Purchase testPurchase;

    /** For tests only: the next purchase flow delivers this purchase (once). */
    public static synchronized void setTestPurchase(Purchase purchase) {
        testPurchase = purchase;
    }

    private static synchronized Purchase takeTestPurchase() {
        Purchase purchase = testPurchase;
        testPurchase = null;
        return purchase;
    }

    public static Builder newBuilder(Context context) {
        return new Builder();
    }

    public abstract void startConnection(BillingClientStateListener listener);

    public abstract void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener);

    public abstract BillingResult launchBillingFlow(Activity activity, BillingFlowParams params);

    public abstract void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener);

    public static final class ResponseCode {
        public static final int OK = 0;
        public static final int USER_CANCELED = 1;
        public static final int DEVELOPER_ERROR = 5;

        private ResponseCode() {
        }
    }

    public static final class ProductType {
        public static final String INAPP = "inapp";
        public static final String SUBS = "subs";

        private ProductType() {
        }
    }

    public static final class Builder {
        private PurchasesUpdatedListener listener;

        private Builder() {
        }

        /**
         * The params are ignored, and build does not require this call, though Play Billing's
         * build throws without it.
         */
        public Builder enablePendingPurchases(PendingPurchasesParams params) {
            return this;
        }

        public Builder setListener(PurchasesUpdatedListener listener) {
            this.listener = listener;
            return this;
        }

        public BillingClient build() {
            if (listener == null) {
                throw new IllegalArgumentException("Please provide a valid listener for purchases updates.");
            }
            return new LocalClient(listener);
        }
    }

    private static final class LocalClient extends BillingClient {
        private final PurchasesUpdatedListener listener;

        LocalClient(PurchasesUpdatedListener listener) {
            this.listener = listener;
        }

        @Override
        public void startConnection(BillingClientStateListener listener) {
            // onBillingServiceDisconnected is never called here.
            listener.onBillingSetupFinished(new BillingResult(ResponseCode.OK, ""));
        }

        @Override
        public void queryProductDetailsAsync(QueryProductDetailsParams params, ProductDetailsResponseListener listener) {
            List<ProductDetails> details = new ArrayList<>();
            for (QueryProductDetailsParams.Product product : params.products) {
                details.add(new ProductDetails(product.productId, product.productType));
            }
            listener.onProductDetailsResponse(new BillingResult(ResponseCode.OK, ""), details);
        }

        @Override
        public BillingResult launchBillingFlow(Activity activity, BillingFlowParams params) {
            // The listener hears the outcome before this returns, while Play Billing reports it
            // after its purchase screen; activity and params are ignored.
            Purchase purchase = takeTestPurchase();
            if (purchase != null) {
                listener.onPurchasesUpdated(new BillingResult(ResponseCode.OK, ""), new ArrayList<>(Collections.singletonList(purchase)));
            } else {
                listener.onPurchasesUpdated(new BillingResult(ResponseCode.USER_CANCELED, "The purchase was not paid."), null);
            }
            return new BillingResult(ResponseCode.OK, "");
        }

        @Override
        public void acknowledgePurchase(AcknowledgePurchaseParams params, AcknowledgePurchaseResponseListener listener) {
            // Any non-empty token is acknowledged as OK, with no check that such a purchase
            // exists.
            listener.onAcknowledgePurchaseResponse(new BillingResult(
                    params.getPurchaseToken().isEmpty() ? ResponseCode.DEVELOPER_ERROR : ResponseCode.OK, ""));
        }
    }
}
