package app.core.ui;

import app.quarano.feature.core.ui.AppBottomSheetFragment;

import com.google.android.material.navigation.NavigationView;

/**
 * Keeps only the bottom sheet fragment; no methods are declared here.
 */
public final class BottomSheetNavListener implements NavigationView.a {
    public final AppBottomSheetFragment bottomSheet;

    public BottomSheetNavListener(AppBottomSheetFragment bottomSheet) {
        this.bottomSheet = bottomSheet;
    }
}
