/*
 * Handles dialog key presses for GlossaryDetailFragment. On the first back key it triggers the
 * activity's back handling and sets the fragment's shared isClosing flag, so later presses do
 * nothing.
 */
package app.quarano.feature.glossary.ui2;

import android.content.DialogInterface;
import android.view.KeyEvent;

import app.quarano.feature.glossary.ui.GlossaryDetailFragment;

public final class GlossaryDetailKeyListener implements DialogInterface.OnKeyListener {
    public final GlossaryDetailFragment $tmp0_rcvr;

    public GlossaryDetailKeyListener(GlossaryDetailFragment glossaryDetailFragment) {
        this.$tmp0_rcvr = glossaryDetailFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        GlossaryDetailFragment fragment = this.$tmp0_rcvr;
        // Returning true consumes the key. Any other key, or a back press after closing has begun,
        // returns false and is left to the dialog.
        boolean handled = true;
        // The back key (4) leaves the screen only once
        if (!fragment.isClosing && keyCode == 4) {
            fragment.requireActivity().onBackPressed();
            // The flag is set after the back call, and it is this flag that blocks any repeat.
            fragment.isClosing = true;
        } else {
            handled = false;
        }
        return handled;
    }
}
