/*
 * Runnable that starts the loading icon's animation of a LoadingMenuAnimator, if that is still
 * wanted when it runs.
 */
package app.core.ui;

import android.graphics.drawable.Animatable;

import app.quarano.feature.core.ui.AppContentFragment;

public final class DelayedLoadRunnable implements Runnable {
    public final AppContentFragment.LoadingMenuAnimator animator;

    @Override
    public final void run() {
        // The check happens at run time, not when the runnable is posted. If loading was hidden
        // meanwhile or the icon is not Animatable, nothing happens.
        if (!animator.isLoadingHidden && animator.icon instanceof Animatable) {
            ((Animatable) animator.icon).start();
        }
    }

    public DelayedLoadRunnable(AppContentFragment.LoadingMenuAnimator animator) {
        this.animator = animator;
    }
}
