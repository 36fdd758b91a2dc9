/*
 * A no-argument function that reads one string resource, chosen by index, through the weak
 * Resources reference of a HemisphericPowerStrings owner, for use as that owner's Lazy
 * initializer.
 */
package app.quarano.hemispheric.data;

import android.content.res.Resources;

import app.quarano.R;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Loads one hemispheric power string by index: 0 gigawatts, 1 northern, 2 southern.
 * Returns null once the resources are gone.
 */
public final class HemisphericStringLoader extends Lambda implements Function0 {
    public final int index;

    /**
     * Must be a HemisphericPowerStrings; every branch casts it, so another type fails with
     * ClassCastException.
     */
    public final Object owner;

    public HemisphericStringLoader(int index, Object owner) {
        // Arity 0 tells the Kotlin Lambda base that this function takes no arguments.
        super(0);

        this.index = index;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch(this.index) {
            case 0:
                Resources resources = (Resources)((HemisphericPowerStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String text = resources.getString(R.string.space_weather_aurora_power_gw);
                    // If the text is null, the branch falls through to return null, the same
                    // result as a cleared reference.
                    if (text != null) {
                        return text;
                    }
                }

                return null;
            case 1:
                resources = (Resources)((HemisphericPowerStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String text = resources.getString(R.string.space_weather_aurora_power_north);
                    if (text != null) {
                        return text;
                    }
                }

                return null;
            case 2:
                resources = (Resources)((HemisphericPowerStrings)this.owner).resourcesRef.get();
                if (resources != null) {
                    String text = resources.getString(R.string.space_weather_aurora_power_south);
                    if (text != null) {
                        return text;
                    }
                }

                return null;
            default:
                // An index other than 0, 1 or 2 lands here, and throw null raises a
                // NullPointerException.
                throw null;
        }
    }
}
