package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (see AdLoader): an inventory entry's texts. */
public final class NativeAd {
    private final String headline;
    private final String advertiser;
    private final String body;
    private final String callToAction;

    public NativeAd(String headline, String advertiser, String body, String callToAction) {
        this.headline = headline;
        this.advertiser = advertiser;
        this.body = body;
        this.callToAction = callToAction;
    }

    public String getHeadline() {
        return headline;
    }

    public String getAdvertiser() {
        return advertiser;
    }

    public String getBody() {
        return body;
    }

    public String getCallToAction() {
        return callToAction;
    }

    /** No video and no image here: the media is blank. */
    public MediaContent getMediaContent() {
        return new MediaContent();
    }

    public String getPrice() {
        return null;
    }

    public Double getStarRating() {
        return null;
    }

    public String getStore() {
        return null;
    }

    /** A blank placeholder icon. */
    public Image getIcon() {
        return new Image();
    }

    /** Holds nothing to release. */
    public void destroy() {
    }

    public static final class Image {
        public android.graphics.drawable.Drawable getDrawable() {
            return new android.graphics.drawable.ColorDrawable(android.graphics.Color.LTGRAY);
        }
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
