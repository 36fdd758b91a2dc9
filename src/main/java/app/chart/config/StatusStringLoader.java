package app.chart.config;

import android.content.res.Resources;

import app.quarano.R;

import kotlin.jvm.internal.Lambda;

/**
 * Loads one of the status string arrays: 0 radio blackout, 1 geomagnetic, 2 radiation.
 */
public final class StatusStringLoader extends Lambda implements kotlin.jvm.functions.Function0 {
    public final int index;

    public final Object owner;

    /**
     * The owner must be a QuaraNoStatusStrings; the cast happens only when invoke runs, so a wrong
     * type fails there with ClassCastException.
     */
    public StatusStringLoader(int i, Object owner) {
        super(0);
        this.index = i;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        // Each case reads the weak reference once and returns null if the Resources are gone. An
        // index outside 0..2 reaches throw null, which raises NullPointerException.
        Object obj = null;
        switch (this.index) {
            case 0:
                Resources resources = ((QuaraNoStatusStrings) this.owner).resourcesRef.get();
                if (resources != null) {
                    obj = resources.getStringArray(R.array.space_weather_radio_blackout_status_info);
                }
                return obj;
            case 1:
                Resources resources2 = ((QuaraNoStatusStrings) this.owner).resourcesRef.get();
                if (resources2 != null) {
                    obj = resources2.getStringArray(R.array.space_weather_geomagnetic_status_info);
                }
                return obj;
            case 2:
                Resources resources3 = ((QuaraNoStatusStrings) this.owner).resourcesRef.get();
                if (resources3 != null) {
                    obj = resources3.getStringArray(R.array.space_weather_radiation_status_info);
                }
                return obj;
            default:
                throw null;
        }
    }
}
