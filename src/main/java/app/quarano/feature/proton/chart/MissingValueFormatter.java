package app.quarano.feature.proton.chart;

public final class MissingValueFormatter extends k.b.a.a.f.b_2 {

    @Override
    public float a(k.b.a.a.h.b.e entry, k.b.a.a.h.a.f_2 transformer) {
        // Returns a constant -9 for every call, on the same scale as getLogValue, and ignores both
        // arguments.
        return -9.0f;
    }
}
