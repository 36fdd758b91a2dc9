package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    /** border colour */
    public int x;
    /** border width */
    public float w;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }
}
