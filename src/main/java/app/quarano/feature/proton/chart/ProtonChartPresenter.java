/*
 * Draws proton samples as a filled, gradient-coloured line on a LineChart and lays out the time
 * labels on its x axis. showData picks the newest samples for the chosen range and turns them into
 * chart entries. Entry x values are seconds after the first shown sample, which is also the offset
 * handed to the axis formatter. Label positions and day-boundary limit lines are built in one lazy
 * pass through XAxisLabelFilter and TimeOffsetMapper. The colour palette comes from Koin the first
 * time it is used.
 */
package app.quarano.feature.proton.chart;

import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.forecast.AxisLabelRenderer;
import app.quarano.feature.forecast.ChartTimeFormatter;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import app.quarano.AndroidContextKt;
import app.chart.config.ChartRange;
import app.radiation.ProtonData;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlin.NoWhenBranchMatchedException;
import kotlin.Pair;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;

public final class ProtonChartPresenter implements org.koin.core.component.KoinComponent {
    public static final Companion Companion = new Companion(null);
    public LineChart chart;
    /**
     * Keeps the most recent range and list even while no chart is attached.
     */
    public Pair<? extends ChartRange, ? extends List<ProtonData>> chartData;
    public final ChartTimeFormatter axisFormatter = new ChartTimeFormatter(SetsKt.setOf(ChartTimeFormatter.TimeUnit.Seconds));
    public AxisLabelRenderer renderer;
    /**
     * Resolved from Koin on first getValue and then cached. SYNCHRONIZED makes concurrent first
     * reads share one lookup.
     */
    public final Lazy theme = LazyKt.lazy(LazyThreadSafetyMode.SYNCHRONIZED, new ChartThemeLazyProvider(this, null, null));

    /**
     * Needs chart and renderer set before it can draw. A null list or a null chart only records
     * chartData.
     */
    public final void showData(ChartRange chartMode, List<ProtonData> list) {
        List<ProtonData> selected;
        List<ProtonData> points;
        this.chartData = new Pair<>(chartMode, list);
        LineChart lineChart = this.chart;
        if (lineChart != null) {
            int ordinal = chartMode.ordinal();
            // Ordinals 0, 1 and 2 keep the last 72, 432 and 864 samples, which is 1, 6 and 12
            // times the shortest window. A shorter list is kept whole.
            if (ordinal != 0) {
                if (ordinal != 1) {
                    if (ordinal != 2) {
                        throw new NoWhenBranchMatchedException();
                    }
                    if (list == null) {
                        selected = null;
                    } else {
                        selected = kotlin.collections.CollectionsKt.takeLast(list, 864);
                    }
                    if (selected == null) {
                        return;
                    }
                } else {
                    if (list == null) {
                        selected = null;
                    } else {
                        selected = kotlin.collections.CollectionsKt.takeLast(list, 432);
                    }
                    if (selected == null) {
                        return;
                    }
                }
            } else {
                if (list == null) {
                    selected = null;
                } else {
                    selected = kotlin.collections.CollectionsKt.takeLast(list, 72);
                }
                if (selected == null) {
                    return;
                }
            }
            points = kotlin.collections.CollectionsKt.toList(selected);
            // points must not be empty, because first throws on an empty list. Its time is the
            // zero of the x axis.
            long startTime = ((ProtonData) kotlin.collections.CollectionsKt.first(points)).time;
            // Resets any zoom or pan, so the new data opens fully zoomed out.
            lineChart.fitScreen();
            int size = CollectionsKt.collectionSizeOrDefault(points, 10);
            ArrayList<Entry> arrayList = new ArrayList<>(size);
            for (ProtonData next : points) {
                // Relative seconds keep x small enough for float precision. A sample 1800 s after
                // the first gets x = 1800.
                float x = next.time - startTime;
                float y = next.getLogValue();
                arrayList.add(new Entry(x, y));
            }
            ILineDataSet[] dataSets = new ILineDataSet[1];
            MissingValueFormatter fillFormatter = new MissingValueFormatter();
            LineDataSet dataSet = new LineDataSet(arrayList, "X Ray");
            dataSet.setDrawValues(false);
            dataSet.setCircleColor(0);
            dataSet.setLineWidth(0.0f);
            // Fill alpha is 0 and line width is 0, so the gradient drawable set on the next lines
            // is what shows, bounded below by MissingValueFormatter's baseline.
            dataSet.setDrawFilled(true);
            dataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
            dataSet.setFillDrawable(new ProtonGradientDrawable());
            dataSet.setFillFormatter(fillFormatter);
            dataSet.setFillAlpha(0);
            dataSets[0] = dataSet;
            lineChart.setData(new LineData(dataSets));
            // Label interval in hours
            int ordinal2 = chartMode.ordinal();
            // Ordinals 0, 1 and 2 give label steps of 1, 3 and 6 hours. These match the growing
            // sample windows.
            int hourInterval = 1;
            if (ordinal2 != 0) {
                if (ordinal2 != 1) {
                    if (ordinal2 == 2) {
                        hourInterval = 6;
                    } else {
                        throw new NoWhenBranchMatchedException();
                    }
                } else {
                    hourInterval = 3;
                }
            }
            this.axisFormatter.setFormatMode(chartMode == ChartRange.Short ? ChartTimeFormatter.FormatMode.Big : ChartTimeFormatter.FormatMode.Small);
            int textDefaultEmphasisColor = ((AlertColorPalette) this.theme.getValue()).getTextDefaultEmphasis();
            int chartLineColor = ((AlertColorPalette) this.theme.getValue()).getChartLine();
            Calendar instance = Calendar.getInstance();
            // Clears the date lines from the previous call. The filter below adds new ones while
            // the sequence runs, so without this they would pile up.
            lineChart.getXAxis().removeAllLimitLines();
            // The sequence is lazy, and toList is what runs the filter and its limit-line side
            // effect. Calendar instance is reused and reset for every sample.
            float[] labelPositions = kotlin.collections.CollectionsKt.toFloatArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(points), new XAxisLabelFilter(instance, hourInterval, lineChart, startTime, textDefaultEmphasisColor, chartLineColor)), new TimeOffsetMapper(startTime))));
            // The formatter gets the same base time as the entries, so axis text can be built from
            // absolute times.
            this.axisFormatter.offset = startTime;
            this.renderer.setLabelPositions(labelPositions);
            lineChart.setXAxisRenderer(this.renderer);
            lineChart.setClipToOutline(true);
            // notifyDataSetChanged recomputes the axis ranges from the new data before invalidate
            // redraws.
            lineChart.notifyDataSetChanged();
            lineChart.invalidate();
        }
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AndroidContextKt.getKoin();
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    /**
     * Function0 handed to the lazy theme. The lookup is done without a qualifier or parameters.
     */
    public static final class ChartThemeLazyProvider extends Lambda implements Function0 {
        public final org.koin.core.component.KoinComponent component;

        @Override
        public final Object invoke() {
            org.koin.core.component.KoinComponent koinComponent = this.component;
            return koinComponent.getKoin().get(kotlin.jvm.JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
        }

        public ChartThemeLazyProvider(org.koin.core.component.KoinComponent component, org.koin.core.qualifier.Qualifier qualifier, Function0 parameters) {
            super(0);
            this.component = component;
        }
    }
}
