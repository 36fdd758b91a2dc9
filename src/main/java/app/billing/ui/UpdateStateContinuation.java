package app.billing.ui;

import app.quarano.feature.billing.ui.BillingViewModel;

import n.w.d_2;
import n.w.j.a.c;
import n.w.j.a.e;

@e(c = "app.quarano.feature.billing.ui.BillingViewModel",
        f = "BillingViewModel.kt",
        l = {74, 80},
        m = "updateState"
)
public final class UpdateStateContinuation extends c {
    public Object spilledState;
    public Object result;
    public int label;
    public final BillingViewModel model;

    public UpdateStateContinuation(
            BillingViewModel model,
            d_2<? super UpdateStateContinuation> completion
    ) {
        super((d_2) completion);
        this.model = model;
    }

    // Stores the resumed value and sets the top bit of label before handing this object back to
    // refreshPurchases.
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return this.model.refreshPurchases(this);
    }
}
