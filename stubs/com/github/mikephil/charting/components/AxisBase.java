package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public abstract class AxisBase extends ComponentBase {
    protected ValueFormatter mAxisValueFormatter;
    private int gridColor = Color.GRAY;
    private int axisLineColor = Color.GRAY;
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private boolean drawLabels = true;
    private final List<LimitLine> limitLines = new ArrayList<>();
    private int labelCount = 6;
    private float minimum = Float.NaN;
    private float maximum = Float.NaN;

    public void addLimitLine(LimitLine line) { limitLines.add(line); }
    public void removeAllLimitLines() { limitLines.clear(); }
    public List<LimitLine> getLimitLines() { return limitLines; }
    public ValueFormatter getValueFormatter() {
        if (mAxisValueFormatter == null) mAxisValueFormatter = new ValueFormatter();
        return mAxisValueFormatter;
    }
    public void setValueFormatter(ValueFormatter formatter) { mAxisValueFormatter = formatter; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public int getAxisLineColor() { return axisLineColor; }
    public void setAxisLineColor(int color) { axisLineColor = color; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawLabelsEnabled() { return drawLabels; }
    public void setDrawLabels(boolean enabled) { drawLabels = enabled; }
    public int getLabelCount() { return labelCount; }
    /**
     * MPAndroidChart clamps the count to 2 through 25; this stub stores any value, and the chart
     * raises it to at least 2 when drawing.
     */
    public void setLabelCount(int count) { labelCount = count; }
    /** NaN until set: the data's own minimum is used then. */
    public float getAxisMinimum() { return minimum; }
    public void setAxisMinimum(float value) { minimum = value; }
    /** NaN until set: the data's own maximum is used then. */
    public float getAxisMaximum() { return maximum; }
    public void setAxisMaximum(float value) { maximum = value; }
}
