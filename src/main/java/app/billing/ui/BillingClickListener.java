/*
 * Click listener bound to one SkuDetails. Each click launches a new coroutine in the fragment's
 * lifecycle scope, and that coroutine runs PurchaseFlowCoroutine with the weak reference, the
 * fragment and that SKU.
 */
package app.billing.ui;

import android.view.View;

import app.quarano.feature.billing.ui.BillingFragment;

import kotlin.coroutines.EmptyCoroutineContext;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.ref.WeakReference;

public final class BillingClickListener implements View.OnClickListener {
    public final BillingFragment fragment;
    public final WeakReference ref;
    public final SkuDetails skuDetails;

    public BillingClickListener(BillingFragment fragment, WeakReference ref, SkuDetails skuDetails) {
        this.fragment = fragment;
        this.ref = ref;
        this.skuDetails = skuDetails;
    }

    @Override
    public final void onClick(View it) {
        // The lifecycle scope cancels the coroutine when the fragment's lifecycle is destroyed.
        // Default start schedules it at once, and every click starts its own coroutine.
        BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(fragment), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, (scope, continuation) -> PurchaseFlowCoroutineKt.PurchaseFlowCoroutine(ref, fragment, skuDetails, continuation));
    }
}
