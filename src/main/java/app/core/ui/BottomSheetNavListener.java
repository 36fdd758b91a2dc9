/*
 * Menu listener for the bottom sheet. The selected item id travels to the previous back-stack
 * entry through its SavedStateHandle, where the screen underneath can read it.
 */
package app.core.ui;

import android.view.MenuItem;

import androidx.navigation.NavBackStackEntry;
import androidx.navigation.fragment.NavHostFragment;

import app.quarano.feature.core.ui.AppBottomSheetFragment;

import com.google.android.material.navigation.NavigationView;

/**
 * Hands the chosen menu item's id back to the screen under the bottom sheet, then closes the
 * sheet.
 */
public final class BottomSheetNavListener implements NavigationView.OnNavigationItemSelectedListener {
    public final AppBottomSheetFragment bottomSheet;

    public BottomSheetNavListener(AppBottomSheetFragment bottomSheet) {
        this.bottomSheet = bottomSheet;
    }

    @Override
    public boolean onNavigationItemSelected(MenuItem item) {
        // The previous entry is null when the sheet is the only destination on the back stack. The
        // id is then not delivered, but the sheet is still dismissed.
        NavBackStackEntry previous = NavHostFragment.findNavController(bottomSheet).getPreviousBackStackEntry();
        if (previous != null) {
            // The key string must match the one the receiving screen reads, and the value stored
            // is the int menu item id.
            previous.getSavedStateHandle().set("app.bottom.sheet.key", item.getItemId());
        }
        bottomSheet.dismiss();
        // Returning true tells NavigationView to show the item as selected.
        return true;
    }
}
