/*
 * Converts a reading to its label position: seconds after the base time, shifted back by 5400. For
 * example, a reading 10800 s after the base maps to 5400, the left edge of that bar's slot.
 */
package app.quarano.feature.geomagnetic.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

/**
 * Maps an entry to its x position relative to the base time.
 */
public final class TimeOffsetMapper extends Lambda implements Function1 {
    public final long $baseTime;

    public TimeOffsetMapper(long baseTime) {
        super(1);
        this.$baseTime = baseTime;
    }

    @Override
    public Object invoke(Object obj) {
        KpIndexData kpIndexData = (KpIndexData) obj;
        Intrinsics.checkNotNullParameter(kpIndexData, "it");
        return Float.valueOf((kpIndexData.time - this.$baseTime) - 5400.0f);
    }
}
