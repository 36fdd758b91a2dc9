package com.github.mikephil.charting.data;

import android.graphics.drawable.Drawable;

import com.github.mikephil.charting.formatter.IFillFormatter;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    private boolean drawFilled;
    private Mode mode = Mode.LINEAR;
    private Drawable fillDrawable;
    private IFillFormatter fillFormatter;
    private float lineWidth = 1f;
    private int circleColor;
    private int fillAlpha = 85;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public boolean isDrawFilledEnabled() { return drawFilled; }
    public void setDrawFilled(boolean enabled) { drawFilled = enabled; }
    /**
     * The stub chart draws straight segments whatever the mode, where MPAndroidChart curves or
     * steps them.
     */
    public void setMode(Mode mode) { this.mode = mode; }
    public Drawable getFillDrawable() { return fillDrawable; }
    public void setFillDrawable(Drawable drawable) { fillDrawable = drawable; }
    public IFillFormatter getFillFormatter() { return fillFormatter; }
    public void setFillFormatter(IFillFormatter formatter) { fillFormatter = formatter; }
    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public void setCircleColor(int color) { circleColor = color; }
    /**
     * Unused here, where MPAndroidChart applies it to colour fills.
     */
    public void setFillAlpha(int alpha) { fillAlpha = alpha; }
}
