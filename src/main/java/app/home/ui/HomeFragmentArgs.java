/*
 * Carries the home fragment's single optional argument, a FromChildToParentInfo, and rebuilds it
 * from a navigation Bundle. fromBundle reads the value under the "fromChildToParentInfo" key when
 * the key is present and otherwise leaves it null. equals, hashCode and toString all depend only
 * on that value.
 */
package app.home.ui;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavArgs;

import app.quarano.feature.core.ui.FromChildToParentInfo;
import kotlin.jvm.internal.Intrinsics;

import java.io.Serializable;

public final class HomeFragmentArgs implements NavArgs {
    public final FromChildToParentInfo fromChildToParentInfo;

    /**
     * Yields the same args as a bundle without the key: no info.
     */
    public HomeFragmentArgs() {
        this(null);
    }

    public HomeFragmentArgs(FromChildToParentInfo fromChildToParentInfo) {
        this.fromChildToParentInfo = fromChildToParentInfo;
    }

    public static final HomeFragmentArgs fromBundle(Bundle bundle) {
        FromChildToParentInfo fromChildToParentInfo;
        Intrinsics.checkNotNullParameter(bundle, "bundle");
        // The class loader is set first so the bundle can rebuild the app's own
        // FromChildToParentInfo type when the value is read.
        bundle.setClassLoader(HomeFragmentArgs.class.getClassLoader());
        if (bundle.containsKey("fromChildToParentInfo")) {
            // The type is checked at run time. A class that is neither Parcelable nor Serializable
            // makes the read fail with UnsupportedOperationException instead of a cast error.
            if (Parcelable.class.isAssignableFrom(FromChildToParentInfo.class) || Serializable.class.isAssignableFrom(FromChildToParentInfo.class)) {
                fromChildToParentInfo = (FromChildToParentInfo) bundle.get("fromChildToParentInfo");
            } else {
                throw new UnsupportedOperationException(FromChildToParentInfo.class.getName() + " must implement Parcelable or Serializable or must be an Enum.");
            }
        } else {
            fromChildToParentInfo = null;
        }
        return new HomeFragmentArgs(fromChildToParentInfo);
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HomeFragmentArgs) && Intrinsics.areEqual(this.fromChildToParentInfo, ((HomeFragmentArgs) obj).fromChildToParentInfo);
        }
        return true;
    }

    @Override
    public int hashCode() {
        FromChildToParentInfo fromChildToParentInfo = this.fromChildToParentInfo;
        // A null value hashes to 0, so two empty args objects are equal and share the same hash.
        if (fromChildToParentInfo == null) {
            return 0;
        }
        return fromChildToParentInfo.hashCode();
    }

    @Override
    public String toString() {
        return "HomeFragmentArgs(fromChildToParentInfo=" + this.fromChildToParentInfo + ')';
    }
}
