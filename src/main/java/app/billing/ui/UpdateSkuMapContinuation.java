package app.billing.ui;

import app.quarano.feature.billing.ui.BillingViewModel;

import n.w.d_2;
import n.w.j.a.c;
import n.w.j.a.e;

@e(c = "app.quarano.feature.billing.ui.BillingViewModel",
        f = "BillingViewModel.kt",
        l = {88, 89, 92},
        m = "updateSkuMap"
)
public final class UpdateSkuMapContinuation extends c {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;
    public final BillingViewModel model;

    public UpdateSkuMapContinuation(
            BillingViewModel model,
            d_2<? super UpdateSkuMapContinuation> completion
    ) {
        super((d_2) completion);
        this.model = model;
    }

    // Stores the resumed value and sets the top bit of label before handing this object back to
    // loadSkuDetails.
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.model.loadSkuDetails(this);
    }
}
