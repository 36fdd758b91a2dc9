package com.github.mikephil.charting.data;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class Entry {
    public final float x;
    public final float y;

    public Entry(float x, float y) {
        this.x = x;
        this.y = y;
    }
}
