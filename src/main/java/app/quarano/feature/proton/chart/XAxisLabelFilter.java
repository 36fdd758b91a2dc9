/*
 * Sequence filter that keeps the samples lying exactly on a label hour and, as a side effect, adds
 * a dated limit line to the chart at each midnight sample. It checks each sample with a shared
 * Calendar in the default time zone. The presenter clears the old lines first and then uses the
 * kept samples as label positions.
 */
package app.quarano.feature.proton.chart;

import android.text.format.DateUtils;

import com.github.mikephil.charting.charts.LineChart;

import app.radiation.ProtonData;

import java.util.Calendar;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class XAxisLabelFilter extends Lambda implements Function1 {

    /**
     * Shared and overwritten for each sample, so one instance must not serve two filters at once.
     */
    public final Calendar calendar;
    public final int interval;
    public final LineChart chart;
    public final long startTime;
    public final int textColor;
    public final int lineColor;

    @Override
    public Object invoke(Object obj) {
        boolean matches;
        ProtonData data = (ProtonData) obj;
        // time is in seconds, and Calendar takes milliseconds.
        this.calendar.setTimeInMillis(data.time * 1000);
        int hour = this.calendar.get(Calendar.HOUR_OF_DAY);
        // The minute must be exactly 0 and the hour a multiple of interval. With interval 3, 06:00
        // passes, while 07:00 and 06:30 do not.
        if (this.calendar.get(Calendar.MINUTE) == 0 && hour % this.interval == 0) {
            matches = true;
        } else {
            matches = false;
        }
        // Among passing hours, only 0 is below interval, so this branch runs just for samples at
        // 00:00.
        if (matches && hour < this.interval) {
            com.github.mikephil.charting.components.XAxis xAxis = this.chart.getXAxis();
            // The line sits at the sample's relative x and is labelled with its date.
            com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine((float) (data.time - this.startTime), DateUtils.formatDateTime(this.chart.getContext(), this.calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE));
            int textColor = this.textColor;
            int lineColor = this.lineColor;
            limitLine.setTextColor(textColor);
            limitLine.setLineColor(lineColor);
            xAxis.addLimitLine(limitLine);
        }
        return Boolean.valueOf(matches);
    }

    public XAxisLabelFilter(Calendar calendar, int interval, LineChart chart, long startTime, int textColor, int lineColor) {
        super(1);
        this.calendar = calendar;
        this.interval = interval;
        this.chart = chart;
        this.startTime = startTime;
        this.textColor = textColor;
        this.lineColor = lineColor;
    }
}
