/*
 * Click listener that ties one AppContentFragment to the bottom-sheet destination and ignores
 * which view was clicked.
 */
package app.core.ui;

import android.view.View;

import app.quarano.R;
import app.quarano.feature.core.ui.AppContentFragment;

import core.navigation.AppNavigationKt;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final AppContentFragment fragment;

    public BottomSheetClickListener(AppContentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click opens R.id.navigation_bottom_sheet from the fragment.
     */
    @Override
    public final void onClick(View it) {
        // navigateTo receives the fragment itself, not the view, so navigation runs from that
        // fragment.
        AppNavigationKt.navigateTo(fragment, R.id.navigation_bottom_sheet);
    }
}
