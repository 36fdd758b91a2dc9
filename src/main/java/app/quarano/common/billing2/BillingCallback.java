/*
 * Bridges the billing client's connection callbacks to a suspended caller. A successful setup
 * resumes the continuation with Unit. A failed setup resumes it with a ConnectionSetupError
 * carrying the result. A disconnect resumes it with the shared ServiceDisconnectedError.
 */
package app.quarano.common.billing2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Reports each outcome to continuation through resumeWith, unless it has already completed.
 */
public final class BillingCallback implements BillingClientStateListener {
    public final CancellableContinuation<kotlin.Unit> continuation;

    @Override
    public void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter(billingResult, "billingResult");
        // This guard matters because a disconnect can follow a finished setup, and a continuation
        // may be resumed only once.
        if (this.continuation.isCompleted()) {
            return;
        }
        if (billing.ktx.BillingExtensionKt.isOk(billingResult)) {
            this.continuation.resumeWith(Unit.INSTANCE);
        } else {
            CancellableContinuation<kotlin.Unit> cont = this.continuation;
            BillingError error = new BillingError.ConnectionSetupError(billingResult);
            // createFailure wraps the error, so resumeWith makes the waiting caller throw it.
            cont.resumeWith(kotlin.ResultKt.createFailure(error));
        }
    }

    @Override
    public void onBillingServiceDisconnected() {
        if (this.continuation.isCompleted()) {
            return;
        }
        CancellableContinuation<kotlin.Unit> cont = this.continuation;
        BillingError error = BillingError.ServiceDisconnectedError.INSTANCE;
        cont.resumeWith(kotlin.ResultKt.createFailure(error));
    }

    public BillingCallback(CancellableContinuation<? super kotlin.Unit> continuation) {
        this.continuation = (CancellableContinuation<kotlin.Unit>) continuation;
    }
}
