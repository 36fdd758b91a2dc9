/*
 * Holds one native ad load outcome: the loaded ad, the load error and a creation time, each stored
 * as given, with value equality over all three. Two instances are equal when ad and error match by
 * equals, nulls included, and the times are identical. hashCode mixes the same three fields, so
 * equal instances hash alike.
 */
package app.quarano.common.ads2;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.nativead.NativeAd;

import kotlin.jvm.internal.Intrinsics;

public final class AdsNativeData {
    public final NativeAd ad;
    public final LoadAdError error;
    public final long timeCreated;

    public AdsNativeData(NativeAd ad, LoadAdError error, long timeCreated) {
        this.ad = ad;
        this.error = error;
        this.timeCreated = timeCreated;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof AdsNativeData)) return false;
        AdsNativeData that = (AdsNativeData) other;
        if (!Intrinsics.areEqual(this.ad, that.ad)) return false;
        if (!Intrinsics.areEqual(this.error, that.error)) return false;
        if (this.timeCreated != that.timeCreated) return false;
        return true;
    }

    @Override
    public int hashCode() {
        NativeAd ad = this.ad;
        int adHash = (ad == null) ? 0 : ad.hashCode();
        LoadAdError error = this.error;
        // Example: with ad and error both null and timeCreated 5, the hash is (0 * 31 + 0) * 31 +
        // 5 = 5.
        return (adHash * 31 + (error == null ? 0 : error.hashCode())) * 31 + Long.hashCode(this.timeCreated);
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AdsNativeData(ad=");
        builder.append(this.ad);
        builder.append(", error=");
        builder.append(this.error);
        builder.append(", timeCreated=");
        builder.append(this.timeCreated);
        builder.append(')');
        return builder.toString();
    }
}
