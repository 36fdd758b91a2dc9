package app.core.ui;

import android.view.View;

import app.quarano.R;
import app.quarano.feature.core.ui.AppContentFragment;

import b.a.e.m_2;

public final class BottomSheetClickListener implements View.OnClickListener {
    public final AppContentFragment fragment;

    public BottomSheetClickListener(AppContentFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Each click passes R.id.navigation_bottom_sheet to m_2.t1 with the fragment and 14.
     */
    @Override
    public final void onClick(View it) {
        m_2.t1(fragment, R.id.navigation_bottom_sheet, null, null, null, 14);
    }
}
