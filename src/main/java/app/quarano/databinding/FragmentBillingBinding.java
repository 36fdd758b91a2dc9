/*
 * Holds direct references to the views of one inflated billing layout, so callers skip repeated
 * lookups. bind is the entry point: it casts the given view to ConstraintLayout, looks up the five
 * child views by id once and passes them to the constructor, and getRoot hands back that same
 * root. The fields are final and are set only in the constructor.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.ContentLoadingProgressBar;

import app.quarano.R;

/**
 * The views of fragment_billing: the plans with their buy buttons, the purchases and the loading
 * bar.
 */
public final class FragmentBillingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout billingPlanLayout;
    public final ContentLoadingProgressBar loadingProgressBar;
    public final Button oneTimeBuyButton;
    public final Button subscriptionButton;
    public final LinearLayout purchasesLayout;

    public FragmentBillingBinding(ConstraintLayout rootView, LinearLayout billingPlanLayout, ContentLoadingProgressBar loadingProgressBar, Button oneTimeBuyButton, Button subscriptionButton, LinearLayout purchasesLayout) {
        this.rootView = rootView;
        this.billingPlanLayout = billingPlanLayout;
        this.loadingProgressBar = loadingProgressBar;
        this.oneTimeBuyButton = oneTimeBuyButton;
        this.subscriptionButton = subscriptionButton;
        this.purchasesLayout = purchasesLayout;
    }

    /**
     * view must be the layout's root, since a view of any other type fails the cast with
     * ClassCastException. findViewById returns null for an id that this layout lacks, and that
     * null is stored as is.
     */
    public static FragmentBillingBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new FragmentBillingBinding(root, root.findViewById(R.id.billing_plan_layout), root.findViewById(R.id.loading_progress_bar),
                root.findViewById(R.id.one_time_buy_button), root.findViewById(R.id.subscription_button), root.findViewById(R.id.purchases_layout));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
