package app.billing.ui;

import android.view.View;

import app.quarano.feature.billing.ui.BillingFragment;

import b.a.e.m_2;

import com.android.billingclient.api.SkuDetails;

import j.o.q_2;

import java.lang.ref.WeakReference;

/**
 * Strong reference to the fragment, weak one passed through unchanged.
 */
public final class BillingClickListener implements View.OnClickListener {
    public final BillingFragment fragment;
    public final WeakReference ref;
    public final SkuDetails skuDetails;

    public BillingClickListener(BillingFragment fragment, WeakReference ref, SkuDetails skuDetails) {
        this.fragment = fragment;
        this.ref = ref;
        this.skuDetails = skuDetails;
    }

    /**
     * Each click builds a new PurchaseFlowCoroutine with the same fragment, reference and SKU.
     */
    @Override
    public final void onClick(View it) {
        m_2.j1(q_2.a(fragment), null, null, new PurchaseFlowCoroutine(ref, fragment, skuDetails, null), 3, null);
    }
}
