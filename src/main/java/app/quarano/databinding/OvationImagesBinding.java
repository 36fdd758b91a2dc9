/*
 * Binds an inflated card to its two image views. bind looks each view up by id under the given
 * root, and the constructor keeps them in public final fields for callers to use directly.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;

import app.quarano.R;

import com.google.android.material.card.MaterialCardView;

public final class OvationImagesBinding implements ViewBinding {
  /** The root. */
  public final MaterialCardView root;

  /** The ovation image 0. */
  public final ImageView ovationImage0;

  /** The ovation image 1. */
  public final ImageView ovationImage1;

  public OvationImagesBinding(MaterialCardView rootView, ImageView ovationImage0,
      ImageView ovationImage1) {
    this.root = rootView;
    this.ovationImage0 = ovationImage0;
    this.ovationImage1 = ovationImage1;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * Looks the views up in a fixed order and stops at the first one that is absent. The shared id
   * variable then still holds that view's id, so the exception names exactly the missing view.
   * Example: if ovation_image0 is found but ovation_image1 is not, the message ends with
   * ovation_image1's resource name.
   */
  public static OvationImagesBinding bind(View rootView) {

    int id = R.id.ovation_image0;
    ImageView ovationImage0 = (ImageView) rootView.findViewById(id);
    if (ovationImage0 != null) {

      id = R.id.ovation_image1;
      ImageView ovationImage1 = (ImageView) rootView.findViewById(id);
      if (ovationImage1 != null) {

        // The cast throws ClassCastException if the root is not a MaterialCardView.
        return new OvationImagesBinding((MaterialCardView) rootView, ovationImage0, ovationImage1);
      }
    }

    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
