package app.quarano.common.billing2;

import n.s_2;
import n.z.c.m_2;

import o.a.l_2;

/**
 * Reports each outcome to continuation through p, unless f() returns true.
 */
public final class BillingCallback implements k.a.a.a.e {
    public final l_2<s_2> continuation;

    @Override
    public void a(k.a.a.a.g billingResult) {
        m_2.e(billingResult, "billingResult");
        if (this.continuation.f()) {
            return;
        }
        if (j.r.a.y(billingResult)) {
            this.continuation.p(s_2.a);
        } else {
            l_2<s_2> cont = this.continuation;
            // On failure the whole billingResult is kept inside ConnectionSetupError.
            BillingError error = new BillingError.ConnectionSetupError(billingResult);
            cont.p(b.a.e.m_2.k0(error));
        }
    }

    @Override
    public void b() {
        if (this.continuation.f()) {
            return;
        }
        l_2<s_2> cont = this.continuation;
        // Every disconnect delivers the same shared error instance.
        BillingError error = BillingError.ServiceDisconnectedError.INSTANCE;
        cont.p(b.a.e.m_2.k0(error));
    }

    public BillingCallback(l_2<? super s_2> continuation) {
        this.continuation = (l_2<s_2>) continuation;
    }
}
