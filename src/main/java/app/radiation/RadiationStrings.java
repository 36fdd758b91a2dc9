/*
 * Provides radiation impact texts, as arrays and titles, for biological, satellite and other
 * effects. Six lazy values each wrap a loader that reads the Android resources on first access and
 * caches the result, null included. Resources are held through a weak reference.
 * RadiationStormStrings bundles one text per category as a value type.
 */
package app.radiation;

import android.content.res.Resources;

import java.lang.ref.WeakReference;

import kotlin.jvm.internal.Intrinsics;

public final class RadiationStrings {
    /**
     * The reference is weak so this holder does not keep resources alive; a value first read after
     * collection stays null.
     */
    public final WeakReference<Resources> resourcesRef;

    public RadiationStrings(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        this.resourcesRef = new WeakReference<Resources>(resources);
    }

    /**
     * The index picks the resource: 0 biological, 1 other, 2 satellite, so satellite uses 2 and
     * other uses 1. NONE mode does no locking.
     */
    public final kotlin.Lazy<String[]> biologicalStrings =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationInfoLoader(0, this));

    public final kotlin.Lazy<String[]> satelliteStrings =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationInfoLoader(2, this));

    public final kotlin.Lazy<String[]> otherStrings =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationInfoLoader(1, this));

    public final kotlin.Lazy<String> biologicalTitle =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationTitleLoader(0, this));

    public final kotlin.Lazy<String> satelliteTitle =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationTitleLoader(2, this));

    public final kotlin.Lazy<String> otherTitle =
            kotlin.LazyKt.lazy(kotlin.LazyThreadSafetyMode.NONE, new RadiationTitleLoader(1, this));

    public static final class RadiationStormStrings {
        public final String biological;
        public final String other;
        public final String satellite;

        /**
         * Arguments arrive as biological, satellite, other, which differs from the field order;
         * all three must be non-null.
         */
        public RadiationStormStrings(String biological, String satellite, String other) {
            Intrinsics.checkNotNullParameter(biological, "biological");
            Intrinsics.checkNotNullParameter(satellite, "satellite");
            Intrinsics.checkNotNullParameter(other, "other");
            this.biological = biological;
            this.satellite = satellite;
            this.other = other;
        }

        @Override
        public String toString() {
            StringBuilder builder = new StringBuilder("RadiationStormStrings(biological=");
            builder.append(this.biological);
            builder.append(", satellite=");
            builder.append(this.satellite);
            builder.append(", other=");
            return builder.append(this.other).append(')').toString();
        }

        @Override
        public int hashCode() {
            // Combines as (biological*31 + satellite)*31 + other, over the same three fields that
            // equals compares.
            return this.other.hashCode() + (this.biological.hashCode() * 31 + this.satellite.hashCode()) * 31;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof RadiationStormStrings)) {
                return false;
            }
            RadiationStormStrings radiationStormStrings = (RadiationStormStrings) obj;
            return Intrinsics.areEqual(this.biological, radiationStormStrings.biological) && Intrinsics.areEqual(this.satellite, radiationStormStrings.satellite) && Intrinsics.areEqual(this.other, radiationStormStrings.other);
        }
    }
}
