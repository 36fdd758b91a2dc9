/*
 * Looks up localized status text by level for three space weather categories. A StatusStringLoader
 * reads each category's string array from resources on first use, and the array is then cached.
 * Resources are held only weakly.
 */
package app.chart.config;

import android.content.res.Resources;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class QuaraNoStatusStrings {
    public final WeakReference<Resources> resourcesRef;

    public QuaraNoStatusStrings(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resourcesRef = new WeakReference<Resources>(resources);
    }

    /**
     * The lazies are built before the constructor body sets resourcesRef, which is fine because
     * the loaders read it only on first access. NONE mode does no locking, so keep access on one
     * thread.
     */
    public final kotlin.Lazy radiationStatusInfo$delegate =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StatusStringLoader(2, this));

    public final kotlin.Lazy radioBlackoutStatusInfo$delegate =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StatusStringLoader(0, this));

    public final kotlin.Lazy geomagneticStatusInfo$delegate =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new StatusStringLoader(1, this));

    public final String radiationStatus(int level) {
        String[] value = (String[]) this.radiationStatusInfo$delegate.getValue();
        // Returns null if level falls outside the array, such as -1, or if the array never loaded.
        // A null load is cached, so it stays null.
        return value == null ? null : kotlin.collections.ArraysKt.getOrNull(value, level);
    }

    public final String radioBlackoutStatus(int level) {
        String[] value = (String[]) this.radioBlackoutStatusInfo$delegate.getValue();
        return value == null ? null : kotlin.collections.ArraysKt.getOrNull(value, level);
    }

    public final String geomagneticStatus(int level) {
        String[] value = (String[]) this.geomagneticStatusInfo$delegate.getValue();
        return value == null ? null : kotlin.collections.ArraysKt.getOrNull(value, level);
    }

}
