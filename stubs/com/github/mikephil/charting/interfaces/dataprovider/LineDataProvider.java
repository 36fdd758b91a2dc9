package com.github.mikephil.charting.interfaces.dataprovider;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public interface LineDataProvider {
}
