/*
 * Holds a linear page made of an ad view stub, a chip-filtered chart card, forecast description
 * and info cards, and a status footer. getRoot returns the layout.
 */
package app.quarano.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

import androidx.viewbinding.ViewBinding;

public final class NativeLayoutBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub adsMerge;
    public final ChartCardBinding chartMerge;
    public final ForecastDescriptionBinding forecastMerge;
    public final SunMoreInfoBinding infoMerge;
    public final WeatherStatusBinding statusMerge;

    /**
     * Parameter names differ from the fields: chartCard becomes chartMerge,
     * forecastDescriptionCard becomes forecastMerge, forecastCard becomes infoMerge and
     * footerSection becomes statusMerge.
     */
    public NativeLayoutBinding(LinearLayout rootView, ViewStub stub, ChartCardBinding chartCard, ForecastDescriptionBinding forecastDescriptionCard, SunMoreInfoBinding forecastCard, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.adsMerge = stub;
        this.chartMerge = chartCard;
        this.forecastMerge = forecastDescriptionCard;
        this.infoMerge = forecastCard;
        this.statusMerge = footerSection;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
