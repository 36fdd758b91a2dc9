/*
 * Click listener that calls onDataLoaded on its AppContentFragment on every click, ignoring the
 * clicked view.
 */
package app.core.ui;

import android.view.View;

import app.quarano.feature.core.ui.AppContentFragment;

public final class NavigateBackClickListener implements View.OnClickListener {
    public final AppContentFragment fragment;

    @Override
    public final void onClick(View it) {
        fragment.onDataLoaded();
    }

    public NavigateBackClickListener(AppContentFragment fragment) {
        this.fragment = fragment;
    }
}
