package app.core.ui;

import android.animation.ValueAnimator;

public final class AnimationUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    public final ItemAnimationQueue.AnimationLock lock;

    public AnimationUpdateListener(ItemAnimationQueue.AnimationLock lock) {
        this.lock = lock;
    }

    /**
     * Called on every frame past the halfway point, so next() can run more than once per item.
     */
    @Override
    public final void onAnimationUpdate(ValueAnimator animator) {
        // Let the next item start once this one is halfway through
        if (animator.getAnimatedFraction() > 0.5F) {
            this.lock.next();
        }
    }
}
