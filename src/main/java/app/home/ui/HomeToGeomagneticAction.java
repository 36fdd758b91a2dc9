/*
 * Describes navigation from home to the geomagnetic screen: an action id from resources and one
 * boolean argument, isParentToChild, that defaults to true. getArguments stores the flag under
 * that key, and the flag alone drives equality, hashing and the printed form.
 */
package app.home.ui;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import app.quarano.R;

public final class HomeToGeomagneticAction implements NavDirections {
    public final boolean isParentToChild;

    public HomeToGeomagneticAction() {
        this(true);
    }

    public HomeToGeomagneticAction(boolean isParentToChild) {
        this.isParentToChild = isParentToChild;
    }

    @Override
    public int getActionId() {
        return R.id.action_navigation_home_to_navigation_geomagnetic;
    }

    @Override
    public Bundle getArguments() {
        // Every call returns a newly built bundle, so edits to it do not reach this object.
        Bundle bundle = new Bundle();
        bundle.putBoolean("isParentToChild", this.isParentToChild);
        return bundle;
    }

    @Override
    public boolean equals(Object obj) {
        if (this != obj) {
            return (obj instanceof HomeToGeomagneticAction) && this.isParentToChild == ((HomeToGeomagneticAction) obj).isParentToChild;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // True hashes to 1 and false to 0.
        boolean value = this.isParentToChild;
        if (value) {
            return 1;
        }
        return value ? 1 : 0;
    }

    @Override
    public String toString() {
        return "ActionNavigationHomeToNavigationGeomagnetic(isParentToChild=" + this.isParentToChild + ')';
    }
}
