package app.quarano.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.LinearLayout;

public final class ChartsContainerBinding implements j.z.a {
    public final LinearLayout rootView;
    public final ViewStub stub;
    public final LineChartCardBinding lineChartCard;
    public final OvationImagesBinding firstSection;
    public final OvationImagesBinding secondSection;
    public final WeatherStatusBinding thirdSection;

    /**
     * Argument order matters: tecSection becomes firstSection, ionosphereSection becomes
     * secondSection, and footerSection becomes thirdSection.
     */
    public ChartsContainerBinding(LinearLayout rootView, ViewStub stub, LineChartCardBinding lineChartCard, OvationImagesBinding tecSection, OvationImagesBinding ionosphereSection, WeatherStatusBinding footerSection) {
        this.rootView = rootView;
        this.stub = stub;
        this.lineChartCard = lineChartCard;
        this.firstSection = tecSection;
        this.secondSection = ionosphereSection;
        this.thirdSection = footerSection;
    }

    /**
     * Returns only the outer layout. Child bindings expose their own roots through a().
     */
    @Override
    public View a() {
        return this.rootView;
    }
}
