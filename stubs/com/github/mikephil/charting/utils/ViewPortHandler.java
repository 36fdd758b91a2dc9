package com.github.mikephil.charting.utils;

import android.graphics.RectF;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class ViewPortHandler {
    protected final RectF mContentRect = new RectF();

    public RectF getContentRect() { return mContentRect; }

    public boolean isInBoundsX(float x) {
        return x >= mContentRect.left - 1f && x <= mContentRect.right + 1f;
    }
}
