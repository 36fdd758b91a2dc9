package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only. */
public class XAxisRenderer {
    protected final ViewPortHandler mViewPortHandler;
    protected final Transformer mTrans;
    protected final XAxis mXAxis;
    protected final Paint mAxisLabelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        mViewPortHandler = viewPortHandler;
        mXAxis = xAxis;
        mTrans = trans;
        mAxisLabelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Labels under the content (BOTTOM) or above it. */
    public void renderAxisLabels(Canvas canvas) {
        if (!mXAxis.isEnabled() || !mXAxis.isDrawLabelsEnabled()) return;
        float size = mXAxis.getTextSize();
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(size);
        // Only BOTTOM goes below; BOTH_SIDED and the INSIDE positions are drawn above the content,
        // unlike MPAndroidChart.
        boolean bottom = mXAxis.getPosition() == XAxis.XAxisPosition.BOTTOM;
        float pos = bottom ? mViewPortHandler.getContentRect().bottom + size / 2 : mViewPortHandler.getContentRect().top - size * 1.5f;
        drawLabels(canvas, pos, new MPPointF(0f));
    }

    /** Evenly spaced labels from the axis' formatter. */
    protected void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        int count = Math.max(mXAxis.getLabelCount(), 2);
        for (int i = 0; i < count; i++) {
            float value = mTrans.xMin + (mTrans.xMax - mTrans.xMin) * i / (count - 1);
            float[] point = {value, 0f};
            mTrans.pointValuesToPixel(point);
            drawLabel(canvas, mXAxis.getValueFormatter().getAxisLabel(value, mXAxis), point[0], pos, anchor, 0f);
        }
    }

    /**
     * The angle is ignored, so labels are never rotated, unlike MPAndroidChart.
     */
    protected void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor, float angle) {
        mAxisLabelPaint.setColor(mXAxis.getTextColor());
        mAxisLabelPaint.setTextSize(mXAxis.getTextSize());
        canvas.drawText(label, x, y - mAxisLabelPaint.ascent() * (1f - anchor.y), mAxisLabelPaint);
    }
}
