package app.quarano.feature.geomagnetic.ui2;

import b.a.e.m_2;

import com.github.mikephil.charting.charts.CombinedChart;
import com.github.mikephil.charting.data.BarEntry;

import app.quarano.feature.forecast.AlertColorPalette;
import app.quarano.feature.forecast.AxisLabelRenderer;
import app.quarano.feature.forecast.ChartTimeFormatter;
import lib.spaceweather.core.common.AndroidContextKt;
import app.chart.config.ChartRange;
import lib.spaceweather.core.common.filter.KpIndexFilter;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Iterator;
import java.util.List;

import k.b.a.a.e.j_2;

import n.e0.l_2;
import n.z.c.h;
import n.z.c.n_2;
import n.z.c.z;

import net.telsavo.quarano.library.geomagnetic.data.VeltaToData;

/**
 * Draws the Kp bar chart. Entries sit 10800 s (3 h) apart; each bar is centred on its entry's
 * offset from the first entry, and labels and midnight lines sit half a step (5400 s) earlier, on
 * the slot edges.
 */
public final class VeltaToChartRenderer implements r.a.c.d.a {
    public static final Companion Companion = new Companion(null);
    public final n.d_2 colorPalette$delegate = m_2.l1(n.e.SYNCHRONIZED, new ServiceLazyProvider(this, null, null));
    public CombinedChart chart;
    public n.g<? extends ChartRange, ? extends List<VeltaToData>> chartData;
    public AxisLabelRenderer xAxisRenderer;
    public final ChartTimeFormatter timeInterval = new ChartTimeFormatter(m_2.P1(ChartTimeFormatter.TimeUnit.Seconds));

    public static final class Companion {
        public Companion(h marker) {
        }
    }

    @Override
    public r.a.c.a h() {
        return AndroidContextKt.getKoin();
    }

    public static final class ServiceLazyProvider extends n_2 implements n.z.b.a {
        public final r.a.c.d.a koinComponent;

        @Override
        public final Object b() {
            r.a.c.d.a component = this.koinComponent;
            return (component instanceof r.a.c.d.b_2 ? ((r.a.c.d.b_2) component).c() : component.h().a.b()).a(z.a(AlertColorPalette.class), null, null);
        }

        public ServiceLazyProvider(r.a.c.d.a component, r.a.c.l.a koinScope, n.z.b.a parameters) {
            super(0);
            this.koinComponent = component;
        }
    }

    public final AlertColorPalette getColorPalette() {
        return (AlertColorPalette) this.colorPalette$delegate.getValue();
    }

    public final void showChart(ChartRange chartMode, List<VeltaToData> dataChart) {
        n.z.c.m_2.e(chartMode, "chartMode");
        n.z.c.m_2.e(dataChart, "dataChart");
        // Stored even when no chart is attached; without a chart nothing else happens.
        this.chartData = new n.g<>(chartMode, dataChart);
        CombinedChart combinedChart = this.chart;
        if (combinedChart != null) {
            List recentList = n.u.g.d(n.u.g.M(dataChart, 432));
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
                // Times are epoch seconds, so this keeps entries from the first one on a 3-hour
                // UTC boundary onward.
                if (((VeltaToData) item).time % 10800 == 0L) {
                    alignedList.add(item);
                    aligned = true;
                }
            }
            List<VeltaToData> kpList = n.e0.m_2.e(n.e0.m_2.c(n.u.g.e(n.u.g.f(alignedList, 36)), KpIndexFilter.INSTANCE));
            // Every x value is in seconds from this first kept entry.
            long startTime = ((VeltaToData) n.u.g.o(kpList)).time;
            ArrayList colors = new ArrayList(m_2.X(kpList, 10));
            Iterator it = kpList.iterator();
            while (it.hasNext()) {
                colors.add(Integer.valueOf(getColorPalette().getColor(((VeltaToData) it.next()).getIndex())));
            }
            ArrayList entries = new ArrayList(m_2.X(kpList, 10));
            Iterator it2 = kpList.iterator();
            while (it2.hasNext()) {
                VeltaToData veltaToData = (VeltaToData) it2.next();
                // Bars are not shifted: the first bar sits at 0 and the next at 10800.
                entries.add(new BarEntry(veltaToData.time - startTime, (float) veltaToData.value));
            }
            int lineColor = getColorPalette().getLineColor();
            int textColor = getColorPalette().getTextColor();
            Calendar instance = Calendar.getInstance();
            combinedChart.getXAxis().u.clear();
            n.e0.f_2 sequence = n.u.g.e(kpList);
            MidnightLineAction midnightLineAction = new MidnightLineAction(instance, combinedChart, startTime, lineColor, textColor);
            List labelPositions = n.e0.m_2.f(n.e0.m_2.c(n.e0.m_2.c(sequence, new l_2(midnightLineAction)), new TimeOffsetMapper(startTime)));
            // Closing edge of the last slot. With three entries: last offset 21600 + 5400 = 27000.
            Float lastPosition = (float) ((VeltaToData) n.u.g.w(kpList)).time - startTime + 5400.0f;
            labelPositions.add(lastPosition);
            float[] positions = n.u.g.Q(labelPositions);
            combinedChart.f();
            j_2 oldData = combinedChart.getData();
            // Old data sets are cleared before the new data replaces them.
            if (oldData != null) {
                List dataSets = oldData.i;
                if (dataSets != null) {
                    dataSets.clear();
                }
                oldData.h();
            }
            j_2 combinedData = new j_2();
            k.b.a.a.h.b.a[] dataSetArray = new k.b.a.a.h.b.a[1];
            k.b.a.a.e.b_2 dataSet = new k.b.a.a.e.b_2(entries, "Kp Index");
            dataSet.a_4 = colors;
            dataSet.x = 0;
            dataSet.w = 0.0f;
            dataSetArray[0] = dataSet;
            k.b.a.a.e.a barData = new k.b.a.a.e.a(dataSetArray);
            // 10800 × 0.95 = 10260, which is 95% of one 3-hour step.
            barData.j = 10800L * 0.95f;
            barData.i(0);
            combinedData.k = barData;
            combinedData.h();
            combinedChart.setData(combinedData);
            combinedChart.getXAxis().h(kpList.size());
            // The axis starts and ends half a step beyond the outer entries, matching the first
            // and last label positions.
            combinedChart.getXAxis().g(-5400.0f);
            combinedChart.getXAxis().f((((VeltaToData) n.u.g.w(kpList)).time - startTime) + 5400.0f);
            this.timeInterval.setFormatMode(ChartTimeFormatter.FormatMode.Small);
            // Undoes both shifts: label p = time − startTime − 5400, so p + offset = time.
            this.timeInterval.offset = startTime + 5400;
            AxisLabelRenderer axisLabelRenderer = this.xAxisRenderer;
            // If no renderer was set, `throw null` raises a NullPointerException here.
            if (axisLabelRenderer == null) {
                n.z.c.m_2.l("renderer");
                throw null;
            }
            axisLabelRenderer.setLabelPositions(positions);
            AxisLabelRenderer axisLabelRenderer2 = this.xAxisRenderer;
            if (axisLabelRenderer2 == null) {
                n.z.c.m_2.l("renderer");
                throw null;
            }
            combinedChart.setXAxisRenderer(axisLabelRenderer2);
            combinedChart.m();
            combinedChart.invalidate();
        }
    }
}
