/*
 * Keeps the state of ImageRenderer's suspending firstAnimation between suspension points: four
 * slots for locals, the value it resumes with, and a label marking where it stopped. invokeSuspend
 * stores that value and reenters firstAnimation with this object, so the function continues from
 * the stored label.
 */
package app.home.ui;

@kotlin.coroutines.jvm.internal.DebugMetadata(c = "app.quarano.home.ui.HomeFragment$ImageRenderer", f = "HomeFragment.kt", l = {206, 207, 209, 210,
        366}, m = "firstAnimation")
public final class FirstAnimationContinuation extends kotlin.coroutines.jvm.internal.ContinuationImpl {
    // These spill slots hold values firstAnimation still needs after it resumes.
    public Object firstSpill;
    public Object secondSpill;
    public Object thirdSpill;
    public Object fourthSpill;
    public Object result;
    // Records the suspension point reached. Its sign bit is raised on resumption, below.
    public int label;
    public final HomeFragment.ImageRenderer owner;

    public FirstAnimationContinuation(HomeFragment.ImageRenderer owner, kotlin.coroutines.Continuation<? super FirstAnimationContinuation> completion) {
        super((kotlin.coroutines.Continuation) completion);
        this.owner = owner;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return HomeFragment.ImageRenderer.firstAnimation(this.owner, null, this);
    }
}
