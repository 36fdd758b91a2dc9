package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.components.AxisBase;

import java.text.DecimalFormat;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class ValueFormatter {
    /** getAxisLabel */
    public String a(float value, AxisBase axis) {
        return new DecimalFormat("#.#").format(value);
    }
}
