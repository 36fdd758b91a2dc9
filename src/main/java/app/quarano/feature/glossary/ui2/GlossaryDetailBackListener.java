/*
 * Sends a click to the host activity's back handling; requireActivity throws if the fragment is
 * not attached to an activity.
 */
package app.quarano.feature.glossary.ui2;

import android.view.View;

import app.quarano.feature.glossary.ui.GlossaryDetailFragment;

public final class GlossaryDetailBackListener implements View.OnClickListener {
    public final GlossaryDetailFragment $tmp0_rcvr;

    public GlossaryDetailBackListener(GlossaryDetailFragment glossaryDetailFragment) {
        this.$tmp0_rcvr = glossaryDetailFragment;
    }

    @Override
    public final void onClick(View view) {
        this.$tmp0_rcvr.requireActivity().onBackPressed();
    }
}
