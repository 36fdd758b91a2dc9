package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.ChartData;
import com.github.mikephil.charting.data.CombinedData;
import com.github.mikephil.charting.data.DataSet;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.renderer.XAxisRenderer;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.Utils;
import com.github.mikephil.charting.utils.ViewPortHandler;

import java.util.List;

/**
 * Stand-in for MPAndroidChart 3.1 (not served here): called members only. Draws plainly: bars,
 * lines (filled through the data set's fill formatter and drawable), limit lines, y labels and x
 * labels through the x-axis renderer.
 */
public abstract class BarLineChartBase<T extends ChartData<?>> extends View implements LineDataProvider {
    private T data;
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final ViewPortHandler viewPortHandler = new ViewPortHandler();
    private final Transformer leftTransformer = new Transformer(viewPortHandler);
    private final Transformer rightTransformer = new Transformer(viewPortHandler);
    private XAxisRenderer xAxisRenderer = new XAxisRenderer(viewPortHandler, xAxis, leftTransformer);
    private float minOffset = 15f;
    private float extraLeftOffset;
    private float extraRightOffset;
    private float extraTopOffset;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public BarLineChartBase(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public T getData() { return data; }
    /**
     * Redraws at once, and so does notifyDataSetChanged; in MPAndroidChart both only recalculate
     * and the caller invalidates.
     */
    public void setData(T data) { this.data = data; invalidate(); }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public Description getDescription() { return description; }
    public Legend getLegend() { return legend; }
    public ViewPortHandler getViewPortHandler() { return viewPortHandler; }
    public Transformer getTransformer(YAxis.AxisDependency which) {
        return which == YAxis.AxisDependency.LEFT ? leftTransformer : rightTransformer;
    }
    public void setXAxisRenderer(XAxisRenderer renderer) { xAxisRenderer = renderer; }
    public float getMinOffset() { return minOffset; }
    public void setMinOffset(float offset) { minOffset = offset; }
    public float getExtraLeftOffset() { return extraLeftOffset; }
    public void setExtraLeftOffset(float offset) { extraLeftOffset = offset; }
    public float getExtraRightOffset() { return extraRightOffset; }
    public void setExtraRightOffset(float offset) { extraRightOffset = offset; }
    public void setExtraTopOffset(float offset) { extraTopOffset = offset; }
    // The chart is drawn still: touch, drag, scale and zoom stay off whatever is asked.
    public void setDragEnabled(boolean enabled) { }
    public void setScaleEnabled(boolean enabled) { }
    public void setScaleYEnabled(boolean enabled) { }
    public void setPinchZoom(boolean enabled) { }
    public void setTouchEnabled(boolean enabled) { }
    public void setDrawGridBackground(boolean enabled) { }
    public void setDrawBorders(boolean enabled) { }

    /** The whole range is always shown. */
    public void fitScreen() { }

    public void notifyDataSetChanged() { invalidate(); }

    @Override
    protected void onDraw(Canvas canvas) {
        // Nothing is drawn without data, where MPAndroidChart shows its no-data text.
        if (data == null) return;
        List<DataSet<?>> sets = data.sets();
        float xMin = Float.MAX_VALUE, xMax = -Float.MAX_VALUE, yMin = Float.MAX_VALUE, yMax = -Float.MAX_VALUE;
        for (DataSet<?> set : sets) {
            for (Entry e : set.getEntries()) {
                xMin = Math.min(xMin, e.getX()); xMax = Math.max(xMax, e.getX());
                yMin = Math.min(yMin, e.getY()); yMax = Math.max(yMax, e.getY());
            }
        }
        if (xMin > xMax) { xMin = 0f; xMax = 1f; yMin = 0f; yMax = 1f; }
        float left = Utils.convertDpToPixel(minOffset + extraLeftOffset), right = Utils.convertDpToPixel(minOffset + extraRightOffset);
        float top = Utils.convertDpToPixel(minOffset + extraTopOffset), bottom = Utils.convertDpToPixel(minOffset) + xAxis.getTextSize() * 2;
        viewPortHandler.getContentRect().set(left, top, getWidth() - right, getHeight() - bottom);
        // Ranges are the bare data extremes, without the 10 percent top and bottom space that
        // MPAndroidChart's y axes add by default.
        float chartXMin = pick(xAxis.getAxisMinimum(), xMin);
        float chartXMax = pick(xAxis.getAxisMaximum(), xMax);
        leftTransformer.prepare(chartXMin, chartXMax, pick(axisLeft.getAxisMinimum(), yMin), pick(axisLeft.getAxisMaximum(), yMax));
        // Both y ranges come from all sets, and every set is drawn through the left transformer,
        // whereas MPAndroidChart splits sets by their axis dependency.
        rightTransformer.prepare(chartXMin, chartXMax, pick(axisRight.getAxisMinimum(), yMin), pick(axisRight.getAxisMaximum(), yMax));

        int save = canvas.save();
        canvas.clipRect(viewPortHandler.getContentRect());
        float barWidth = data instanceof CombinedData && ((CombinedData) data).getBarData() != null ? ((CombinedData) data).getBarData().getBarWidth()
                : data instanceof BarData ? ((BarData) data).getBarWidth() : 0f;
        for (DataSet<?> set : sets) {
            if (set instanceof BarDataSet) drawBars(canvas, (BarDataSet) set, barWidth);
            else if (set instanceof LineDataSet) drawLine(canvas, (LineDataSet) set);
        }
        canvas.restoreToCount(save);
        drawAxis(canvas, axisLeft, leftTransformer, true);
        drawAxis(canvas, axisRight, rightTransformer, false);
        drawLimitLines(canvas, xAxis, leftTransformer, false);
        // No legend, description, value texts or line circles are drawn, though MPAndroidChart
        // draws them by default.
        xAxisRenderer.renderAxisLabels(canvas);
    }

    private static float pick(float set, float fallback) {
        return Float.isNaN(set) ? fallback : set;
    }

    private void drawBars(Canvas canvas, BarDataSet set, float barWidth) {
        paint.setStyle(Paint.Style.FILL);
        for (int i = 0; i < set.getEntries().size(); i++) {
            Entry e = set.getEntries().get(i);
            float[] points = {e.getX() - barWidth / 2, e.getY(), e.getX() + barWidth / 2, Math.max(leftTransformer.yMin, 0f)};
            leftTransformer.pointValuesToPixel(points);
            paint.setColor(set.getColor(i));
            canvas.drawRect(points[0], points[1], points[2], points[3], paint);
        }
    }

    private void drawLine(Canvas canvas, LineDataSet set) {
        List<Entry> entries = set.getEntries();
        if (entries.isEmpty()) return;
        float[] points = new float[entries.size() * 2];
        for (int i = 0; i < entries.size(); i++) {
            points[i * 2] = entries.get(i).getX();
            points[i * 2 + 1] = entries.get(i).getY();
        }
        leftTransformer.pointValuesToPixel(points);
        if (set.isDrawFilledEnabled()) {
            float fillY = set.getFillFormatter() != null ? set.getFillFormatter().getFillLinePosition(set, this) : Math.max(leftTransformer.yMin, Math.min(0f, leftTransformer.yMax));
            float[] base = {0f, fillY};
            leftTransformer.pointValuesToPixel(base);
            Path fill = new Path();
            fill.moveTo(points[0], base[1]);
            for (int i = 0; i < points.length; i += 2) fill.lineTo(points[i], points[i + 1]);
            fill.lineTo(points[points.length - 2], base[1]);
            fill.close();
            int save = canvas.save();
            canvas.clipPath(fill);
            if (set.getFillDrawable() != null) {
                RectF rect = viewPortHandler.getContentRect();
                set.getFillDrawable().setBounds((int) rect.left, (int) rect.top, (int) rect.right, (int) rect.bottom);
                set.getFillDrawable().draw(canvas);
            } else {
                // MPAndroidChart fills with the set's fill colour at its fill alpha; this stub
                // paints the first line colour fully opaque.
                canvas.drawColor(set.getColor(0));
            }
            canvas.restoreToCount(save);
        }
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(Utils.convertDpToPixel(set.getLineWidth()));
        paint.setPathEffect(null);
        for (int i = 0; i + 3 < points.length; i += 2) {
            paint.setColor(set.getColor(i / 2));
            canvas.drawLine(points[i], points[i + 1], points[i + 2], points[i + 3], paint);
        }
    }

    private void drawAxis(Canvas canvas, YAxis axis, Transformer transformer, boolean leftSide) {
        if (!axis.isEnabled()) return;
        RectF rect = viewPortHandler.getContentRect();
        float x = leftSide ? rect.left : rect.right;
        int count = Math.max(axis.getLabelCount(), 2);
        paint.setStyle(Paint.Style.FILL);
        paint.setPathEffect(null);
        paint.setStrokeWidth(Utils.convertDpToPixel(1f));
        for (int i = 0; i < count; i++) {
            // Labels fall at even steps from min to max, not on the rounded intervals
            // MPAndroidChart computes.
            float value = transformer.yMin + (transformer.yMax - transformer.yMin) * i / (count - 1);
            float[] point = {0f, value};
            transformer.pointValuesToPixel(point);
            if (axis.isDrawGridLinesEnabled()) {
                paint.setColor(axis.getGridColor());
                canvas.drawLine(rect.left, point[1], rect.right, point[1], paint);
            }
            if (axis.isDrawLabelsEnabled()) {
                paint.setColor(axis.getTextColor());
                paint.setTextSize(axis.getTextSize());
                boolean inside = axis.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
                paint.setTextAlign(leftSide == inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(axis.getValueFormatter().getAxisLabel(value, axis), x, point[1], paint);
            }
        }
        paint.setTextAlign(Paint.Align.LEFT);
        float[] zero = {0f, 0f};
        transformer.pointValuesToPixel(zero);
        paint.setColor(axis.getAxisLineColor());
        if (axis.isDrawAxisLineEnabled()) canvas.drawLine(x, rect.top, x, rect.bottom, paint);
        if (axis.isDrawZeroLineEnabled()) canvas.drawLine(rect.left, zero[1], rect.right, zero[1], paint);
        drawLimitLines(canvas, axis, transformer, true);
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis, Transformer transformer, boolean horizontal) {
        RectF rect = viewPortHandler.getContentRect();
        for (LimitLine line : axis.getLimitLines()) {
            float[] point = horizontal ? new float[]{0f, line.getLimit()} : new float[]{line.getLimit(), 0f};
            transformer.pointValuesToPixel(point);
            paint.setStyle(Paint.Style.STROKE);
            // MPAndroidChart's limit lines default to a 2 dp width.
            paint.setStrokeWidth(Utils.convertDpToPixel(1f));
            paint.setPathEffect(line.getDashPathEffect());
            paint.setColor(line.getLineColor());
            if (horizontal) canvas.drawLine(rect.left, point[1], rect.right, point[1], paint);
            else canvas.drawLine(point[0], rect.top, point[0], rect.bottom, paint);
            paint.setPathEffect(null);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(line.getTextColor());
            paint.setTextSize(line.getTextSize());
            if (line.getLabel() == null) continue;
            if (horizontal) {
                // Only LEFT_TOP is told apart, so the other three positions all put the label top
                // right, where MPAndroidChart places each as named.
                boolean leftTop = line.getLabelPosition() == LimitLine.LimitLabelPosition.LEFT_TOP;
                paint.setTextAlign(leftTop ? Paint.Align.LEFT : Paint.Align.RIGHT);
                canvas.drawText(line.getLabel(), leftTop ? rect.left : rect.right, point[1] - Utils.convertDpToPixel(2f), paint);
            } else {
                paint.setTextAlign(Paint.Align.LEFT);
                canvas.drawText(line.getLabel(), point[0] + Utils.convertDpToPixel(2f), rect.top - paint.ascent(), paint);
            }
            paint.setTextAlign(Paint.Align.LEFT);
        }
    }
}
