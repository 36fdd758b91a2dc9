/*
 * Holds the suspended state of BillingViewModel.loadSkuDetails between its suspension points. The
 * spilled fields keep locals alive across a suspension, label records where to resume, and result
 * receives the value delivered on resume. The completion passed to the constructor is resumed once
 * the whole call finishes.
 */
package app.billing.ui;

import app.quarano.feature.billing.ui.BillingViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.quarano.feature.billing.ui.BillingViewModel",
        f = "BillingViewModel.kt",
        l = {88, 89, 92},
        m = "updateSkuMap"
)
public final class UpdateSkuMapContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final BillingViewModel model;

    public UpdateSkuMapContinuation(
            BillingViewModel model,
            Continuation<? super UpdateSkuMapContinuation> completion
    ) {
        super((Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Sets the sign bit of label, then re-enters loadSkuDetails with this same object rather
        // than a new continuation, so the saved label, result and spilled fields travel back into
        // that call.
        this.label |= Integer.MIN_VALUE;
        return this.model.loadSkuDetails(this);
    }
}
