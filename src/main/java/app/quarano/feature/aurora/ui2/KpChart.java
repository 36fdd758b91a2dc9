/*
 * Sets up a LineChart as a fixed, non-interactive plot of hemispheric power and fills it from a
 * list of readings. The constructor configures offsets, axes and a custom x-axis label renderer.
 * render builds two data sets, northern values positive and southern values negated, and sizes the
 * left axis symmetrically around zero. The alert palette is resolved lazily through getKoin, on
 * the first getAlertColors call inside the constructor. The shared ChartTimeFormatter is adjusted
 * by render, which writes the first reading's time into its offset.
 */
package app.quarano.feature.aurora.ui2;

import android.content.res.Resources;
import android.graphics.Color;

import app.quarano.AndroidContextKt;
import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.hemispheric.data.HemisphericPowerData;
import app.weather.domain.AlertLevel;
import app.quarano.feature.forecast.AxisLabelRenderer;
import app.quarano.feature.forecast.ChartTimeFormatter;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;


import java.util.List;
import java.util.Set;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Reflection;

import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;
import org.koin.core.qualifier.Qualifier;

public final class KpChart implements KoinComponent {
    public static final KpChartCompanion Companion = new KpChartCompanion(null);
    public final LineChart chart;
    /**
     * Resolved on the first getAlertColors call. SYNCHRONIZED makes concurrent first calls share a
     * single lookup.
     */
    public final Lazy alertColorsLazy;
    public final AxisLabelRenderer renderer;
    public final ChartTimeFormatter timeFormatter;

    public static final class AbsIntegerFormatter extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            // Labels show magnitude only, so the negated southern values below zero read as
            // positive. Fractions are truncated, e.g. -2.7 shows as 2.
            return String.valueOf((int) Math.abs(value));
        }
    }

    public static final class AlertColorsInitializer extends Lambda implements Function0 {
        public final KoinComponent $this_inject;

        /**
         * The qualifier and parameters arguments are ignored, and invoke always looks up the
         * palette without them.
         */
        public AlertColorsInitializer(KoinComponent component, Qualifier qualifier, Function0 parameters) {
            super(0);
            this.$this_inject = component;
        }

        @Override
        public final Object invoke() {
            KoinComponent component = this.$this_inject;
            return component.getKoin().get(Reflection.getOrCreateKotlinClass(AlertColorPalette.class), null, null);
        }
    }

    public static final class KpChartCompanion {
        public KpChartCompanion(DefaultConstructorMarker marker) {
        }

        public final LineDataSet createDataSet(List<? extends Entry> entries, List<Integer> colors, int firstColor, int secondColor, boolean vertical) {
            LineDataSet dataSet = new LineDataSet((List) entries, "Kp Index");
            dataSet.setColors(colors);
            dataSet.setDrawValues(false);
            dataSet.setLineWidth(1.0f);
            dataSet.setDrawFilled(true);
            // HORIZONTAL_BEZIER draws a smoothed curve between entries instead of straight
            // segments.
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            // The fill uses the GradientBarDrawable, so the fill's colours come from the two
            // colour arguments rather than from the line colours.
            dataSet.setFillDrawable(new GradientBarDrawable(firstColor, secondColor, vertical));
            dataSet.setFillAlpha(0);
            return dataSet;
        }
    }

    @Override
    public Koin getKoin() {
        return AndroidContextKt.getKoin();
    }

    public KpChart(LineChart lineChart) {
        Intrinsics.checkNotNullParameter(lineChart, "chart");
        this.chart = lineChart;
        // Nothing is looked up yet; the first lookup happens further down, when the x-axis text
        // colour is set.
        this.alertColorsLazy = kotlin.LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new AlertColorsInitializer(this, null, null));
        Set timeUnits = kotlin.collections.SetsKt.setOf(ChartTimeFormatter.TimeUnit.Seconds);
        this.timeFormatter = new ChartTimeFormatter(timeUnits);
        ViewPortHandler viewPortHandler = lineChart.getViewPortHandler();
        Intrinsics.checkNotNullExpressionValue(viewPortHandler, "chart.viewPortHandler");
        XAxis xAxis = lineChart.getXAxis();
        Intrinsics.checkNotNullExpressionValue(xAxis, "chart.xAxis");
        Transformer transformer = lineChart.getTransformer(YAxis.AxisDependency.LEFT);
        Intrinsics.checkNotNullExpressionValue(transformer, "chart.getTransformer(YAxis.AxisDependency.LEFT)");
        Resources resources = lineChart.getContext().getResources();
        Intrinsics.checkNotNullExpressionValue(resources, "chart.context.resources");
        // The label renderer shares the chart's view port, x axis and left-axis transformer. It
        // also gets one unit from toDp for this device, truncated to int.
        this.renderer = new AxisLabelRenderer(viewPortHandler, xAxis, transformer, (int) net.telsavo.extension.ViewExtensionsKt.toDp(resources, 1));
        // Dragging, scaling, pinch zoom and touch are all turned off, so the chart only displays
        // data.
        lineChart.setDragEnabled(false);
        lineChart.setScaleEnabled(false);
        lineChart.setDrawGridBackground(false);
        lineChart.setDrawBorders(false);
        lineChart.setTouchEnabled(false);
        lineChart.setScaleYEnabled(false);
        lineChart.getDescription().setEnabled(false);
        lineChart.getLegend().setTextColor(Color.WHITE);
        lineChart.getLegend().setEnabled(false);
        // Margins are zeroed except for an extra top offset of 8.
        lineChart.setMinOffset(0.0f);
        lineChart.setExtraTopOffset(8.0f);
        lineChart.setExtraLeftOffset(0.0f);
        lineChart.setExtraRightOffset(0.0f);
        lineChart.setClipToOutline(true);
        lineChart.setPinchZoom(false);
        // An empty LineData gives the chart a data object before the first render call.
        lineChart.setData(new LineData());
        XAxis xAxis2 = lineChart.getXAxis();
        xAxis2.setPosition(XAxis.XAxisPosition.BOTTOM);
        xAxis2.setTextColor(getAlertColors().getTextDefaultEmphasis());
        xAxis2.setDrawGridLines(false);
        // Colour 0 is fully transparent, which hides the x-axis line.
        xAxis2.setAxisLineColor(0);
        YAxis axisLeft = lineChart.getAxisLeft();
        axisLeft.setPosition(YAxis.YAxisLabelPosition.INSIDE_CHART);
        axisLeft.setTextColor(getAlertColors().getTextDefaultEmphasis());
        axisLeft.setGridColor(getAlertColors().getChartLine());
        axisLeft.setAxisLineColor(getAlertColors().getChartLine());
        axisLeft.setDrawLabels(true);
        axisLeft.setDrawGridLines(true);
        axisLeft.setDrawTopYLabelEntry(true);
        axisLeft.setDrawAxisLine(false);
        // This call overrides the INSIDE_CHART position set above, so the labels end up outside
        // the chart.
        axisLeft.setPosition(YAxis.YAxisLabelPosition.OUTSIDE_CHART);
        axisLeft.setLabelCount(3);
        // The zero line separates northern values above from southern values below.
        axisLeft.setDrawZeroLine(true);
        axisLeft.setValueFormatter(new AbsIntegerFormatter());
        lineChart.getAxisRight().setEnabled(false);
        lineChart.getXAxis().setValueFormatter(this.timeFormatter);
    }

    public final AlertColorPalette getAlertColors() {
        return (AlertColorPalette) this.alertColorsLazy.getValue();
    }

    /**
     * Northern power above the axis and southern power below it, over time (seconds from the
     * first entry), each filled with its gradient; the left axis reaches the larger power.
     */
    public final void render(List<HemisphericPowerData> data) {
        // The input is copied so sorting never reorders the caller's list. An empty list returns
        // early and leaves the previous chart content in place.
        List<HemisphericPowerData> points = new java.util.ArrayList<>(data);
        if (points.isEmpty()) {
            return;
        }
        points.sort((a, b) -> Long.compare(a.time, b.time));
        long start = points.get(0).time;
        List<Entry> north = new java.util.ArrayList<>();
        List<Entry> south = new java.util.ArrayList<>();
        // Starting at 1 keeps the axis from collapsing: if every reading is 0, the axis still
        // spans -1..1.
        int max = 1;
        for (HemisphericPowerData point : points) {
            // Example: readings at times 1000, 1060 and 1120 give x values 0, 60 and 120. A
            // southern value of 30 is plotted at y -30.
            north.add(new Entry(point.time - start, point.northern));
            south.add(new Entry(point.time - start, -point.southern));
            // Example: northern 20 and southern 35 give 35. The result is the largest value across
            // all points.
            max = Math.max(max, (Integer) MaxKpSelector.INSTANCE.invoke(point));
        }
        AlertColorPalette colors = getAlertColors();
        // Major is the first gradient colour and Quiet the second, so both halves are Major at the
        // zero line and fade to Quiet at their outer edge.
        int high = colors.getColor(AlertLevel.Major);
        int low = colors.getColor(AlertLevel.Quiet);
        LineDataSet northSet = Companion.createDataSet(north, java.util.Collections.singletonList(high), high, low, true);
        LineDataSet southSet = Companion.createDataSet(south, java.util.Collections.singletonList(high), high, low, false);
        // Symmetric bounds keep zero at the vertical centre, e.g. a max of 35 gives -35..35.
        chart.getAxisLeft().setAxisMinimum(-max);
        chart.getAxisLeft().setAxisMaximum(max);
        float end = points.get(points.size() - 1).time - start;
        timeFormatter.setFormatMode(ChartTimeFormatter.FormatMode.Small);
        timeFormatter.offset = start;
        // Four labels at the start, one third, two thirds and the end. Example: an end of 120
        // gives 0, 40, 80 and 120.
        renderer.setLabelPositions(new float[]{0f, end / 3, end * 2 / 3, end});
        chart.setXAxisRenderer(renderer);
        // notifyDataSetChanged lets the chart recompute its ranges from the new sets before
        // invalidate redraws it.
        chart.setData(new LineData(northSet, southSet));
        chart.notifyDataSetChanged();
        chart.invalidate();
    }
}
