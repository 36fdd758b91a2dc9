/*
 * A no-argument function that returns one title string from the Resources weakly held by a
 * GeomagneticStrings owner, picked by index, for use as that owner's Lazy initializer.
 */
package app.geomagnetic;

import android.content.res.Resources;

import app.quarano.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads one geomagnetic title by index: 0 other, 1 power system, 2 spacecraft.
 * Returns null once the resources are gone.
 */
public final class GeomagneticTitleLoader extends Lambda implements Function0 {
    public final int index;

    /**
     * Must be a GeomagneticStrings, as each branch casts it.
     */
    public final Object owner;

    public GeomagneticTitleLoader(int index, Object owner) {
        super(0);

        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                Resources resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                return resources != null ? resources.getString(R.string.space_weather_geomagnetic_other_title) : null;
            case 1:
                resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                return resources != null ? resources.getString(R.string.space_weather_geomagnetic_power_system_title) : null;
            case 2:
                resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                return resources != null ? resources.getString(R.string.space_weather_geomagnetic_spacecraft_title) : null;
            default:
                // An index outside 0 to 2 ends here, and throw null raises a NullPointerException.
                throw null;
        }
    }
}
