package com.github.mikephil.charting.components;

import android.graphics.Color;
import android.graphics.DashPathEffect;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class LimitLine extends ComponentBase {
    /** line colour */
    public int h = Color.RED;
    /** label position: 1 left top, 3 right top */
    public int l = 3;
    public final float limit;
    public final String label;
    public DashPathEffect dashPathEffect;

    public LimitLine(float limit, String label) {
        this.limit = limit;
        this.label = label;
    }

    public void enableDashedLine(float lineLength, float spaceLength, float phase) {
        dashPathEffect = new DashPathEffect(new float[]{lineLength, spaceLength}, phase);
    }
}
