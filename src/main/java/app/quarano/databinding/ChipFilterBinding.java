/*
 * Holds a linear page made of an ad view stub, a chart card, forecast description and info cards,
 * and a status footer. getRoot returns the layout. The card sections are exposed as the bindings
 * the caller passes in.
 */
package app.quarano.databinding;

import android.view.View;
import android.view.ViewStub;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.chip.Chip;
import com.google.android.material.chip.ChipGroup;

public final class ChipFilterBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final ViewStub stub;
    public final ChartCardBinding2 filterSection;
    public final ForecastDescriptionBinding forecastDescriptionCard;
    public final SunMoreInfoBinding forecastCard;
    public final WeatherStatusBinding footerSection;

    /**
     * Fields keep the parameter names. After construction only the root, stub, the three card
     * sections and the footer are reachable through this binding.
     */
    public ChipFilterBinding(LinearLayout rootView, ViewStub stub, ChartCardBinding2 filterSection, ForecastDescriptionBinding forecastDescriptionCard, SunMoreInfoBinding forecastCard, Chip chipOne, Chip chipTwo, ChipGroup chipGroup, Button filterButton, ConstraintLayout filterLayout, WeatherStatusBinding footerSection, TextView filterTitle) {
        this.rootView = rootView;
        this.stub = stub;
        this.filterSection = filterSection;
        this.forecastDescriptionCard = forecastDescriptionCard;
        this.forecastCard = forecastCard;
        this.footerSection = footerSection;
    }

    @Override
    public View getRoot() {
        return this.rootView;
    }
}
