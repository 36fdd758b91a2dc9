/*
 * Holds the views of a native ad card and the NativeAdView that wraps them: headline, icon, body,
 * call-to-action and secondary buttons, advertiser, media view, price, rating bar and review
 * count. bind finds each view by ID under the card. getRoot returns the card.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

import app.quarano.R;

public final class NativeAdBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final TextView adHeadline;
    public final ImageView icon;
    public final TextView body;
    public final Button callToAction;
    public final TextView adAdvertiser;
    public final MediaView adMedia;
    public final TextView price;
    public final Button secondaryButton;
    public final RatingBar ratingBar;
    public final TextView reviewCount;
    public final NativeAdView unifiedAdv;

    public NativeAdBinding(MaterialCardView rootView, TextView headline, ImageView icon, TextView body, Button callToAction, TextView advertiser, MediaView mediaView, TextView adLabel, TextView price, Button secondaryButton, RatingBar ratingBar, TextView reviewCount, Barrier footerBarrier, LinearLayout contentLayout, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.adHeadline = headline;
        this.icon = icon;
        this.body = body;
        this.callToAction = callToAction;
        this.adAdvertiser = advertiser;
        this.adMedia = mediaView;
        this.price = price;
        this.secondaryButton = secondaryButton;
        this.ratingBar = ratingBar;
        this.reviewCount = reviewCount;
        this.unifiedAdv = nativeAdView;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /**
     * No lookup is null-checked, so a layout lacking an ID yields a binding whose field is null
     * instead of an error, and the first use of that field fails.
     */
    public static NativeAdBinding bind(View view) {
        // view must be a MaterialCardView; otherwise this cast throws ClassCastException before
        // any lookup.
        MaterialCardView root = (MaterialCardView) view;
        // Each findViewById result is cast to its parameter's type, so an ID that points at a view
        // of another class throws ClassCastException here. The three null arguments fill the ad
        // label, footer barrier and content layout slots.
        return new NativeAdBinding(root, root.findViewById(R.id.ad_headline), root.findViewById(R.id.icon), root.findViewById(R.id.body),
                root.findViewById(R.id.call_to_action), root.findViewById(R.id.ad_advertiser), root.findViewById(R.id.ad_media), null,
                root.findViewById(R.id.price), root.findViewById(R.id.secondary_button), root.findViewById(R.id.rating_bar),
                root.findViewById(R.id.review_count), null, null, root.findViewById(R.id.unified_adv));
    }
}
