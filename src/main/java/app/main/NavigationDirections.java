/*
 * Describes a global navigation action to the home destination that may carry a
 * FromChildToParentInfo argument. getArguments packs that argument into a Bundle under the key
 * fromChildToParentInfo, and getActionId supplies the action resource, so a NavController can
 * navigate with the object as it is. Equality and hashing use only the argument, so two actions
 * with equal info are interchangeable.
 */
package app.main;

import android.os.Bundle;
import android.os.Parcelable;

import androidx.navigation.NavDirections;

import app.quarano.R;
import app.quarano.feature.core.ui.FromChildToParentInfo;

import java.io.Serializable;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class NavigationDirections {
    public static final Companion Companion = new Companion(null);

    public static final class ActionGlobalNavigationHome implements NavDirections {
        public final FromChildToParentInfo fromChildToParentInfo;

        /**
         * Without an argument the info is null; if the type is Parcelable, it is still written to
         * the bundle as a null entry.
         */
        public ActionGlobalNavigationHome() {
            this.fromChildToParentInfo = null;
        }

        public ActionGlobalNavigationHome(FromChildToParentInfo fromChildToParentInfo) {
            this.fromChildToParentInfo = fromChildToParentInfo;
        }

        @Override
        public Bundle getArguments() {
            Bundle bundle = new Bundle();
            // Parcelable is tested before Serializable, so a type implementing both goes in as a
            // Parcelable. If it is neither, the bundle stays empty.
            if (Parcelable.class.isAssignableFrom(FromChildToParentInfo.class)) {
                bundle.putParcelable("fromChildToParentInfo", this.fromChildToParentInfo);
            } else if (Serializable.class.isAssignableFrom(FromChildToParentInfo.class)) {
                bundle.putSerializable("fromChildToParentInfo", (Serializable) (Object) this.fromChildToParentInfo);
            }
            return bundle;
        }

        @Override
        public int getActionId() {
            return R.id.action_global_navigation_home;
        }

        @Override // java.lang.Object
        public boolean equals(Object obj) {
            if (this == obj) {
                return true;
            }
            if (!(obj instanceof ActionGlobalNavigationHome)) {
                return false;
            }
            return Intrinsics.areEqual(this.fromChildToParentInfo, ((ActionGlobalNavigationHome) obj).fromChildToParentInfo);
        }

        @Override // java.lang.Object
        public int hashCode() {
            FromChildToParentInfo fromChildToParentInfo = this.fromChildToParentInfo;
            // A null argument hashes to 0, matching equals, which treats two null arguments as
            // equal.
            if (fromChildToParentInfo == null) {
                return 0;
            }
            return fromChildToParentInfo.hashCode();
        }

        @Override // java.lang.Object
        public String toString() {
            StringBuilder builder = new StringBuilder("ActionGlobalNavigationHome(fromChildToParentInfo=");
            builder.append(this.fromChildToParentInfo);
            builder.append(')');
            return builder.toString();
        }
    }

    /**
     * Holds no members beyond its constructor.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }
}
