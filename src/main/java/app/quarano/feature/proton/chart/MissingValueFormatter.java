/*
 * Gives every filled line a fixed fill baseline of -9 on the y axis, whatever the data set or
 * chart holds.
 */
package app.quarano.feature.proton.chart;

public final class MissingValueFormatter implements com.github.mikephil.charting.formatter.IFillFormatter {

    @Override
    public float getFillLinePosition(com.github.mikephil.charting.interfaces.datasets.ILineDataSet dataSet, com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider dataProvider) {
        return -9.0f;
    }
}
