package app.core.ui;

import app.quarano.feature.core.ui.AppContentFragment;

public final class DelayedLoadRunnable implements Runnable {
    public final AppContentFragment.LoadingMenuAnimator animator;

    /**
     * isLoadingHidden is read when the runnable runs, not when it is posted.
     */
    @Override
    public final void run() {
        if (!animator.isLoadingHidden) {
            j.r.a.a(animator.icon);
        }
    }

    public DelayedLoadRunnable(AppContentFragment.LoadingMenuAnimator animator) {
        this.animator = animator;
    }
}
