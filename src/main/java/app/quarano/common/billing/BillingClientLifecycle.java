/*
 * Lifecycle observer and billing listener. Its two annotated handlers receive ON_CREATE and
 * ON_DESTROY once it is added to a lifecycle. As a PurchasesUpdatedListener, it receives each
 * purchase result from the Play Billing library.
 */
package app.quarano.common.billing;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import com.android.billingclient.api.Purchase;

import java.util.List;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PurchasesUpdatedListener;

import kotlin.jvm.internal.Intrinsics;

public final class BillingClientLifecycle implements
			LifecycleObserver, PurchasesUpdatedListener {
	@OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
	public final void onCreateEvent() { throw null; }

	// the billing client is never initialised, so this always fails
	@OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
	public final void destroy() {
		Intrinsics.throwUninitializedPropertyAccessException("billingClient");
		throw null;
	}

	@Override public void onPurchasesUpdated(BillingResult billingResult,
			List<Purchase> list) {
		// The billing result must not be null, but the purchase list may be null.
		Intrinsics.checkNotNullParameter(billingResult, "billingResult");
	}
}
