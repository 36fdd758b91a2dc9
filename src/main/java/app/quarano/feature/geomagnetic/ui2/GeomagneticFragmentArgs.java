/*
 * Holds the single navigation flag isParentToChild, which defaults to true both in the no-argument
 * constructor and when fromBundle finds no such key, and bases equality, hash code and text form
 * on that one boolean.
 */
package app.quarano.feature.geomagnetic.ui2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class GeomagneticFragmentArgs implements NavArgs {
    public final boolean isParentToChild;

    public GeomagneticFragmentArgs() {
        this(true);
    }

    public static final GeomagneticFragmentArgs fromBundle(Bundle bundle) {
        boolean z;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set on the bundle before any value is read from it.
        bundle.setClassLoader(GeomagneticFragmentArgs.class.getClassLoader());
        // If the key is absent, the flag falls back to true, the same default the no-argument
        // constructor passes.
        if (bundle.containsKey("isParentToChild")) {
            z = bundle.getBoolean("isParentToChild");
        } else {
            z = true;
        }
        return new GeomagneticFragmentArgs(z);
    }

    public GeomagneticFragmentArgs(boolean z) {
        this.isParentToChild = z;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof GeomagneticFragmentArgs)) {
            return false;
        }
        return this.isParentToChild == ((GeomagneticFragmentArgs) obj).isParentToChild;
    }

    @Override
    public int hashCode() {
        // Yields 1 when the flag is true and 0 when it is false, so the two possible values never
        // share a hash.
        boolean z = this.isParentToChild;
        if (z) {
            z = true;
        }
        return z ? 1 : 0;
    }

    @Override
    public String toString() {
        return "GeomagneticFragmentArgs(isParentToChild=" + this.isParentToChild + ')';
    }
}
