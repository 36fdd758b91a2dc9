package com.github.mikephil.charting.interfaces.datasets;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public interface ILineDataSet {
}
