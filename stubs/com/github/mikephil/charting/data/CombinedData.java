package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class CombinedData extends ChartData<Object> {
    /** bar data */
    public BarData k;
    /** line data */
    public LineData j;

    public CombinedData() {
        super();
    }

    @Override
    public List<DataSet<?>> sets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (k != null) sets.addAll(k.sets());
        if (j != null) sets.addAll(j.sets());
        return sets;
    }
}
