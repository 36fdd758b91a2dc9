package app.quarano.feature.geomagnetic.ui2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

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
        VeltaToData veltaToData = (VeltaToData) obj;
        Intrinsics.checkNotNullParameter(veltaToData, "it");
        return Float.valueOf((veltaToData.time - this.$baseTime) - 5400.0f);
    }
}
