/*
 * Binds the hemispheric power status card. The constructor rounds the corners of the card's four
 * text views and titles the two rows with the northern and southern strings. The palette, strings
 * and binding are kept as fields; no values are written here.
 */
package app.quarano.feature.aurora.ui2;

import android.widget.TextView;

import app.quarano.databinding.WeatherStatusBinding;
import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.forecast.CornerShapes;
import app.quarano.hemispheric.data.HemisphericPowerData;
import app.quarano.hemispheric.data.HemisphericPowerStrings;

import kotlin.jvm.internal.Intrinsics;

public final class StatusBinder extends CornerShapes<HemisphericPowerData> {
    public final AlertColorPalette alertColors;
    public final HemisphericPowerStrings hemisphericStrings;
    public final WeatherStatusBinding statusBinding;

    public StatusBinder(AlertColorPalette alertColors, WeatherStatusBinding statusBinding, HemisphericPowerStrings hemisphericStrings, float cornerRadius) {
        super();
        Intrinsics.checkNotNullParameter(alertColors, "alertColors");
        Intrinsics.checkNotNullParameter(statusBinding, "statusBinding");
        Intrinsics.checkNotNullParameter(hemisphericStrings, "hemisphericStrings");
        this.alertColors = alertColors;
        this.statusBinding = statusBinding;
        this.hemisphericStrings = hemisphericStrings;
        // Each of the four views is checked for null before it is passed to setCorners.
        TextView title24 = statusBinding.weatherStatusTitle24;
        Intrinsics.checkNotNullExpressionValue(title24, "weatherStatusTitle24");
        TextView value24 = statusBinding.weatherStatusValue24;
        Intrinsics.checkNotNullExpressionValue(value24, "weatherStatusValue24");
        TextView titleCurrent = statusBinding.weatherStatusTitleCurrent;
        Intrinsics.checkNotNullExpressionValue(titleCurrent, "weatherStatusTitleCurrent");
        TextView valueCurrent = statusBinding.weatherStatusValueCurrent;
        Intrinsics.checkNotNullExpressionValue(valueCurrent, "weatherStatusValueCurrent");
        // setCorners receives the title and value of the 24 row first, then the title and value of
        // the current row, together with the radius.
        setCorners(title24, value24, titleCurrent, valueCurrent, cornerRadius);
        // The 24 row's title shows the northern string and the current row's title shows the
        // southern string, so these two rows stand for the hemispheres.
        statusBinding.weatherStatusTitle24.setText((String) hemisphericStrings.northern.getValue());
        statusBinding.weatherStatusTitleCurrent.setText((String) hemisphericStrings.southern.getValue());
    }
}
