package app.quarano.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

public final class NativeLayoutBinding implements j.z.a {
    public final LinearLayout rootView;
    public final ViewStub stub;
    public final ChartCardBinding chartCard;
    public final ForecastDescriptionBinding forecastDescriptionCard;
    public final SunMoreInfoBinding forecastCard;
    public final WeatherStatusBinding footerSection;

    /**
     * Every argument is stored. a() returns the outer layout, not any nested binding's root.
     */
    public NativeLayoutBinding(LinearLayout rootView, ViewStub stub, ChartCardBinding chartCard, ForecastDescriptionBinding forecastDescriptionCard, SunMoreInfoBinding forecastCard, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.stub = stub;
        this.chartCard = chartCard;
        this.forecastDescriptionCard = forecastDescriptionCard;
        this.forecastCard = forecastCard;
        this.footerSection = footerSection;
    }

    @Override
    public View a() {
        return this.rootView;
    }
}
