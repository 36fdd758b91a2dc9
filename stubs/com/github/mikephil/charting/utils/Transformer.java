/*
 * Maps values linearly into the content rectangle; unlike MPAndroidChart, it ignores the
 * viewport's zoom and scroll.
 */
package com.github.mikephil.charting.utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class Transformer {
    public final ViewPortHandler viewPortHandler;
    public float xMin;
    public float xMax = 1f;
    public float yMin;
    public float yMax = 1f;

    public Transformer(ViewPortHandler viewPortHandler) {
        this.viewPortHandler = viewPortHandler;
    }

    public void prepare(float xMin, float xMax, float yMin, float yMax) {
        this.xMin = xMin;
        this.xMax = xMax == xMin ? xMin + 1f : xMax;
        this.yMin = yMin;
        this.yMax = yMax == yMin ? yMin + 1f : yMax;
    }

    /** x, y pairs in place */
    public void pointValuesToPixel(float[] points) {
        android.graphics.RectF rect = viewPortHandler.getContentRect();
        for (int i = 0; i + 1 < points.length; i += 2) {
            points[i] = rect.left + (points[i] - xMin) / (xMax - xMin) * rect.width();
            points[i + 1] = rect.bottom - (points[i + 1] - yMin) / (yMax - yMin) * rect.height();
        }
    }
}
