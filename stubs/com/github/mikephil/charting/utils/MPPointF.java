package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class MPPointF {
    /** the label's vertical anchor: 0 hangs it below the position, 1 stands it on it */
    public float y;

    public MPPointF(float y) {
        this.y = y;
    }
}
