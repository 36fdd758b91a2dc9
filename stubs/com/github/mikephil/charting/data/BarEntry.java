package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class BarEntry extends Entry {
    public BarEntry(float x, float y) {
        super(x, y);
    }
}
