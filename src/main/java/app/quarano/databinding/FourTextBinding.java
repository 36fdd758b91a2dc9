/*
 * Holds a constraint layout with four text views, stored as labelOne through labelFour in
 * constructor order, and getRoot returns the layout. Callers must supply the views in that order,
 * because the fields take them by position.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class FourTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;

    public FourTextBinding(ConstraintLayout rootView, TextView labelOne, TextView labelTwo, TextView labelThree, TextView labelFour) {
        this.rootView = rootView;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
