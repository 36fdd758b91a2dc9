/*
 * Binds a linear page that holds an ad view stub, a combined chart card, a forecast description
 * card, an info card and a status footer. bind resolves each child by ID, and getRoot returns the
 * layout.
 */
package app.quarano.databinding;

import app.quarano.R;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class ChartsDetailBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub adsMerge;
    public final CombinedChartCardBinding chartMerge;
    public final ForecastDescriptionBinding forecastMerge;
    public final SunMoreInfoBinding infoMerge;
    public final WeatherStatusBinding statusMerge;

    /**
     * Parameter names differ from the fields: combinedChartCard becomes chartMerge,
     * forecastDescriptionCard becomes forecastMerge, forecastCard becomes infoMerge and
     * footerSection becomes statusMerge.
     */
    public ChartsDetailBinding(LinearLayout rootView, ViewStub stub, CombinedChartCardBinding combinedChartCard, ForecastDescriptionBinding forecastDescriptionCard, SunMoreInfoBinding forecastCard, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.adsMerge = stub;
        this.chartMerge = combinedChartCard;
        this.forecastMerge = forecastDescriptionCard;
        this.infoMerge = forecastCard;
        this.statusMerge = footerSection;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }

    /** Binds the geomagnetic screen's page (include_geomagnetic). */
    public static ChartsDetailBinding bind(View view) {
        // chart_merge is not null-checked, so a layout without it fails with a
        // NullPointerException at chart.findViewById. The forecast and info sections go through
        // their own bind methods instead.
        View chart = view.findViewById(R.id.chart_merge);
        return new ChartsDetailBinding((LinearLayout) view, (ViewStub) view.findViewById(R.id.ads_merge),
                new CombinedChartCardBinding((com.google.android.material.card.MaterialCardView) chart, chart.findViewById(R.id.geo_chart), null),
                ForecastDescriptionBinding.bind(view.findViewById(R.id.forecast_merge)),
                SunMoreInfoBinding.bind(view.findViewById(R.id.info_merge)),
                WeatherStatusBinding.bind(view.findViewById(R.id.status_merge)));
    }
}
