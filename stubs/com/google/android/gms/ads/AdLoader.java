package com.google.android.gms.ads;

import android.content.Context;

import com.google.android.gms.ads.nativead.NativeAd;
import com.google.android.gms.ads.nativead.NativeAdOptions;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Properties;

/**
 * Stand-in for Google Mobile Ads' AdLoader (not served here): called members only. It delivers
 * native ads built from the local inventory beside this class (inventory.properties), one per
 * entry, and fails with no fill when the inventory is empty. Nothing is fetched.
 */
public final class AdLoader {
    /** The inventory file's name; tests may point it at another resource beside this class. */
    public static String inventory = "inventory.properties";

    private final NativeAd.OnNativeAdLoadedListener nativeAdListener;
    private final AdListener adListener;
    private int adsToDeliver;

    private AdLoader(Builder builder) {
        this.nativeAdListener = builder.nativeAdListener;
        this.adListener = builder.adListener;
    }

    public void loadAd(AdRequest request) {
        loadAds(request, 1);
    }

    public void loadAds(AdRequest request, int maxNumberOfAds) {
        List<NativeAd> ads = inventoryAds(maxNumberOfAds);
        if (ads.isEmpty()) {
            if (adListener != null) {
                adListener.onAdFailedToLoad(new LoadAdError(LoadAdError.ERROR_CODE_NO_FILL, "No fill."));
            }
            return;
        }
        adsToDeliver = ads.size();
        for (NativeAd ad : ads) {
            adsToDeliver--;
            nativeAdListener.onNativeAdLoaded(ad);
        }
    }

    /** True while ads of the last request are still to be delivered. */
    public boolean isLoading() {
        return adsToDeliver > 0;
    }

    private static List<NativeAd> inventoryAds(int max) {
        Properties entries = new Properties();
        try (InputStream in = AdLoader.class.getResourceAsStream(inventory)) {
            if (in != null) {
                entries.load(new InputStreamReader(in, StandardCharsets.UTF_8));
            }
        } catch (IOException e) {
            return new ArrayList<>();
        }
        List<NativeAd> ads = new ArrayList<>();
        for (int i = 1; ads.size() < max && entries.getProperty("ad" + i + ".headline") != null; i++) {
            ads.add(new NativeAd(entries.getProperty("ad" + i + ".headline"), entries.getProperty("ad" + i + ".advertiser"),
                    entries.getProperty("ad" + i + ".body"), entries.getProperty("ad" + i + ".callToAction")));
        }
        return ads;
    }

    public static final class Builder {
        private NativeAd.OnNativeAdLoadedListener nativeAdListener;
        private AdListener adListener;

        public Builder(Context context, String adUnitId) {
        }

        public Builder forNativeAd(NativeAd.OnNativeAdLoadedListener listener) {
            this.nativeAdListener = listener;
            return this;
        }

        public Builder withNativeAdOptions(NativeAdOptions options) {
            return this;
        }

        public Builder withAdListener(AdListener listener) {
            this.adListener = listener;
            return this;
        }

        public AdLoader build() {
            return new AdLoader(this);
        }
    }
}
