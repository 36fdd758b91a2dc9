/*
 * The builder's setters ignore their arguments, unlike the library's.
 */
package com.google.android.gms.ads.nativead;

import com.google.android.gms.ads.VideoOptions;

/** Stand-in for Google Mobile Ads' NativeAdOptions (see AdLoader). */
public final class NativeAdOptions {
    private NativeAdOptions() {
    }

    public static final class Builder {
        public Builder setVideoOptions(VideoOptions options) {
            return this;
        }

        public Builder setAdChoicesPlacement(int placement) {
            return this;
        }

        public NativeAdOptions build() {
            return new NativeAdOptions();
        }
    }
}
