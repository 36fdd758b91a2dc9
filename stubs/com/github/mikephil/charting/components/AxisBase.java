package com.github.mikephil.charting.components;

import android.graphics.Color;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public abstract class AxisBase extends ComponentBase {
    /** value formatter */
    public ValueFormatter f;
    /** grid colour */
    public int g = Color.GRAY;
    /** axis line colour */
    public int i = Color.GRAY;
    /** draw a line at zero */
    public boolean q;
    /** draw grid lines */
    public boolean r = true;
    /** draw the axis line */
    public boolean s = true;
    /** draw labels */
    public boolean t = true;
    /** limit lines */
    public final List<LimitLine> u = new ArrayList<>();
    public int labelCount = 6;
    public float minimum = Float.NaN;
    public float maximum = Float.NaN;

    /** addLimitLine */
    public void a(LimitLine line) { u.add(line); }
    public void addLimitLine(LimitLine line) { a(line); }
    /** getValueFormatter */
    public ValueFormatter e() {
        if (f == null) f = new ValueFormatter();
        return f;
    }
    /** setValueFormatter */
    public void i(ValueFormatter formatter) { f = formatter; }
    /** setLabelCount */
    public void h(int count) { labelCount = count; }
    /** setAxisMinimum */
    public void g(float value) { minimum = value; }
    /** setAxisMaximum */
    public void f(float value) { maximum = value; }
}
