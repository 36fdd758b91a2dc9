/*
 * Binds an inflated card to three info text views and their three title text views. bind casts the
 * root to MaterialCardView and finds each text view by id in turn. It then hands them all to the
 * constructor, which keeps them as public final fields, and getRoot returns the root card.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import app.quarano.R;

import com.google.android.material.card.MaterialCardView;

public final class SunMoreInfoBinding implements ViewBinding {
  /** The root. */
  public final MaterialCardView root;

  /** The card. */
  public final MaterialCardView infoMerge;

  /** The sun info 1. */
  public final TextView sunInfo1;

  /** The sun info 2. */
  public final TextView sunInfo2;

  /** The sun info 3. */
  public final TextView sunInfo3;

  /** The sun info title 1. */
  public final TextView sunInfoTitle1;

  /** The sun info title 2. */
  public final TextView sunInfoTitle2;

  /** The sun info title 3. */
  public final TextView sunInfoTitle3;

  /**
   * The root and card parameters fill separate fields, root and infoMerge. bind passes the same
   * card for both, so a binding made through bind has both fields pointing at one view.
   */
  public SunMoreInfoBinding(MaterialCardView rootView, MaterialCardView card, TextView sunInfo1,
      TextView sunInfo2, TextView sunInfo3, TextView sunInfoTitle1, TextView sunInfoTitle2,
      TextView sunInfoTitle3) {
    this.root = rootView;
    this.infoMerge = card;
    this.sunInfo1 = sunInfo1;
    this.sunInfo2 = sunInfo2;
    this.sunInfo3 = sunInfo3;
    this.sunInfoTitle1 = sunInfoTitle1;
    this.sunInfoTitle2 = sunInfoTitle2;
    this.sunInfoTitle3 = sunInfoTitle3;
  }

  @Override
  public View getRoot() {
    return root;
  }

  /**
   * The six lookups run in nesting order, info 1 to 3 and then titles 1 to 3. Each one reassigns
   * id before its findViewById, so when one returns null, the id left behind is the one the
   * exception below reports.
   */
  public static SunMoreInfoBinding bind(View rootView) {
    // Casting first means a root that is not a MaterialCardView fails with ClassCastException
    // before any lookup runs.
    MaterialCardView card = (MaterialCardView) rootView;

    int id = R.id.text_merge_sun_activity_more_info_1;
    TextView sunInfo1 = (TextView) rootView.findViewById(id);
    if (sunInfo1 != null) {

      id = R.id.text_merge_sun_activity_more_info_2;
      TextView sunInfo2 = (TextView) rootView.findViewById(id);
      if (sunInfo2 != null) {

        id = R.id.text_merge_sun_activity_more_info_3;
        TextView sunInfo3 = (TextView) rootView.findViewById(id);
        if (sunInfo3 != null) {

          id = R.id.text_merge_sun_activity_more_info_title_1;
          TextView sunInfoTitle1 = (TextView) rootView.findViewById(id);
          if (sunInfoTitle1 != null) {

            id = R.id.text_merge_sun_activity_more_info_title_2;
            TextView sunInfoTitle2 = (TextView) rootView.findViewById(id);
            if (sunInfoTitle2 != null) {

              id = R.id.text_merge_sun_activity_more_info_title_3;
              TextView sunInfoTitle3 = (TextView) rootView.findViewById(id);
              if (sunInfoTitle3 != null) {

                return new SunMoreInfoBinding((MaterialCardView) rootView, card, sunInfo1, sunInfo2,
                    sunInfo3, sunInfoTitle1, sunInfoTitle2, sunInfoTitle3);
              }
            }
          }
        }
      }
    }

    // Reached only when a lookup returned null. Example: if the three info views are found but the
    // first title is not, id still holds text_merge_sun_activity_more_info_title_1, and its
    // resource name ends the message.
    throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
  }
}
