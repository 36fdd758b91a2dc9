package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class YAxis extends AxisBase {
    /** label position: 1 outside the chart, 2 inside */
    public int K = 1;
    /** draw the top label */
    public boolean F = true;

    public enum AxisDependency { LEFT, RIGHT }
}
