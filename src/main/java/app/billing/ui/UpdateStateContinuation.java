/*
 * Keeps the suspended state of BillingViewModel.refreshPurchases across its suspension points. One
 * spilled field carries a local, label marks the resume point and result takes the value delivered
 * on resume. The completion given here is resumed when the call returns its final value.
 */
package app.billing.ui;

import app.quarano.feature.billing.ui.BillingViewModel;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.quarano.feature.billing.ui.BillingViewModel",
        f = "BillingViewModel.kt",
        l = {74, 80},
        m = "updateState"
)
public final class UpdateStateContinuation extends ContinuationImpl {
    public Object spilledState;
    public Object result;
    public int label;
    public final BillingViewModel model;

    public UpdateStateContinuation(
            BillingViewModel model,
            Continuation<? super UpdateStateContinuation> completion
    ) {
        super((Continuation) completion);
        this.model = model;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit of label is set before refreshPurchases is re-entered with this object, so
        // the call continues from the recorded label instead of starting over.
        this.label |= Integer.MIN_VALUE;
        return this.model.refreshPurchases(this);
    }
}
