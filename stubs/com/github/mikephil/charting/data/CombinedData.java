package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class CombinedData extends ChartData<Object> {
    private BarData barData;
    private LineData lineData;

    public CombinedData() {
        super();
    }

    public BarData getBarData() { return barData; }
    /**
     * MPAndroidChart also recomputes the combined bounds here; this stub only stores the part.
     */
    public void setData(BarData data) { barData = data; }
    public void setData(LineData data) { lineData = data; }

    @Override
    public List<DataSet<?>> sets() {
        List<DataSet<?>> sets = new ArrayList<>();
        if (barData != null) sets.addAll(barData.sets());
        if (lineData != null) sets.addAll(lineData.sets());
        return sets;
    }
}
