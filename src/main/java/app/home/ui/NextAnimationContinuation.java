/*
 * Keeps the state of ImageRenderer's suspending nextAnimation between suspension points: three
 * slots for locals, the value it resumes with, and the label of the point reached. invokeSuspend
 * saves that value and calls nextAnimation again with this object, so the function picks up at the
 * stored label.
 */
package app.home.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.home.ui.HomeFragment$ImageRenderer", f = "HomeFragment.kt", l = {227, 228, 229}, m = "nextAnimation")
public final class NextAnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    public Object firstSpill;
    public Object secondSpill;
    public Object thirdSpill;
    public Object result;
    // Set by nextAnimation at each suspension. The sign bit raised below marks a resumption.
    public int label;
    public final HomeFragment.ImageRenderer owner;

    public NextAnimationContinuation(HomeFragment.ImageRenderer owner, kotlin.coroutines.Continuation<? super NextAnimationContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return HomeFragment.ImageRenderer.nextAnimation(this.owner, null, this);
    }
}
