package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public abstract class ChartData<D> {
    protected List<D> mDataSets;
    private int valueTextColor;

    @SafeVarargs
    protected ChartData(D... dataSets) {
        mDataSets = new ArrayList<>(Arrays.asList(dataSets));
    }

    public List<D> getDataSets() { return mDataSets; }
    public void setValueTextColor(int color) { valueTextColor = color; }

    /** The chart reads its sets afresh on each draw. */
    public void notifyDataChanged() {
    }

    /** the sets to draw */
    public List<DataSet<?>> sets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (mDataSets != null) for (D set : mDataSets) sets.add((DataSet<?>) set);
        return sets;
    }
}
