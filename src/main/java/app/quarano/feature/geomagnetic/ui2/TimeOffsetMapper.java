package app.quarano.feature.geomagnetic.ui2;

import n.z.b.l_2;
import n.z.c.m_2;
import n.z.c.n_2;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

/**
 * Maps an entry to its x position relative to the base time.
 */
public final class TimeOffsetMapper extends n_2 implements l_2 {
    public final long $baseTime;

    public TimeOffsetMapper(long baseTime) {
        super(1);
        this.$baseTime = baseTime;
    }

    @Override
    public Object n(Object obj) {
        VeltaToData veltaToData = (VeltaToData) obj;
        m_2.e(veltaToData, "it");
        return Float.valueOf((veltaToData.time - this.$baseTime) - 5400.0f);
    }
}
