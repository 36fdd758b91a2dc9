package com.google.android.gms.ads.nativead;

/** Stand-in for Google Mobile Ads' MediaContent (see AdLoader): never a video. */
public final class MediaContent {
    public boolean hasVideoContent() {
        return false;
    }
}
