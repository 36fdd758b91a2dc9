/*
 * Binds a linear page that holds an ad view stub, a line chart card, two ovation image sections
 * and a status footer. bind builds the nested bindings from child IDs and hands them to the
 * constructor. getRoot returns the linear layout.
 */
package app.quarano.databinding;

import app.quarano.R;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChartsContainerBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub adsMerge;
    public final LineChartCardBinding hemisphericChartMerge;
    public final OvationImagesBinding northOvationImageMerge;
    public final OvationImagesBinding southOvationImageMerge;
    public final WeatherStatusBinding statusMerge;

    /**
     * Argument order matters: tecSection becomes northOvationImageMerge, ionosphereSection becomes
     * southOvationImageMerge, and footerSection becomes statusMerge.
     */
    public ChartsContainerBinding(LinearLayout rootView, ViewStub stub, LineChartCardBinding lineChartCard, OvationImagesBinding tecSection, OvationImagesBinding ionosphereSection, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.adsMerge = stub;
        this.hemisphericChartMerge = lineChartCard;
        this.northOvationImageMerge = tecSection;
        this.southOvationImageMerge = ionosphereSection;
        this.statusMerge = footerSection;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the aurora screen's page (include_aurora). */
    public static ChartsContainerBinding bind(View view) {
        // The chart card is bound inline rather than through a bind method. If chart_merge is
        // absent, chart.findViewById throws a NullPointerException without any missing-view
        // message.
        View chart = view.findViewById(R.id.chart_merge);
        // The casts require view to be a LinearLayout and ads_merge to be a ViewStub; any other
        // type throws ClassCastException.
        return new ChartsContainerBinding((LinearLayout) view, (ViewStub) view.findViewById(R.id.ads_merge),
                new LineChartCardBinding((com.google.android.material.card.MaterialCardView) chart, chart.findViewById(R.id.hemispheric_chart), null),
                OvationImagesBinding.bind(view.findViewById(R.id.north_ovation_merge)),
                OvationImagesBinding.bind(view.findViewById(R.id.south_ovation_merge)),
                WeatherStatusBinding.bind(view.findViewById(R.id.status_merge)));
    }
}
