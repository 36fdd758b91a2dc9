package app.quarano.feature.flare.chart;

public final class NegativeOffsetFormatter extends k.b.a.a.f.b_2 {
    /**
     * Always returns -9, independent of data set and provider.
     */
    @Override
    public float a(k.b.a.a.h.b.e dataSet, k.b.a.a.h.a.f_2 dataProvider) {
        return -9.0f;
    }
}
