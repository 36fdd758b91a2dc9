/*
 * Builds the flare line chart for the chosen range from the view model's X-ray data. showChart
 * records the range and data, then selects samples by range: the data1 list, or the last 432 or
 * 864 items of the data5 list. Each sample becomes an entry whose x is its time offset from the
 * first sample and whose y is its log value, colored by its alert level. Hour labels and day limit
 * lines are then placed. The palette is resolved lazily from Koin, and renderer must be set before
 * a chart with data is shown, or showChart throws.
 */
package app.quarano.feature.flare.chart;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.forecast.AxisLabelRenderer;
import app.quarano.feature.forecast.ChartTimeFormatter;
import app.quarano.AndroidContextKt;
import app.chart.config.ChartRange;
import app.quarano.xray.XRayData;

import com.github.mikephil.charting.charts.LineChart;
import com.github.mikephil.charting.data.Entry;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public final class FlareChartController implements org.koin.core.component.KoinComponent {
    public static final Companion Companion = new Companion(null);
    /**
     * While this is null nothing is drawn, though showChart still records chartData.
     */
    public LineChart chart;
    /**
     * Last range and data passed to showChart, stored even when no chart is attached.
     */
    public kotlin.Pair<? extends ChartRange, XRayViewModel.State.XRayDataChart> chartData;
    /**
     * Must be assigned before showChart reaches the label step; otherwise an
     * uninitialized-property error is thrown.
     */
    public AxisLabelRenderer renderer;
    /**
     * Resolved on the first getPalette call, with synchronized initialisation across threads.
     */
    public final kotlin.Lazy palette$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ChartServiceResolver(this, null, null));
    /**
     * Shared formatter; showChart rewrites its format mode and offset on every call that has data.
     */
    public final ChartTimeFormatter timeScale = new ChartTimeFormatter(SetsKt.setOf(ChartTimeFormatter.TimeUnit.Seconds));

    public final void showChart(ChartRange chartMode, XRayViewModel.State.XRayDataChart dataChart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartMode, "chartMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataChart, "dataChart");
        this.chartData = new kotlin.Pair<>(chartMode, dataChart);
        LineChart lineChart = this.chart;
        if (lineChart != null) {
            int i = 0;
            List<XRayData> sampleData = null;
            // Ordinals 0, 1 and 2 select the data1 list, the last 432 data5 samples or the last
            // 864; a null list leaves the chart as it was.
            switch (chartMode.ordinal()) {
                case 0:
                    sampleData = dataChart.getData1();
                    break;
                case 1:
                    List<XRayData> data5 = dataChart.getData5();
                    sampleData = data5 != null ? kotlin.collections.CollectionsKt.takeLast(data5, 432) : null;
                    break;
                case 2:
                    List<XRayData> data52 = dataChart.getData5();
                    sampleData = data52 != null ? kotlin.collections.CollectionsKt.takeLast(data52, 864) : null;
                    break;
                default:
                    throw new kotlin.NoWhenBranchMatchedException();
            }
            if (sampleData != null) {
                List points = kotlin.collections.CollectionsKt.toList(sampleData);
                // first throws on an empty list, so samples must contain at least one item; that
                // item's time becomes the x origin.
                long startMillis = ((XRayData) kotlin.collections.CollectionsKt.first(points)).time;
                // Resets any zoom so the new data starts at full width.
                lineChart.fitScreen();
                ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (Object item : points) {
                    XRayData xRayData = (XRayData) item;
                    // Example: samples at times 1000, 1300 and 1600 give startMillis 1000 and x
                    // values 0, 300 and 600.
                    entries.add(new Entry((float) (xRayData.time - startMillis), xRayData.logValue()));
                }
                ArrayList colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(points, 10));
                for (Object item : points) {
                    // One color per point, in entry order, so each segment takes its sample's
                    // alert-level color.
                    colors.add(Integer.valueOf(getPalette().colorForLevel(((XRayData) item).getLevel())));
                }
                NegativeOffsetFormatter fillFormatter = new NegativeOffsetFormatter();
                LineDataSet xLineDataSet = new LineDataSet((List) entries, "X Ray");
                xLineDataSet.setDrawValues(false);
                xLineDataSet.setCircleColor(0);
                xLineDataSet.setColors(colors);
                xLineDataSet.setLineWidth(1.0f);
                xLineDataSet.setDrawFilled(true);
                xLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                xLineDataSet.setFillDrawable(new WaveGradientDrawable());
                xLineDataSet.setFillFormatter(fillFormatter);
                xLineDataSet.setFillAlpha(i);
                lineChart.setData(new LineData(new ILineDataSet[]{xLineDataSet}));
                // The same ordinals set the label spacing in hours to 1, 3 or 6, so longer ranges
                // get sparser hour labels.
                switch (chartMode.ordinal()) {
                    case 0:
                        i = 1;
                        break;
                    case 1:
                        i = 3;
                        break;
                    case 2:
                        i = 6;
                        break;
                    default:
                        throw new kotlin.NoWhenBranchMatchedException();
                }
                this.timeScale.setFormatMode(chartMode == ChartRange.Short ? ChartTimeFormatter.FormatMode.Big : ChartTimeFormatter.FormatMode.Small);
                int hourStep = i;
                // Old limit lines are cleared first, because the filter below adds a fresh day
                // line for each midnight sample on every call.
                lineChart.getXAxis().removeAllLimitLines();
                // toList consumes the sequence at once, so the predicate adds its limit lines now.
                // Kept samples are those on an hour divisible by hourStep, and each is mapped to
                // its x offset so the labels line up with the entries.
                float[] labelPositions = kotlin.collections.CollectionsKt.toFloatArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(points), new HourLabelPredicate(Calendar.getInstance(), hourStep, lineChart, startMillis, getPalette().getTextDefaultEmphasis(), getPalette().getChartLine())), new TimeOffsetMapper(startMillis))));
                // Uses the same origin as the entries, so the formatter and the data agree on x =
                // 0.
                this.timeScale.offset = startMillis;
                AxisLabelRenderer axisLabelRenderer = this.renderer;
                if (axisLabelRenderer != null) {
                    axisLabelRenderer.setLabelPositions(labelPositions);
                    AxisLabelRenderer axisLabelRenderer2 = this.renderer;
                    if (axisLabelRenderer2 != null) {
                        lineChart.setXAxisRenderer(axisLabelRenderer2);
                        lineChart.setClipToOutline(true);
                        // Redraws only after the data, labels and renderer are all in place.
                        lineChart.notifyDataSetChanged();
                        lineChart.invalidate();
                        return;
                    }
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
        }
    }

    public final AlertColorPalette getPalette() {
        // The first call triggers the Koin lookup through ChartServiceResolver.
        return (AlertColorPalette) this.palette$delegate.getValue();
    }

    @Override
    public org.koin.core.Koin getKoin() {
        return AndroidContextKt.getKoin();
    }

    public static final class Companion {
        public Companion(kotlin.jvm.internal.DefaultConstructorMarker marker) {
        }
    }
}
