/*
 * Starts a purchase flow for one SKU on click. Each click launches a coroutine in the fragment's
 * lifecycle scope, and that coroutine runs AdPurchaseClickLambda with the weak reference,
 * lifecycle and SKU details this listener was built with.
 */
package app.quarano.common.ads2;

import android.view.View;

import app.quarano.common.ads.AdsHelperLifecycle;

import com.android.billingclient.api.SkuDetails;

import androidx.lifecycle.LifecycleOwnerKt;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class SkuPurchaseClickListener implements View.OnClickListener {
    public final AdsHelperLifecycle lifecycle;
    public final WeakReference weakRef;
    public final SkuDetails skuDetails;

    @Override
    public final void onClick(View it) {
        AdsHelperLifecycle lifecycle = this.lifecycle;
        WeakReference ref = weakRef;
        SkuDetails details = skuDetails;
        Intrinsics.checkNotNullParameter(lifecycle, "this$0");
        Intrinsics.checkNotNullParameter(ref, "$ref");
        Intrinsics.checkNotNullParameter(details, "$skuDetails");
        // Because the coroutine lives in the fragment's lifecycleScope, it is cancelled when that
        // lifecycle is destroyed. Repeated clicks each start their own independent coroutine.
        kotlinx.coroutines.BuildersKt.launch(LifecycleOwnerKt.getLifecycleScope(lifecycle.fragment), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, continuation) -> new AdPurchaseClickLambda(ref, lifecycle, details).invoke(continuation));
    }

    public SkuPurchaseClickListener(AdsHelperLifecycle lifecycle, WeakReference weakRef, SkuDetails skuDetails) {
        this.lifecycle = lifecycle;
        this.weakRef = weakRef;
        this.skuDetails = skuDetails;
    }
}
