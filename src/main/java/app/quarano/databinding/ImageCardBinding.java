/*
 * Holds a constraint layout and the single image view inside it. getRoot returns the layout, and
 * the image is reached through the image field.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

public final class ImageCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView image;

    public ImageCardBinding(ConstraintLayout root, ImageView image) {
        this.rootView = root;
        this.image = image;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
