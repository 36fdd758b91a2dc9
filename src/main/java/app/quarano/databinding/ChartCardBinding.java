/*
 * Holds the views of a chart card: three filter chips, their chip group and a line chart inside a
 * Material card, which getRoot returns.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.LineChart;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChartCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final Chip chipOne;
    public final Chip chipTwo;
    public final Chip chipThree;
    public final ChipGroup chartChipGroup;
    public final LineChart xRayChart;

    /**
     * Fields take the arguments by position: chipGroup becomes chartChipGroup and lineChart
     * becomes xRayChart. The three Chip arguments share a type, so swapping them still compiles.
     */
    public ChartCardBinding(MaterialCardView rootView, Chip chipOne, Chip chipTwo, Chip chipThree, ChipGroup chipGroup, TextView sampleDataTxt, LineChart lineChart) {
        this.rootView = rootView;
        this.chipOne = chipOne;
        this.chipTwo = chipTwo;
        this.chipThree = chipThree;
        this.chartChipGroup = chipGroup;
        this.xRayChart = lineChart;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
