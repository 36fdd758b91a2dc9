package com.google.android.gms.ads;

/** Stand-in for Google Mobile Ads' AdListener (see AdLoader). */
public abstract class AdListener {
    public void onAdFailedToLoad(LoadAdError error) {
    }
}
