/*
 * Click listener that calls onContentVisible on its AppContentFragment for each click and ignores
 * the view.
 */
package app.core.ui;

import android.view.View;

import app.quarano.feature.core.ui.AppContentFragment;

public final class RefreshClickListener implements View.OnClickListener {
    public final AppContentFragment fragment;

    @Override
    public final void onClick(View it) {
        fragment.onContentVisible();
    }

    public RefreshClickListener(AppContentFragment fragment) {
        this.fragment = fragment;
    }
}
