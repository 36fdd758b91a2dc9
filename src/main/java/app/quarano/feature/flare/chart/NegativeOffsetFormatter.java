/*
 * Fixes the fill baseline of the flare line at y = -9, so the area under the curve is filled down
 * to that value whatever the data.
 */
package app.quarano.feature.flare.chart;

public final class NegativeOffsetFormatter implements com.github.mikephil.charting.formatter.IFillFormatter {
    @Override
    public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
        return -9.0f;
    }
}
