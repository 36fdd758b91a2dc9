/*
 * Holds a motion layout root with four button and icon pairs, a nested scroll view and a footer
 * text. getRoot returns the motion layout.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.core.widget.NestedScrollView;

import app.quarano.feature.core.ui.ExtMotionLayout;

public final class MotionScrollBinding implements ViewBinding {
    public final ExtMotionLayout rootView;
    public final Button firstButton;
    public final ImageView firstIcon;
    public final Button secondButton;
    public final ImageView secondIcon;
    public final NestedScrollView scrollView;
    public final Button thirdButton;
    public final ImageView thirdIcon;
    public final Button fourthButton;
    public final ImageView fourthIcon;
    public final TextView footerText;

    /**
     * Arguments are positional: each button is followed by its icon, and the scroll view sits
     * between the second and third pairs. Reordering the Button or ImageView arguments pairs a
     * button with the wrong icon without any compile error.
     */
    public MotionScrollBinding(ExtMotionLayout rootView, Button firstButton, ImageView firstIcon, Button secondButton, ImageView secondIcon, NestedScrollView scrollView, ExtMotionLayout scrollViewMotionLayout, Button thirdButton, ImageView thirdIcon, Button fourthButton, ImageView fourthIcon, TextView footerText) {
        this.rootView = rootView;
        this.firstButton = firstButton;
        this.firstIcon = firstIcon;
        this.secondButton = secondButton;
        this.secondIcon = secondIcon;
        this.scrollView = scrollView;
        this.thirdButton = thirdButton;
        this.thirdIcon = thirdIcon;
        this.fourthButton = fourthButton;
        this.fourthIcon = fourthIcon;
        this.footerText = footerText;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
