package app.home.ui;

/**
 * Holds the state for resuming nextAnimation. The spill fields keep values across its three
 * suspension points, and label records where to continue.
 */
@n.w.j.a.e(c = "app.quarano.home.ui.HomeFragment$ImageRenderer", f = "HomeFragment.kt", l = {227, 228, 229}, m = "nextAnimation")
public final class NextAnimationContinuation extends n.w.j.a.c {
    public Object firstSpill;
    public Object secondSpill;
    public Object thirdSpill;
    public Object result;
    public int label;
    public final HomeFragment.ImageRenderer owner;

    public NextAnimationContinuation(HomeFragment.ImageRenderer owner, n.w.d_2<? super NextAnimationContinuation> completion) {
        super((n.w.d_2) completion);
        this.owner = owner;
    }

    @Override
    public final Object t(Object obj) {
        // The result is saved before nextAnimation is re-entered, so it can be read on resumption.
        this.result = obj;
        // Marks the call as a resumption of the suspended function.
        this.label |= Integer.MIN_VALUE;
        return HomeFragment.ImageRenderer.nextAnimation(this.owner, null, this);
    }
}
