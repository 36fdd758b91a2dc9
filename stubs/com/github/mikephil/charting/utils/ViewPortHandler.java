package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class ViewPortHandler {
    public final RectF contentRect = new RectF();

    /** isInBoundsX */
    public boolean h(float x) {
        return x >= contentRect.left - 1f && x <= contentRect.right + 1f;
    }
}
