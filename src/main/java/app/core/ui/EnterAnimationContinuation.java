package app.core.ui;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(
        c = "app.quarano.feature.core.ui.AppAdsExtenstionKt",
        f = "AppAdsExtenstion.kt",
        l = {10},
        m = "doCompeteEnterAnimation"
)
public final class EnterAnimationContinuation extends ContinuationImpl {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;

    public EnterAnimationContinuation(Continuation<? super EnterAnimationContinuation> completion) {
        super((Continuation) completion);
    }

    // Stores the resumed value and sets the top bit of label before calling showAd, which the
    // detail screens' entry ends in.
    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        app.quarano.common.ads.AdsHelperLifecycleKt.showAd(null, null, null);
        return kotlin.Unit.INSTANCE;
    }
}
