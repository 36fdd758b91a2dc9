/*
 * Maps a proton sample to its time in seconds after a fixed start, as a Float. It uses the same
 * formula as the chart entries' x values, so label positions fall on entry positions.
 */
package app.quarano.feature.proton.chart;

import app.radiation.ProtonData;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class TimeOffsetMapper extends Lambda implements Function1 {

    public final long startTime;

    public TimeOffsetMapper(long startTime) {
        super(1);
        this.startTime = startTime;
    }

    @Override
    public Object invoke(Object obj) {
        ProtonData data = (ProtonData) obj;
        // The subtraction is done in long and converted to float afterwards. For example, time
        // 5400 with start 1800 gives 3600.0.
        return Float.valueOf((float) (data.time - this.startTime));
    }
}
