package com.github.mikephil.charting.data;

import android.graphics.Color;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public abstract class DataSet<T extends Entry> {
    /** colours, one per entry in turn */
    public List<Integer> a_4 = new ArrayList<>(Collections.singletonList(Color.CYAN));
    /** draw values */
    public boolean J = true;
    public final List<T> entries;

    protected DataSet(List<T> entries, String label) {
        this.entries = entries;
    }

    public int color(int index) {
        return a_4.get(index % a_4.size());
    }
}
