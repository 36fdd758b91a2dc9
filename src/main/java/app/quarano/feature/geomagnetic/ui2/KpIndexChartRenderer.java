/*
 * Draws Kp index readings as coloured bars on a CombinedChart. showChart always stores the range
 * and readings, but draws only when a chart is attached. It keeps the latest 432 readings and
 * skips any before the first one on a 3-hour boundary. It then reduces each 36-reading chunk to
 * one value with KpIndexFilter and places each bar at its seconds since the first reduced reading.
 * MidnightLineAction adds dated day lines, TimeOffsetMapper supplies label positions, and an
 * AlertColorPalette fetched lazily through Koin gives the colours. xAxisRenderer must be assigned
 * before showChart runs with a chart attached, or it throws.
 */
package app.quarano.feature.geomagnetic.ui2;

import kotlin.LazyKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.SetsKt;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;

import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.forecast.AxisLabelRenderer;
import app.quarano.feature.forecast.ChartTimeFormatter;
import app.quarano.AndroidContextKt;
import app.chart.config.ChartRange;
import lib.spaceweather.core.common.filter.KpIndexFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import kotlin.Pair;
import org.koin.core.Koin;
import org.koin.core.component.KoinComponent;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.JvmClassMappingKt;

import net.telsavo.quarano.library.geomagnetic.data.KpIndexData;

public final class KpIndexChartRenderer implements KoinComponent {
    public static final Companion Companion = new Companion(null);
    /**
     * The palette is looked up once, on the first getColorPalette call, under a synchronized lazy
     * that calls ServiceLazyProvider.
     */
    public final kotlin.Lazy colorPalette$delegate = LazyKt.lazy(kotlin.LazyThreadSafetyMode.SYNCHRONIZED, new ServiceLazyProvider(this, null, null));
    /**
     * When this is null, showChart only records its arguments and draws nothing.
     */
    public CombinedChart chart;
    public Pair<? extends ChartRange, ? extends List<KpIndexData>> chartData;
    public AxisLabelRenderer xAxisRenderer;
    /**
     * Works in seconds; showChart sets its format mode and offset on every draw.
     */
    public final ChartTimeFormatter timeInterval = new ChartTimeFormatter(SetsKt.setOf(ChartTimeFormatter.TimeUnit.Seconds));

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }
    }

    @Override
    public Koin getKoin() {
        return AndroidContextKt.getKoin();
    }

    /**
     * Supplier for the lazy palette; it asks Koin, through the given component, for an
     * AlertColorPalette with no qualifier and no parameters.
     */
    public static final class ServiceLazyProvider extends Lambda implements kotlin.jvm.functions.Function0 {
        public final KoinComponent koinComponent;

        @Override
        public final Object invoke() {
            KoinComponent component = this.koinComponent;
            return component.getKoin().get(JvmClassMappingKt.getKotlinClass(AlertColorPalette.class), null, null);
        }

        public ServiceLazyProvider(KoinComponent component, org.koin.core.qualifier.Qualifier koinScope, kotlin.jvm.functions.Function0 parameters) {
            super(0);
            this.koinComponent = component;
        }
    }

    public final AlertColorPalette getColorPalette() {
        return (AlertColorPalette) this.colorPalette$delegate.getValue();
    }

    public final void showChart(ChartRange chartMode, List<KpIndexData> dataChart) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chartMode, "chartMode");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(dataChart, "dataChart");
        this.chartData = new Pair<>(chartMode, dataChart);
        CombinedChart combinedChart = this.chart;
        if (combinedChart != null) {
            // 432 is 12 × 36, so a window that is already aligned splits into at most 12 chunks of
            // 36 readings.
            List recentList = kotlin.collections.CollectionsKt.toList(kotlin.collections.CollectionsKt.takeLast(dataChart, 432));
            // Skip leading entries until one starts on a 3-hour boundary
            ArrayList alignedList = new ArrayList();
            Iterator recentIterator = recentList.iterator();
            boolean aligned = false;
            while (recentIterator.hasNext()) {
                Object item = recentIterator.next();
                if (aligned) {
                    alignedList.add(item);
                    continue;
                }
                // Times are in seconds, and 10800 s is 3 h. If no reading lands on a boundary,
                // kpList ends up empty and first() below throws NoSuchElementException.
                if (((KpIndexData) item).time % 10800 == 0L) {
                    alignedList.add(item);
                    aligned = true;
                }
            }
            // chunked leaves a short final chunk when the count is not a multiple of 36. For
            // example, 423 aligned readings give 11 full chunks and one chunk of 27.
            List<KpIndexData> kpList = kotlin.sequences.SequencesKt.toList(kotlin.sequences.SequencesKt.map(kotlin.collections.CollectionsKt.asSequence(kotlin.collections.CollectionsKt.chunked(alignedList, 36)), KpIndexFilter.INSTANCE));
            // startTime is the origin for every x value, limit line and label position that
            // follows.
            long startTime = ((KpIndexData) kotlin.collections.CollectionsKt.first(kpList)).time;
            // One colour per bar, in bar order, from colorForKp of that bar's index.
            ArrayList colors = new ArrayList(CollectionsKt.collectionSizeOrDefault(kpList, 10));
            Iterator it = kpList.iterator();
            while (it.hasNext()) {
                colors.add(Integer.valueOf(getColorPalette().colorForKp(((KpIndexData) it.next()).getIndex())));
            }
            ArrayList entries = new ArrayList(CollectionsKt.collectionSizeOrDefault(kpList, 10));
            Iterator it2 = kpList.iterator();
            while (it2.hasNext()) {
                KpIndexData kpIndexData = (KpIndexData) it2.next();
                // The first bar sits at x = 0, and a bar 3 hours later sits at x = 10800.
                entries.add(new BarEntry(kpIndexData.time - startTime, (float) kpIndexData.value));
            }
            int lineColor = getColorPalette().getChartLine();
            int textColor = getColorPalette().getTextDefaultEmphasis();
            Calendar instance = Calendar.getInstance();
            // Old day lines are cleared first, so repeated calls do not stack duplicate lines.
            combinedChart.getXAxis().removeAllLimitLines();
            kotlin.sequences.Sequence sequence = kotlin.collections.CollectionsKt.asSequence(kpList);
            MidnightLineAction midnightLineAction = new MidnightLineAction(instance, combinedChart, startTime, lineColor, textColor);
            // The sequence is lazy, so MidnightLineAction runs for each bar only as toMutableList
            // consumes it. Each label position is the bar's x minus 5400, the left edge of its
            // 3-hour slot.
            List labelPositions = kotlin.sequences.SequencesKt.toMutableList(kotlin.sequences.SequencesKt.map(kotlin.sequences.SequencesKt.onEach(sequence, midnightLineAction), new TimeOffsetMapper(startTime)));
            // Adds the right edge of the last slot, so n bars give n + 1 label positions.
            Float lastPosition = (float) (((KpIndexData) kotlin.collections.CollectionsKt.last(kpList)).time - startTime) + 5400.0f;
            labelPositions.add(lastPosition);
            float[] positions = kotlin.collections.CollectionsKt.toFloatArray(labelPositions);
            combinedChart.fitScreen();
            CombinedData oldData = combinedChart.getData();
            // The previous data sets are emptied and the old data notified before new data
            // replaces it.
            if (oldData != null) {
                List dataSets = oldData.getDataSets();
                if (dataSets != null) {
                    dataSets.clear();
                }
                oldData.notifyDataChanged();
            }
            CombinedData combinedData = new CombinedData();
            IBarDataSet[] dataSetArray = new IBarDataSet[1];
            BarDataSet dataSet = new BarDataSet(entries, "Kp Index");
            dataSet.setColors(colors);
            dataSet.setBarBorderColor(0);
            dataSet.setBarBorderWidth(0.0f);
            dataSetArray[0] = dataSet;
            BarData barData = new BarData(dataSetArray);
            // Width is 0.95 × 10800 = 10260 s, which leaves a small gap between neighbouring
            // 3-hour bars.
            barData.setBarWidth(10800L * 0.95f);
            // A colour of 0 is fully transparent, so the value labels are hidden.
            barData.setValueTextColor(0);
            combinedData.setData(barData);
            combinedData.notifyDataChanged();
            combinedChart.setData(combinedData);
            combinedChart.getXAxis().setLabelCount(kpList.size());
            // The axis is padded by half a slot on each side, so bars centred at the first and
            // last x are not clipped.
            combinedChart.getXAxis().setAxisMinimum(-5400.0f);
            combinedChart.getXAxis().setAxisMaximum((((KpIndexData) kotlin.collections.CollectionsKt.last(kpList)).time - startTime) + 5400.0f);
            this.timeInterval.setFormatMode(ChartTimeFormatter.FormatMode.Small);
            // Adding this offset to the first label position, -5400, gives back startTime.
            this.timeInterval.offset = startTime + 5400;
            AxisLabelRenderer axisLabelRenderer = this.xAxisRenderer;
            // The renderer has to be assigned before this point; if it is not, an
            // uninitialized-property exception is thrown.
            if (axisLabelRenderer == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            axisLabelRenderer.setLabelPositions(positions);
            AxisLabelRenderer axisLabelRenderer2 = this.xAxisRenderer;
            if (axisLabelRenderer2 == null) {
                kotlin.jvm.internal.Intrinsics.throwUninitializedPropertyAccessException("renderer");
                throw null;
            }
            combinedChart.setXAxisRenderer(axisLabelRenderer2);
            // Notifying and invalidating are both needed to recompute the axes and redraw with the
            // new data and renderer.
            combinedChart.notifyDataSetChanged();
            combinedChart.invalidate();
        }
    }
}
