/*
 * Keeps the suspended state of BillingExtensionKt.queryPurchases: two spilled locals, the last
 * result and a label for where to resume. invokeSuspend stores the result and sets the sign bit of
 * label to flag a resumption. It then calls queryPurchases again with a null client, so the state
 * must come from the saved fields.
 */
package app.quarano.common.billing2;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.common.billing.BillingExtensionKt", f = "BillingExtension.kt", l = {91, 97}, m = "queryPurchases")
public final class QueryPurchasesContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;

    public QueryPurchasesContinuation(kotlin.coroutines.Continuation<? super QueryPurchasesContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return billing.ktx.BillingExtensionKt.queryPurchases(null, this);
    }
}
