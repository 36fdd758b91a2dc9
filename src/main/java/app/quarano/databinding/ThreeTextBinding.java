/*
 * Holds a constraint layout with three text views, stored in argument order as firstText,
 * secondText and thirdText, and getRoot returns the layout. Its shape matches ThreeTextRowBinding,
 * but the two types are not interchangeable.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ThreeTextBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView firstText;
    public final TextView secondText;
    public final TextView thirdText;

    public ThreeTextBinding(ConstraintLayout rootView, TextView firstText, TextView secondText, TextView thirdText) {
        this.rootView = rootView;
        this.firstText = firstText;
        this.secondText = secondText;
        this.thirdText = thirdText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
