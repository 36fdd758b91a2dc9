package com.github.mikephil.charting.renderer;

import android.graphics.Canvas;
import android.graphics.Paint;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.utils.MPPointF;
import com.github.mikephil.charting.utils.Transformer;
import com.github.mikephil.charting.utils.ViewPortHandler;

/** Stand-in for MPAndroidChart 3.1 (not served here): called members only, under the names the app uses. */
public class XAxisRenderer {
    /** view port */
    protected final ViewPortHandler a_4;
    /** transformer */
    protected final Transformer c_3;
    /** the axis */
    protected final XAxis h;
    protected final Paint labelPaint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public XAxisRenderer(ViewPortHandler viewPortHandler, XAxis xAxis, Transformer trans) {
        a_4 = viewPortHandler;
        h = xAxis;
        c_3 = trans;
        labelPaint.setTextAlign(Paint.Align.CENTER);
    }

    /** Labels under the content (position 2) or above it. */
    public void renderAxisLabels(Canvas canvas) {
        if (!h.a || !h.t) return;
        labelPaint.setColor(h.e);
        labelPaint.setTextSize(h.d);
        boolean bottom = h.F == 2;
        float pos = bottom ? a_4.contentRect.bottom + h.d / 2 : a_4.contentRect.top - h.d * 1.5f;
        drawLabels(canvas, pos, new MPPointF(0f));
    }

    /** Evenly spaced labels from the axis' formatter. */
    protected void drawLabels(Canvas canvas, float pos, MPPointF anchor) {
        int count = Math.max(h.labelCount, 2);
        for (int i = 0; i < count; i++) {
            float value = c_3.xMin + (c_3.xMax - c_3.xMin) * i / (count - 1);
            float[] point = {value, 0f};
            c_3.g(point);
            drawLabel(canvas, h.e().a(value, h), point[0], pos, anchor, 0f);
        }
    }

    protected void drawLabel(Canvas canvas, String label, float x, float y, MPPointF anchor, float angle) {
        labelPaint.setColor(h.e);
        labelPaint.setTextSize(h.d);
        canvas.drawText(label, x, y - labelPaint.ascent() * (1f - anchor.y), labelPaint);
    }
}
