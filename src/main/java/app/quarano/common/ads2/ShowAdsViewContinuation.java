package app.quarano.common.ads2;

import app.quarano.common.ads.AdsHelperLifecycle;

@n.w.j.a.e(c = "app.quarano.common.ads.AdsHelperLifecycle", f = "AdsHelperLifecycle.kt", l = {81}, m = "showAdsView")
public final class ShowAdsViewContinuation extends n.w.j.a.c {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public Object result;
    public int label;
    // Kept so that t can hand the same lifecycle back to showAdsView.
    public final AdsHelperLifecycle lifecycle;

    public ShowAdsViewContinuation(AdsHelperLifecycle lifecycle, n.w.d_2<? super ShowAdsViewContinuation> completion) {
        super((n.w.d_2) completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object t(Object result) {
        this.result = result;
        // Sets the sign bit and keeps the lower bits, so label 2 becomes 0x80000002.
        this.label |= Integer.MIN_VALUE;
        return AdsHelperLifecycle.showAdsView(this.lifecycle, null, null, this);
    }
}
