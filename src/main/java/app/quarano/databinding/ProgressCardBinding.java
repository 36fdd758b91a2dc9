/*
 * Holds a progress card layout: a title, a content-loading progress bar, and an actions row with
 * primary and secondary buttons. The constraint layout serves as the root that getRoot returns.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import com.google.android.material.card.MaterialCardView;

public final class ProgressCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView titleText;
    public final ContentLoadingProgressBar progressBar;
    public final Button primaryButton;
    public final LinearLayout actionsLayout;
    public final Button secondaryButton;

    @Override
    public View getRoot() {
        return this.root;
    }

    /**
     * The fifteen arguments are positional and include many TextViews and two Buttons. A call with
     * same-typed arguments in the wrong order still compiles, for example primaryButton and
     * secondaryButton swapped, and binds the wrong views to titleText or the buttons.
     */
    public ProgressCardBinding(ConstraintLayout root, TextView messageText, LinearLayout contentLayout, TextView titleText, TextView percentText, TextView detailsText, ContentLoadingProgressBar progressBar, TextView labelText, Button primaryButton, MaterialCardView statsCard, LinearLayout actionsLayout, Button secondaryButton, MaterialCardView statusCard, TextView statusText, TextView loadingText) {

        this.root = root;
        this.titleText = titleText;
        this.progressBar = progressBar;
        this.primaryButton = primaryButton;
        this.actionsLayout = actionsLayout;
        this.secondaryButton = secondaryButton;
    }
}
