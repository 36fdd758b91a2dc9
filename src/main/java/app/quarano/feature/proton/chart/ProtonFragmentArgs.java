/*
 * Navigation arguments for the proton screen, carrying one flag, isParentToChild, that defaults to
 * true. fromBundle reads it from a Bundle, and equals, hashCode and toString depend only on that
 * flag.
 */
package app.quarano.feature.proton.chart;

import android.os.Bundle;

import androidx.navigation.NavArgs;

public final class ProtonFragmentArgs implements NavArgs {

    public final boolean isParentToChild;

    public ProtonFragmentArgs() {
        isParentToChild = true;
    }

    public static final ProtonFragmentArgs fromBundle(Bundle bundle) {
        // Sets the class loader on the bundle before reading from it.
        bundle.setClassLoader(ProtonFragmentArgs.class.getClassLoader());
        // A missing key gives true, the same value the no-argument constructor uses.
        return new ProtonFragmentArgs(bundle.containsKey("isParentToChild") ? bundle.getBoolean("isParentToChild") : true);
    }

    public ProtonFragmentArgs(boolean isParentToChild) {
        this.isParentToChild = isParentToChild;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ProtonFragmentArgs)) {
            return false;
        }
        return this.isParentToChild == ((ProtonFragmentArgs) obj).isParentToChild;
    }

    @Override
    public int hashCode() {
        // The result is 1 for true and 0 for false, so equal args always share a hash code.
        int value = this.isParentToChild ? 1 : 0;
        if (value != 0) {
            return 1;
        }
        return value;
    }

    @Override
    public String toString() {
        StringBuilder builder = new StringBuilder("ProtonFragmentArgs(isParentToChild=");
        builder.append(this.isParentToChild);
        builder.append(')');
        return builder.toString();
    }
}
