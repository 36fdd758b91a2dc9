/*
 * Maps an X-ray sample to its time minus a base time, as a float, giving the x position for axis
 * labels. With base 1000, a sample at 1600 maps to 600.0, the same x its chart entry gets.
 */
package app.quarano.feature.flare.chart;

import app.quarano.xray.XRayData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class TimeOffsetMapper extends Lambda implements Function1 {
    public final long $baseTime;

    public TimeOffsetMapper(long baseTime) {
        super(1);
        this.$baseTime = baseTime;
    }

    @Override
    public Object invoke(Object o) {
        XRayData xRayData = (XRayData) o;
        Intrinsics.checkNotNullParameter(xRayData, "it");
        return Float.valueOf((float) (xRayData.time - this.$baseTime));
    }
}
