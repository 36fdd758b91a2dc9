/*
 * Holds a Material card and its line chart; getRoot returns the card. ChartsContainerBinding.bind
 * creates it from chart_merge and hemispheric_chart and passes null for the label.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;

public final class LineChartCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final LineChart lineChart;

    public LineChartCardBinding(MaterialCardView rootView, LineChart lineChart, TextView upperAxisLabel) {
        this.rootView = rootView;
        this.lineChart = lineChart;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
