package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.utils.Utils;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public abstract class ComponentBase {
    /** enabled */
    public boolean a = true;
    /** text size in pixels */
    public float d = Utils.d(10f);
    /** text colour */
    public int e = Color.BLACK;

    public boolean isEnabled() { return a; }
    public void setEnabled(boolean enabled) { a = enabled; }
    public int getTextColor() { return e; }
    public void setTextColor(int color) { e = color; }
}
