package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class BarData extends ChartData<IBarDataSet> {
    /** bar width in x units */
    public float j = 0.85f;

    public BarData(IBarDataSet... dataSets) {
        super(dataSets);
    }
}
