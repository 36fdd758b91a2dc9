package app.quarano.common.billing2;

@n.w.j.a.e(c = "app.quarano.common.billing.BillingExtensionKt", f = "BillingExtension.kt", l = {91, 97}, m = "queryPurchases")
public final class QueryPurchasesContinuation extends n.w.j.a.c {
    // Two spill slots, unlike QuerySkuDetailsContinuation, which has none.
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;

    public QueryPurchasesContinuation(n.w.d_2<? super QueryPurchasesContinuation> completion) {
        super((n.w.d_2) completion);
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 1 becomes 0x80000001.
        this.label |= Integer.MIN_VALUE;
        return j.r.a.C(null, this);
    }
}
