/*
 * Holds a Material card and the combined chart inside it, exposed as geoChart. getRoot returns the
 * card, and ChartsDetailBinding.bind builds it with a null label.
 */
package app.quarano.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import com.github.mikephil.charting.charts.CombinedChart;
import com.google.android.material.card.MaterialCardView;

public final class CombinedChartCardBinding implements ViewBinding {
    public final MaterialCardView rootView;
    public final CombinedChart geoChart;

    public CombinedChartCardBinding(MaterialCardView rootView, CombinedChart combinedChart, TextView emptyLabel) {
        this.rootView = rootView;
        this.geoChart = combinedChart;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
