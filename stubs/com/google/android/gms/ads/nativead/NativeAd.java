package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' NativeAd (see AdLoader): an inventory entry's texts. */
public final class NativeAd {
    private final String headline;
    private final String advertiser;
    private final String body;
    private final String callToAction;
    private boolean destroyed;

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

    public boolean isDestroyed() {
        return destroyed;
    }

    public void destroy() {
        destroyed = true;
    }

    public interface OnNativeAdLoadedListener {
        void onNativeAdLoaded(NativeAd ad);
    }
}
