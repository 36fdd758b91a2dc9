package com.android.billingclient.api;

/** Stand-in for Play Billing's SkuDetails (see BillingClient). */
public final class SkuDetails {
    private final String sku;
    private final String price;

    /**
     * Play Billing builds SkuDetails from a JSON string instead.
     */
    SkuDetails(String sku, String price) {
        this.sku = sku;
        this.price = price;
    }

    public String getSku() {
        return sku;
    }

    public String getPrice() {
        return price;
    }
}
