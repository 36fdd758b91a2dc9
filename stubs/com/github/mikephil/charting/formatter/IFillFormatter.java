package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public interface IFillFormatter {
    /** the y value the fill reaches down to */
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
