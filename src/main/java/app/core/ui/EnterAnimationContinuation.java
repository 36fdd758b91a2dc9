package app.core.ui;

import n.w.d_2;
import n.w.j.a.c;
import n.w.j.a.e;

@e(
        c = "app.quarano.feature.core.ui.AppAdsExtenstionKt",
        f = "AppAdsExtenstion.kt",
        l = {10},
        m = "doCompeteEnterAnimation"
)
public final class EnterAnimationContinuation extends c {
    public Object spilledFirst;
    public Object spilledSecond;
    public Object result;
    public int label;

    public EnterAnimationContinuation(d_2<? super EnterAnimationContinuation> completion) {
        super((d_2) completion);
    }

    // Stores the resumed value and sets the top bit of label before calling j.r.a.m.
    @Override
    public final Object t(Object result) {
        this.result = result;
        this.label |= 0x80000000;
        return j.r.a.m(null, null, null, this);
    }
}
