package com.github.mikephil.charting.utils;

import android.content.res.Resources;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public final class Utils {
    /** convertDpToPixel */
    public static float d(float dp) {
        return dp * Resources.getSystem().getDisplayMetrics().density;
    }
}
