/*
 * Keeps references to the home screen's views from one inflated layout. bind casts the root to
 * ConstraintLayout and looks up seven child views by id, the constructor stores them in final
 * fields, and getRoot returns the same root. homeLayout is a nested ConstraintLayout, separate
 * from rootView.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import app.quarano.R;

/**
 * The views of fragment_home: the four alert buttons over the two background images.
 */
public final class FragmentHomeBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout homeLayout;
    public final ImageView suviImage0;
    public final ImageView suviImage1;
    public final Button geoButton;
    public final Button flareButton;
    public final Button protonButton;
    public final Button auroraButton;

    public FragmentHomeBinding(ConstraintLayout rootView, ConstraintLayout homeLayout, ImageView suviImage0, ImageView suviImage1, Button geoButton, Button flareButton, Button protonButton, Button auroraButton) {
        this.rootView = rootView;
        this.homeLayout = homeLayout;
        this.suviImage0 = suviImage0;
        this.suviImage1 = suviImage1;
        this.geoButton = geoButton;
        this.flareButton = flareButton;
        this.protonButton = protonButton;
        this.auroraButton = auroraButton;
    }

    /**
     * Expects the layout's root, because a view of another type fails the cast. The two images and
     * four buttons must be passed in the constructor's order, since fields of the same type would
     * accept a swapped view without error.
     */
    public static FragmentHomeBinding bind(View view) {
        ConstraintLayout root = (ConstraintLayout) view;
        return new FragmentHomeBinding(root, root.findViewById(R.id.home_layout), root.findViewById(R.id.suvi_image0),
                root.findViewById(R.id.suvi_image1), root.findViewById(R.id.geo_button), root.findViewById(R.id.flare_button),
                root.findViewById(R.id.proton_button), root.findViewById(R.id.aurora_button));
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
