package com.android.billingclient.api;

import java.util.ArrayList;
import java.util.Collections;

/** Stand-in for Play Billing's Purchase (see BillingClient); tests make them. */
public final class Purchase {
    final String type;
    private final String sku;
    private final String purchaseToken;
    private final int purchaseState;

    public Purchase(String type, String sku, String purchaseToken, int purchaseState) {
        this.type = type;
        this.sku = sku;
        this.purchaseToken = purchaseToken;
        this.purchaseState = purchaseState;
    }

    public ArrayList<String> getSkus() {
        return new ArrayList<>(Collections.singletonList(sku));
    }

    public String getPurchaseToken() {
        return purchaseToken;
    }

    public int getPurchaseState() {
        return purchaseState;
    }

    public static final class PurchaseState {
        public static final int PURCHASED = 1;
        public static final int PENDING = 2;
    }
}
