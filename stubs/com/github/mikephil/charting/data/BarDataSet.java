package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class BarDataSet extends DataSet<BarEntry> implements IBarDataSet {
    private int barBorderColor;
    private float barBorderWidth;

    public BarDataSet(List<BarEntry> entries, String label) {
        super(entries, label);
    }

    /**
     * Kept but unused, since bars here are drawn without borders.
     */
    public void setBarBorderColor(int color) { barBorderColor = color; }
    public void setBarBorderWidth(float width) { barBorderWidth = width; }
}
