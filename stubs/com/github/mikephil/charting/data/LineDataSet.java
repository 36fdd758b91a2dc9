package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    /** draw filled */
    public boolean B;
    /** mode: 1 linear, 4 horizontal bezier */
    public int g = 1;
    /** fill drawable */
    public Drawable y;
    /** fill formatter */
    public IFillFormatter I;
    public float lineWidth = 1f;
    public int circleColor;
    public int fillAlpha = 85;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    /** setLineWidth */
    public void s0(float width) { lineWidth = width; }
    /** setCircleColor */
    public void n0(int color) { circleColor = color; }
    /** setFillAlpha */
    public void Q(int alpha) { fillAlpha = alpha; }
}
