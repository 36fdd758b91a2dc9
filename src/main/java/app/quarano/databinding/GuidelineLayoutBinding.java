/*
 * Holds a constraint layout with left, center and right buttons, a footer layout with an action
 * button, and left and right icons. getRoot returns the root layout.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

public final class GuidelineLayoutBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final Button leftButton;
    public final Button centerButton;
    public final Button rightButton;
    public final ConstraintLayout footer;
    public final Button actionButton;
    public final ImageView leftIcon;
    public final ImageView rightIcon;

    /**
     * Arguments are positional and several share a type. Passing the left, center, right or action
     * buttons in another order compiles but binds them to the wrong fields, and the same holds for
     * the two icons.
     */
    public GuidelineLayoutBinding(ConstraintLayout rootView, Button leftButton, Button centerButton, Button rightButton, Guideline middleGuideline, ConstraintLayout footer, Button actionButton, ImageView leftIcon, ImageView rightIcon, TextView titleText) {
        this.rootView = rootView;
        this.leftButton = leftButton;
        this.centerButton = centerButton;
        this.rightButton = rightButton;
        this.footer = footer;
        this.actionButton = actionButton;
        this.leftIcon = leftIcon;
        this.rightIcon = rightIcon;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
