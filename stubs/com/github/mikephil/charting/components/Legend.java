package com.github.mikephil.charting.components;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class Legend extends ComponentBase {
}
