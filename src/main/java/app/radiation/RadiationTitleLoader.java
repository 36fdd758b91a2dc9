/*
 * Reads one radiation title string from app resources, chosen by index, for a RadiationStrings
 * lazy value to cache.
 */
package app.radiation;

import android.content.res.Resources;

import app.quarano.R;

import kotlin.jvm.internal.Lambda;

/**
 * Loads one of the radiation titles: 0 biological, 1 other, 2 satellite.
 */
public final class RadiationTitleLoader extends Lambda implements kotlin.jvm.functions.Function0 {
    /**
     * Fixed at construction; only 0, 1 and 2 match a case in invoke.
     */
    public final int index;

    public final Object owner;

    /**
     * The owner must be a RadiationStrings; the cast happens only when invoke runs, so a wrong type
     * fails there.
     */
    public RadiationTitleLoader(int i, Object owner) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        Object obj = null;
        switch (this.index) {
            case 0:
                // Resolves the weak reference at call time, so the result is null if resources
                // were collected, and the caller's lazy then caches that null.
                Resources resources = ((RadiationStrings) this.owner).resourcesRef.get();
                if (resources != null) {
                    // Uses getString for a single string, not an array as RadiationInfoLoader
                    // does.
                    obj = resources.getString(R.string.space_weather_radiation_biological_title);
                }
                return obj;
            case 1:
                Resources resources2 = ((RadiationStrings) this.owner).resourcesRef.get();
                if (resources2 != null) {
                    obj = resources2.getString(R.string.space_weather_radiation_other_title);
                }
                return obj;
            case 2:
                Resources resources3 = ((RadiationStrings) this.owner).resourcesRef.get();
                if (resources3 != null) {
                    obj = resources3.getString(R.string.space_weather_radiation_satellite_title);
                }
                return obj;
            default:
                throw null;
        }
    }
}
