package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class XAxis extends AxisBase {
    /** position: 1 top, 2 bottom */
    public int F = 1;
}
