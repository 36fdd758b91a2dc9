/*
 * Click listener holding one AppContentFragment and ignoring the clicked view.
 */
package app.core.ui;

import android.view.View;

import app.quarano.feature.core.ui.AppContentFragment;

/**
 * A click forwards to onBackPressed on the fragment's activity.
 */
public final class BackPressClickListener implements View.OnClickListener {
    public final AppContentFragment fragment;

    public BackPressClickListener(AppContentFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View it) {
        // requireActivity throws IllegalStateException if the fragment is not attached to an
        // activity when the click arrives.
        fragment.requireActivity().onBackPressed();
    }
}
