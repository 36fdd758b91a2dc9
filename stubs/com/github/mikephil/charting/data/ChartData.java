package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public abstract class ChartData<D> {
    /** data sets */
    public List<D> i;
    public int valueTextColor;

    @SafeVarargs
    protected ChartData(D... dataSets) {
        i = new ArrayList<>(Arrays.asList(dataSets));
    }

    /** setValueTextColor */
    public void i(int color) { valueTextColor = color; }

    /** notifyDataChanged: the chart reads its sets afresh on each draw */
    public void h() {
    }

    /** the sets to draw */
    public List<DataSet<?>> sets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (i != null) for (D set : i) sets.add((DataSet<?>) set);
        return sets;
    }
}
