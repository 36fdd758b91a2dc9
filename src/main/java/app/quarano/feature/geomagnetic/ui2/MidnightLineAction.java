/*
 * Runs as the onEach callback in KpIndexChartRenderer.showChart, once per bar. It reuses one
 * Calendar, which each call overwrites. It shifts midnight by the same -5400 as TimeOffsetMapper,
 * so the day lines match the label grid.
 */
package app.quarano.feature.geomagnetic.ui2;

import android.text.format.DateUtils;

import java.util.Calendar;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

/**
 * Adds a dated limit line to the x axis for entries that fall in the first hours of a day.
 */
public final class MidnightLineAction extends Lambda implements Function1 {
    public final Calendar $calendar;
    public final com.github.mikephil.charting.charts.BarLineChartBase<?> $chart;
    public final long $dayStart;
    public final int $lineColor;
    public final int $textColor;

    public MidnightLineAction(Calendar calendar, com.github.mikephil.charting.charts.BarLineChartBase<?> chart, long dayStart, int lineColor, int textColor) {
        super(1);
        this.$calendar = calendar;
        this.$chart = chart;
        this.$dayStart = dayStart;
        this.$lineColor = lineColor;
        this.$textColor = textColor;
    }

    @Override
    public Object invoke(Object obj) {
        KpIndexData kpIndexData = (KpIndexData) obj;
        Intrinsics.checkNotNullParameter(kpIndexData, "it");
        // Reading times are in seconds, so they are scaled to milliseconds for the Calendar, which
        // uses the device's default time zone.
        this.$calendar.setTimeInMillis(kpIndexData.time * 1000L);
        // Minute, second and millisecond are zeroed below to reach midnight.
        if (this.$calendar.get(Calendar.HOUR_OF_DAY) < 3) {
            Calendar calendar = this.$calendar;
            calendar.set(Calendar.HOUR_OF_DAY, 0);
            calendar.set(Calendar.MINUTE, 0);
            calendar.set(Calendar.SECOND, 0);
            calendar.set(Calendar.MILLISECOND, 0);
            com.github.mikephil.charting.components.XAxis xAxis = this.$chart.getXAxis();
            // The x value is midnight in seconds, minus dayStart, minus half a 3-hour slot. The
            // label is the date formatted for the chart's context.
            com.github.mikephil.charting.components.LimitLine limitLine = new com.github.mikephil.charting.components.LimitLine((this.$calendar.getTimeInMillis() / 1000.0f) - this.$dayStart - 5400.0f, DateUtils.formatDateTime(this.$chart.getContext(), this.$calendar.getTimeInMillis(), DateUtils.FORMAT_SHOW_DATE));
            int lineColor = this.$lineColor;
            int textColor = this.$textColor;
            limitLine.setTextSize(10.0f);
            limitLine.setTextColor(lineColor);
            limitLine.setLineColor(textColor);
            xAxis.addLimitLine(limitLine);
        }
        return Unit.INSTANCE;
    }
}
