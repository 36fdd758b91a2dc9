package app.quarano.common.billing2;

@n.w.j.a.e(c = "app.quarano.common.billing.BillingExtensionKt", f = "BillingExtension.kt", l = 79, m = "querySkuDetails")
public final class QuerySkuDetailsContinuation extends n.w.j.a.c {
    public Object result;
    public int label;

    public QuerySkuDetailsContinuation(n.w.d_2<? super QuerySkuDetailsContinuation> completion) {
        super((n.w.d_2) completion);
    }

    @Override
    public final Object t(Object result) throws BillingError.ServiceDisconnectedError, BillingError.QuerySkuDetailsError {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 0 becomes Integer.MIN_VALUE.
        this.label |= Integer.MIN_VALUE;
        return j.r.a.E(null, null, null, this);
    }
}
