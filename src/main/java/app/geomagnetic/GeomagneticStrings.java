/*
 * Keeps Resources through a weak reference and builds six Lazy values, three effect string arrays
 * and three titles. Each Lazy is filled on first read by a loader that reads back through that
 * reference. Effect and title loaders share one index scheme: 1 power system, 2 spacecraft, 0
 * other. A nested value class groups three non-null strings for power, spacecraft and other.
 */
package app.geomagnetic;

import android.content.res.Resources;

import java.lang.ref.WeakReference;

import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.internal.Intrinsics;

public final class GeomagneticStrings {

    /**
     * Weak, so this holder does not keep Resources alive; once the reference is cleared, a Lazy
     * not yet read yields null.
     */
    public final WeakReference<Resources> resourcesRef;

    public final kotlin.Lazy powerSystemEffects;

    public final kotlin.Lazy spacecraftEffects;

    public final kotlin.Lazy otherEffects;

    public final kotlin.Lazy powerSystemTitle;

    public final kotlin.Lazy spacecraftTitle;

    public final kotlin.Lazy otherTitle;

    public GeomagneticStrings(Resources resources) {
        Intrinsics.checkNotNullParameter(resources, "resources");
        resourcesRef = new WeakReference<>(resources);

        // NONE means no synchronization, so a first read from several threads at once is not
        // guarded.
        LazyThreadSafetyMode none = LazyThreadSafetyMode.NONE;
        // Handing out this before the constructor ends works because loaders read only
        // resourcesRef, which is already set above, and only when a Lazy is first read.
        powerSystemEffects = kotlin.LazyKt.lazy(none, new GeomagneticEffectsLoader(1, this));
        spacecraftEffects = kotlin.LazyKt.lazy(none, new GeomagneticEffectsLoader(2, this));
        otherEffects = kotlin.LazyKt.lazy(none, new GeomagneticEffectsLoader(0, this));

        powerSystemTitle = kotlin.LazyKt.lazy(none, new GeomagneticTitleLoader(1, this));
        spacecraftTitle = kotlin.LazyKt.lazy(none, new GeomagneticTitleLoader(2, this));
        otherTitle = kotlin.LazyKt.lazy(none, new GeomagneticTitleLoader(0, this));

    }

    /**
     * Value type whose equality, hash and text cover all three strings; the constructor rejects
     * null for each.
     */
    public final static class GeomagneticStormStrings {
        public final String power;

        public final String spacecraft;

        public final String other;

        public GeomagneticStormStrings(String power, String spacecraft, String other) {
            Intrinsics.checkNotNullParameter(power, "power");
            Intrinsics.checkNotNullParameter(spacecraft, "spacecraft");
            Intrinsics.checkNotNullParameter(other, "other");

            this.power = power;
            this.spacecraft = spacecraft;
            this.other = other;
        }

        @Override
        public String toString() {
            return "GeomagneticStormStrings(power=" + this.power + ", spacecraft=" + this.spacecraft + ", other=" + this.other + ')';
        }

        @Override
        public int hashCode() {
            // Mixes hashes with multiplier 31 in the same field order that equals compares.
            int result = this.power.hashCode();
            result = result * 31 + this.spacecraft.hashCode();
            result = result * 31 + this.other.hashCode();
            return result;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            } else if (!(other instanceof GeomagneticStormStrings)) {
                return false;
            } else {
                GeomagneticStormStrings that = (GeomagneticStormStrings)other;
                if (!Intrinsics.areEqual(this.power, that.power)) {
                    return false;
                } else if (!Intrinsics.areEqual(this.spacecraft, that.spacecraft)) {
                    return false;
                } else {
                    return Intrinsics.areEqual(this.other, that.other);
                }
            }
        }
    }

}
