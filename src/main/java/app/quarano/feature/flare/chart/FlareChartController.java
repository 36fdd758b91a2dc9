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

/**
 * Draws X-ray flux on the bound chart for one range. renderer must be set before showChart runs
 * with data.
 */
public final class FlareChartController implements org.koin.core.component.KoinComponent {
    public static final Companion Companion = new Companion(null);
    public LineChart chart;
    public kotlin.Pair<? extends ChartRange, XRayViewModel.State.XRayDataChart> chartData;
    public AxisLabelRenderer renderer;
    public final kotlin.Lazy palette$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ChartServiceResolver(this, null, null));
    public final ChartTimeFormatter timeScale = new ChartTimeFormatter(SetsKt.setOf(ChartTimeFormatter.TimeUnit.Seconds));

    public final void showChart(ChartRange chartMode, XRayViewModel.State.XRayDataChart dataChart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartMode, "chartMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataChart, "dataChart");
        // Stored even when no chart is attached.
        this.chartData = new kotlin.Pair<>(chartMode, dataChart);
        LineChart $this$showChart_u24lambda_u2d1 = this.chart;
        if ($this$showChart_u24lambda_u2d1 != null) {
            int i = 0;
            List<XRayData> sampleData = null;
            // Cases follow ChartRange ordinals. Reordering that enum changes which list each range
            // gets. Short reads data1, while Medium and Long read data5 bounded by 432 and 864.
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
            // A null list leaves the chart unchanged.
            if (sampleData != null) {
                List chartData2 = kotlin.collections.CollectionsKt.toList(sampleData);
                // The first point's time becomes the x origin for entries, labels and limit lines.
                long startMillis = ((XRayData) kotlin.collections.CollectionsKt.first(chartData2)).time;
                $this$showChart_u24lambda_u2d1.fitScreen();
                Iterable $this$map$iv = chartData2;
                ArrayList destination$iv$iv = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv, 10));
                for (Object item$iv$iv : $this$map$iv) {
                    XRayData xRayData = (XRayData) item$iv$iv;
                    // Offsets from the first point keep x small. Raw epoch seconds, around 1.7e9,
                    // lose whole minutes of precision as float.
                    destination$iv$iv.add(new Entry((float) (xRayData.time - startMillis), xRayData.logValue()));
                }
                Iterable $this$map$iv2 = chartData2;
                ArrayList destination$iv$iv2 = new ArrayList(CollectionsKt.collectionSizeOrDefault($this$map$iv2, 10));
                for (Object item$iv$iv2 : $this$map$iv2) {
                    // One color per point, in the same order as the entries.
                    destination$iv$iv2.add(Integer.valueOf(getPalette().colorForLevel(((XRayData) item$iv$iv2).getLevel())));
                }
                NegativeOffsetFormatter min = new NegativeOffsetFormatter();
                LineDataSet xLineDataSet = new LineDataSet((List) destination$iv$iv, "X Ray");
                xLineDataSet.setDrawValues(false);
                xLineDataSet.setCircleColor(0);
                xLineDataSet.setColors(destination$iv$iv2);
                xLineDataSet.setLineWidth(1.0f);
                xLineDataSet.setDrawFilled(true);
                xLineDataSet.setMode(LineDataSet.Mode.HORIZONTAL_BEZIER);
                xLineDataSet.setFillDrawable(new WaveGradientDrawable());
                xLineDataSet.setFillFormatter(min);
                xLineDataSet.setFillAlpha(i);
                $this$showChart_u24lambda_u2d1.setData(new LineData(new ILineDataSet[]{xLineDataSet}));
                // Hours between labels: 1, 3 or 6 for the three ranges.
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
                // Short uses the Big format and the other ranges use Small.
                this.timeScale.setFormatMode(chartMode == ChartRange.Short ? ChartTimeFormatter.FormatMode.Big : ChartTimeFormatter.FormatMode.Small);
                int hourStep = i;
                // Emptied before the label pass below, which adds lines to the axis again on every
                // redraw.
                $this$showChart_u24lambda_u2d1.getXAxis().removeAllLimitLines();
                // Label positions use the same origin as the entries, so labels line up with
                // points.
                float[] labelPositions = kotlin.collections.CollectionsKt.toFloatArray(kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.filter(kotlin.collections.CollectionsKt.asSequence(chartData2), new HourLabelPredicate(Calendar.getInstance(), hourStep, $this$showChart_u24lambda_u2d1, startMillis, getPalette().getTextDefaultEmphasis(), getPalette().getChartLine())), new TimeOffsetMapper(startMillis))));
                // The formatter gets the same origin as the entry x values.
                this.timeScale.offset = startMillis;
                AxisLabelRenderer axisLabelRenderer = this.renderer;
                if (axisLabelRenderer != null) {
                    axisLabelRenderer.setLabelPositions(labelPositions);
                    AxisLabelRenderer axisLabelRenderer2 = this.renderer;
                    if (axisLabelRenderer2 != null) {
                        $this$showChart_u24lambda_u2d1.setXAxisRenderer(axisLabelRenderer2);
                        $this$showChart_u24lambda_u2d1.setClipToOutline(true);
                        $this$showChart_u24lambda_u2d1.notifyDataSetChanged();
                        $this$showChart_u24lambda_u2d1.invalidate();
                        return;
                    }
                    // If renderer is unset this throws, after data has already been set on the
                    // chart.
                    kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                    throw null;
                }
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
        }
    }

    /**
     * Resolved lazily once, under synchronization.
     */
    public final AlertColorPalette getPalette() {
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
