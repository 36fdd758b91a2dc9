package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class MPPointF {
    public float x;
    public float y;

    public MPPointF(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
