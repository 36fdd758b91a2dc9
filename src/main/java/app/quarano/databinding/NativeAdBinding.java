package app.quarano.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;

import com.google.android.gms.ads.nativead.MediaView;
import com.google.android.gms.ads.nativead.NativeAdView;
import com.google.android.material.card.MaterialCardView;

public final class NativeAdBinding implements j.z.a {
    public final MaterialCardView rootView;
    public final TextView headline;
    public final ImageView icon;
    public final TextView body;
    public final Button callToAction;
    public final TextView advertiser;
    public final MediaView mediaView;
    public final TextView price;
    public final Button secondaryButton;
    public final RatingBar ratingBar;
    public final TextView reviewCount;
    /**
     * nativeAdView is separate from rootView. a() returns the card, not this view.
     */
    public final NativeAdView nativeAdView;

    /**
     * adLabel, footerBarrier and contentLayout are accepted but not stored.
     */
    public NativeAdBinding(MaterialCardView rootView, TextView headline, ImageView icon, TextView body, Button callToAction, TextView advertiser, MediaView mediaView, TextView adLabel, TextView price, Button secondaryButton, RatingBar ratingBar, TextView reviewCount, Barrier footerBarrier, LinearLayout contentLayout, NativeAdView nativeAdView) {
        this.rootView = rootView;
        this.headline = headline;
        this.icon = icon;
        this.body = body;
        this.callToAction = callToAction;
        this.advertiser = advertiser;
        this.mediaView = mediaView;
        this.price = price;
        this.secondaryButton = secondaryButton;
        this.ratingBar = ratingBar;
        this.reviewCount = reviewCount;
        this.nativeAdView = nativeAdView;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
