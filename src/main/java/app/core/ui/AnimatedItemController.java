/*
 * Base for a view that takes part in an ItemAnimationQueue. It owns one queue, built on the given
 * scope with ScaleInAnimation as the start animation, and setVisible is what marks that queue
 * started.
 */
package app.core.ui;

import android.view.ViewPropertyAnimator;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

import kotlinx.coroutines.CoroutineScope;

public abstract class AnimatedItemController<T> {
    public Boolean pendingVisibility;
    public final CoroutineScope scope;
    public final ItemAnimationQueue queue;

    /**
     * True once the queue has been cancelled or has finished, read straight from its two flags.
     */
    public final boolean isAnimating() {
        ItemAnimationQueue queue = this.queue;
        return queue.cancelled || queue.finished;
    }

    /**
     * Records the request, marks the queue started and sets its enabled flag to the requested
     * visibility. It then runs checkCompletion, which launches the animation now if every added
     * item is ready, or later from markReady.
     */
    public void setVisible(boolean isVisible) {
        this.pendingVisibility = isVisible;
        ItemAnimationQueue queue = this.queue;
        queue.started = true;
        queue.enabled = isVisible;
        queue.checkCompletion();
    }

    public AnimatedItemController(CoroutineScope scope) {
        this.scope = scope;
        this.queue = new ItemAnimationQueue(scope, ScaleInAnimation.INSTANCE);
    }

    public static final class ScaleInAnimation extends Lambda implements Function2 {
        public static final ScaleInAnimation INSTANCE = new ScaleInAnimation();

        @Override
        public Object invoke(Object o, Object o1) {
            ViewPropertyAnimator animator = (ViewPropertyAnimator) o;
            ItemAnimationQueue.AnimationLock lock = (ItemAnimationQueue.AnimationLock) o1;
            // Animates scaleY and alpha to 1 over 150 ms from the view's current values, and the
            // ViewPropertyAnimator starts by itself. On each frame past the midpoint of its
            // progress, the update listener calls lock.next().
            animator.scaleY(1.0F).alpha(1.0F).setUpdateListener(new AnimationUpdateListener(lock)).setDuration(150L);
            return Unit.INSTANCE;
        }

        public ScaleInAnimation() {
            super(2);
        }
    }
}
