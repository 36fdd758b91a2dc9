/*
 * Holds the suspension state of the renderer's firstAnimation coroutine: saved values, the last
 * result and the resume label. On resumption it re-enters renderImage with itself as the
 * continuation.
 */
package app.quarano.feature.aurora.ui2;

import app.quarano.feature.aurora.ui.AuroraFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.quarano.feature.aurora.ui.AuroraFragment$ImageRenderer", f = "AuroraFragment.kt", l = {213,
        214, 215, 287}, m = "firstAnimation")
public final class FirstAnimationContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final AuroraFragment.ImageRenderer renderer;

    public FirstAnimationContinuation(AuroraFragment.ImageRenderer renderer, Continuation<? super FirstAnimationContinuation> completion) {
        super((Continuation) completion);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // Setting the sign bit of label tells renderImage that it is being resumed with this saved
        // state rather than started fresh. The null first argument is replaced by what the
        // continuation holds.
        this.label |= Integer.MIN_VALUE;
        return AuroraFragment.ImageRenderer.renderImage(this.renderer, null, this);
    }
}
