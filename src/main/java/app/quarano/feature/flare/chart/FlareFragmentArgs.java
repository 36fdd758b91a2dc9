/*
 * Carries the single navigation argument isParentToChild for the flare screen. The flag is read
 * from a Bundle and defaults to true when the key is absent. Equality, hash code and string form
 * depend only on that flag.
 */
package app.quarano.feature.flare.chart;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class FlareFragmentArgs implements NavArgs {
    public final boolean isParentToChild;

    public FlareFragmentArgs() {
        this(true);
    }

    public FlareFragmentArgs(boolean isParentToChild2) {
        this.isParentToChild = isParentToChild2;
    }

    public static final FlareFragmentArgs fromBundle(Bundle bundle) {
        boolean isParentToChild;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        bundle.setClassLoader(FlareFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("isParentToChild")) {
            isParentToChild = bundle.getBoolean("isParentToChild");
        } else {
            // A missing key defaults to true, the same value the no-argument constructor uses.
            isParentToChild = true;
        }
        return new FlareFragmentArgs(isParentToChild);
    }

    public boolean equals(Object other) {
        return this == other || ((other instanceof FlareFragmentArgs) && this.isParentToChild == ((FlareFragmentArgs) other).isParentToChild);
    }

    public int hashCode() {
        boolean z = this.isParentToChild;
        // true hashes to 1 and false to 0.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    public String toString() {
        return new StringBuilder("FlareFragmentArgs(isParentToChild=").append(this.isParentToChild).append(')').toString();
    }
}
