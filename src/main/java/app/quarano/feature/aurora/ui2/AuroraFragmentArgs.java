/*
 * Holds the aurora screen's single navigation argument, isParentToChild. fromBundle reads it from
 * a Bundle and uses true when the key is absent, the same default the no-argument constructor
 * applies.
 */
package app.quarano.feature.aurora.ui2;

import android.os.Bundle;

import androidx.navigation.NavArgs;

import kotlin.jvm.internal.Intrinsics;

public final class AuroraFragmentArgs implements NavArgs {
    public final boolean isParentToChild;

    public AuroraFragmentArgs() {
        this(true);
    }

    public AuroraFragmentArgs(boolean isParentToChild) {
        this.isParentToChild = isParentToChild;
    }

    public static final AuroraFragmentArgs fromBundle(Bundle bundle) {
        boolean isParentToChild;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set before any read so the bundle can unparcel its contents with
        // this app's classes.
        bundle.setClassLoader(AuroraFragmentArgs.class.getClassLoader());
        // A missing key yields true, so a bundle without the argument and the no-argument
        // constructor agree.
        if (bundle.containsKey("isParentToChild")) {
            isParentToChild = bundle.getBoolean("isParentToChild");
        } else {
            isParentToChild = true;
        }
        return new AuroraFragmentArgs(isParentToChild);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AuroraFragmentArgs) || this.isParentToChild != ((AuroraFragmentArgs) other).isParentToChild) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Hashes to 1 for true and 0 for false, which stays consistent with equals on the one
        // field.
        int result = this.isParentToChild ? 1 : 0;
        return result != 0 ? 1 : result;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("AuroraFragmentArgs(isParentToChild=");
        builder.append(this.isParentToChild);
        builder.append(')');
        return builder.toString();
    }
}
