package app.quarano.feature.proton.chart;

public final class MissingValueFormatter implements com.github.mikephil.charting.formatter.IFillFormatter {

    @Override
    public float a(com.github.mikephil.charting.interfaces.datasets.ILineDataSet entry, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider transformer) {
        // Returns a constant -9 for every call, on the same scale as getLogValue, and ignores both
        // arguments.
        return -9.0f;
    }
}
