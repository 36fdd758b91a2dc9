/*
 * Holds the suspension state of the renderer's nextAnimation coroutine: saved values, the last
 * result and the resume label. On resumption it re-enters renderImageFaded with itself as the
 * continuation.
 */
package app.quarano.feature.aurora.ui2;

import app.quarano.feature.aurora.ui.AuroraFragment;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

@DebugMetadata(c = "app.quarano.feature.aurora.ui.AuroraFragment$ImageRenderer", f = "AuroraFragment.kt", l = {229,
        230, 231, 288}, m = "nextAnimation")
public final class NextAnimationContinuation extends ContinuationImpl {
    public Object L$0;
    public Object L$1;
    public Object L$2;
    public Object result;
    public int label;
    public final AuroraFragment.ImageRenderer renderer;

    public NextAnimationContinuation(AuroraFragment.ImageRenderer renderer, Continuation<? super NextAnimationContinuation> completion) {
        super((Continuation) completion);
        this.renderer = renderer;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        this.result = result;
        // The sign bit marks the label so renderImageFaded resumes from this saved state instead
        // of starting over. The null first argument is replaced by what the continuation holds.
        this.label |= Integer.MIN_VALUE;
        return AuroraFragment.ImageRenderer.renderImageFaded(this.renderer, null, this);
    }
}
