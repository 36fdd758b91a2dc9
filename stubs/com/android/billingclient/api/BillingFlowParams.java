package com.android.billingclient.api;

/** Stand-in for Play Billing's BillingFlowParams (see BillingClient): the flow is refused, so nothing is kept. */
public final class BillingFlowParams {
    public static Builder newBuilder() {
        return new Builder();
    }

    public static final class Builder {
        public Builder setSkuDetails(SkuDetails skuDetails) {
            return this;
        }

        public BillingFlowParams build() {
            return new BillingFlowParams();
        }
    }
}
