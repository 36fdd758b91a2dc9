/*
 * Holds the resume state of BillingExtensionKt.querySkuDetails, which needs only the last result
 * and the label.
 */
package app.quarano.common.billing2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.common.billing.BillingExtensionKt", f = "BillingExtension.kt", l = 79, m = "querySkuDetails")
public final class QuerySkuDetailsContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object result;
    public int label;

    public QuerySkuDetailsContinuation(kotlin.coroutines.Continuation<? super QuerySkuDetailsContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // With the sign bit set, querySkuDetails is re-entered with every argument null and takes
        // its state from this object.
        this.label |= Integer.MIN_VALUE;
        return billing.ktx.BillingExtensionKt.querySkuDetails(null, null, null, this);
    }
}
