/*
 * Carries the suspended state of AdsHelperLifecycle.showAdsView between resumptions: the lifecycle
 * it runs for, three spilled locals, the last result and the state label.
 */
package app.quarano.common.ads2;

import app.quarano.common.ads.AdsHelperLifecycle;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.common.ads.AdsHelperLifecycle", f = "AdsHelperLifecycle.kt", l = {81}, m = "showAdsView")
public final class ShowAdsViewContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object spilledThird;
    public Object result;
    public int label;
    public final AdsHelperLifecycle lifecycle;

    public ShowAdsViewContinuation(AdsHelperLifecycle lifecycle, kotlin.coroutines.Continuation<? super ShowAdsViewContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.lifecycle = lifecycle;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label marks this object as a resumption. showAdsView is
        // re-entered with null arguments, so the values it needs must come from the spilled
        // fields.
        this.label |= Integer.MIN_VALUE;
        return AdsHelperLifecycle.showAdsView(this.lifecycle, null, null, this);
    }
}
