package app.quarano.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

public final class ChartsDetailBinding implements j.z.a {
    public final LinearLayout rootView;
    public final ViewStub stub;
    public final CombinedChartCardBinding combinedChartCard;
    public final ForecastDescriptionBinding forecastDescriptionCard;
    public final SunMoreInfoBinding forecastCard;
    public final WeatherStatusBinding footerSection;

    /**
     * Every argument is stored.
     */
    public ChartsDetailBinding(LinearLayout rootView, ViewStub stub, CombinedChartCardBinding combinedChartCard, ForecastDescriptionBinding forecastDescriptionCard, SunMoreInfoBinding forecastCard, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.stub = stub;
        this.combinedChartCard = combinedChartCard;
        this.forecastDescriptionCard = forecastDescriptionCard;
        this.forecastCard = forecastCard;
        this.footerSection = footerSection;
    }

    /**
     * Returns the outer layout. The nested bindings give their roots through their own a().
     */
    @Override
    public View a() {
        return this.rootView;
    }
}
