/*
 * A no-argument function that returns one string array from the Resources held weakly by a
 * GeomagneticStrings owner. GeomagneticStrings wraps each instance in an unsynchronized Lazy, so
 * invoke normally runs on the first read of that Lazy, and its result, a null included, is then
 * kept by the Lazy.
 */
package app.geomagnetic;

import android.content.res.Resources;

import app.quarano.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads one geomagnetic effects array by index: 0 other, 1 power system, 2 spacecraft.
 * Returns null once the resources are gone.
 */
public final class GeomagneticEffectsLoader extends Lambda<String[]> implements Function0<String[] > {
    public final int index;

    /**
     * Must be a GeomagneticStrings; every branch casts it, so any other type fails with
     * ClassCastException.
     */
    public final Object owner;

    public GeomagneticEffectsLoader(int index, Object owner) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);

        this.index = index;
        this.owner = owner;
    }

    @Override
    public final String[] invoke() {
        switch(this.index) {
            case 0:
                // get() returns null after the referent is collected, which leads to the null
                // return below.
                Resources resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String[] effects = resources.getStringArray(R.array.space_weather_geomagnetic_effects_other);
                    return effects != null ? effects : null;
                }
                return null;
            case 1:
                resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String[] effects = resources.getStringArray(R.array.space_weather_geomagnetic_effects_power_system);
                    return effects != null ? effects : null;
                }
                return null;
            case 2:
                resources = ((GeomagneticStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String[] effects = resources.getStringArray(R.array.space_weather_geomagnetic_effects_spacecraft);
                    return effects != null ? effects : null;
                }
                return null;
            default:
                // An index other than 0, 1 or 2 ends here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
