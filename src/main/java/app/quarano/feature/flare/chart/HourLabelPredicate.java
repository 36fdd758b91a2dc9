/*
 * Decides whether an X-ray sample gets an hour label on the chart's x axis, and adds a dated limit
 * line at midnight. The sample time is treated as seconds and loaded into the shared Calendar. The
 * sample passes when it falls on minute zero of an hour divisible by the step. Because it adds
 * lines to the chart's axis as a side effect, callers clear old limit lines before running it over
 * a fresh set of samples.
 */
package app.quarano.feature.flare.chart;

import android.text.format.DateUtils;

import app.quarano.xray.XRayData;

import com.github.mikephil.charting.charts.LineChart;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class HourLabelPredicate extends Lambda implements Function1 {
    public final Calendar $calendar;
    public final LineChart $chart;
    public final int $hourStep;
    public final long $startMillis;
    public final int $textColor;
    public final int $lineColor;

    public HourLabelPredicate(Calendar calendar, int hourStep, LineChart lineChart, long startMillis, int textColor, int lineColor) {
        super(1);
        this.$calendar = calendar;
        this.$hourStep = hourStep;
        this.$chart = lineChart;
        this.$startMillis = startMillis;
        this.$textColor = textColor;
        this.$lineColor = lineColor;
    }

    @Override
    public Object invoke(Object o) {
        XRayData xRayData = (XRayData) o;
        Calendar calendar = this.$calendar;
        int hourStep = this.$hourStep;
        LineChart chart = this.$chart;
        long startMillis = this.$startMillis;
        int textColor = this.$textColor;
        int lineColor = this.$lineColor;
        Intrinsics.checkNotNullParameter(xRayData, "it");
        // Sample times are seconds, and multiplying by 1000 gives the milliseconds Calendar
        // expects; the hour is read in the Calendar's own time zone.
        calendar.setTimeInMillis(xRayData.time * 1000L);
        int hour = calendar.get(Calendar.HOUR_OF_DAY);
        // Example: with hourStep 3, 06:00 passes while 06:30 and 07:00 do not; the only passing
        // hour below 3 is 00:00, so only midnight gets a day line.
        boolean isHourLabel = calendar.get(Calendar.MINUTE) == 0 && hour % hourStep == 0;
        // Only the first labelled hour of the day also gets a limit line with its date.
        if (isHourLabel && hour < hourStep) {
            com.github.mikephil.charting.components.XAxis xAxis = chart.getXAxis();
            // The line sits at the same offset from startMillis as the entries.
            com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine((float) (xRayData.time - startMillis), DateUtils.formatDateTime(chart.getContext(), calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE));
            limitLine.setTextColor(textColor);
            limitLine.setLineColor(lineColor);
            xAxis.addLimitLine(limitLine);
        }
        // Boxed because the sequence filter calls this through the generic Function1 interface.
        return Boolean.valueOf(isHourLabel);
    }
}
