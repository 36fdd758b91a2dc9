package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public abstract class DataSet<T extends Entry> {
    /** colours, one per entry in turn */
    protected List<Integer> mColors = new ArrayList<>(Collections.singletonList(Color.CYAN));
    private boolean drawValues = true;
    protected final List<T> mEntries;

    /**
     * The label is dropped here, unlike MPAndroidChart, which keeps it for the legend.
     */
    protected DataSet(List<T> entries, String label) {
        this.mEntries = entries;
    }

    public List<T> getEntries() { return mEntries; }
    public void setColors(List<Integer> colors) { mColors = colors; }
    public void setDrawValues(boolean enabled) { drawValues = enabled; }

    public int getColor(int index) {
        return mColors.get(index % mColors.size());
    }
}
